/*
 * Static ad parameters shared across the process; each field stays null (source stays 0) until
 * assigned, and the two enabled switches are kept as strings, not booleans.
 */
package app.sdk.ads.config;

/**
 * 广告参数配置, written once in MyApplication.onCreate.
 */
public class AdsSettings {
    public static String appId;
    public static String nativeId;
    public static String splashEnabled;
    public static String splashId;
    public static String bannerId;
    public static String interstitialEnabled;
    public static String rewardId;
    public static String videoId;
    public static Class<?> splashTargetClass;
    public static String channel;
    public static String manufacturer;
    public static int source;
}
