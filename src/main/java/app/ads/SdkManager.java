package app.ads;

import android.content.Context;

import app.core.log.DebugLogger;
import app.sdk.AdsIds;
import app.sdk.ads.config.AdsReporter;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the CSJ ad SDK with the app id and the privacy settings: the device ids of AdsReporter
 * when configApp has handed them over, else the default switches.
 */
public class SdkManager {

    public static void init(Context context, boolean debug) {
        DebugLogger.setEnabled(debug);
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(AdsIds.appId)
                .customController(AdsReporter.getDeviceInfo() != null
                        ? new MapCustomController(AdsReporter.getDeviceInfo()) : new PrivacyController())
                .build());
    }
}
