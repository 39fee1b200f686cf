package app.sdk.ads.config;

import java.util.Map;

/**
 * Holds the device ids (androidid, imei, oaid, mac) that MyApplication.configApp hands over for the
 * ad SDK's privacy settings.
 */
public class AdsReporter {
    private static Map<String, String> deviceInfo;

    public static void setDeviceInfo(Map<String, String> info) {
        deviceInfo = info;
    }

    /** Null until configApp has run. */
    public static Map<String, String> getDeviceInfo() {
        return deviceInfo;
    }
}
