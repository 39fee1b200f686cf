package com.hjq.umeng;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics client (com.hjq.umeng.UmengClient): nothing is sent anywhere.
 * Device ids come from Android itself; ids that only Umeng's SDK can read (OAID, IMEI, IMSI, MAC)
 * are empty. openWeixin opens the service link in the browser.
 */
public final class UmengClient {

    private static final String TAG = "UmengClient";

    public static void preInit(Application application, String appKey, String channel) {
        Log.d(TAG, "preInit " + channel);
    }

    public static void init(Application application, String appKey, String channel) {
        Log.d(TAG, "init " + channel);
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getOaid(Context context) {
        return "";
    }

    public static String getImei(Context context) {
        return "";
    }

    public static String getImsi(Context context) {
        return "";
    }

    public static String getMac(Context context) {
        return "";
    }

    public static void openWeixin(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app for " + url);
        }
    }
}
