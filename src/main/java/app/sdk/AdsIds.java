package app.sdk;

/**
 * 广告位 id (set in MyApplication.onCreate); the CSJ ad SDK is started with appId, and the splash
 * asks for splashId.
 */
public class AdsIds {
    public static String appId;
    public static String splashId;
    public static String bannerId;
    public static String interstitialId;
    public static String nativeId;
    public static String rewardId;
}
