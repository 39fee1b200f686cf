/*
 * Static getters for device and system details, read straight from Android APIs; each one stands
 * alone with no shared state. Values the system withholds fall back to "" or Build.UNKNOWN instead
 * of throwing.
 */
package com.ralvifen.calc.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 设备信息, read from Android's own APIs. A value the system withholds (no permission, no service)
 * is returned empty.
 */
public final class IDUtils {

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null is turned into "" so that callers always get a string.
        return id == null ? "" : id;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** 系统构建时间 */
    public static String getBuildTime() {
        // Build.TIME is in milliseconds since the epoch and is formatted in the device's default
        // time zone; Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(Build.TIME));
    }

    /** 系统版本号 (ROM build) */
    public static String getRomType() {
        return Build.DISPLAY;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSerialNumber() {
        try {
            // From Android O the serial comes from Build.getSerial(), which needs the phone-state
            // permission; without it, the SecurityException yields Build.UNKNOWN.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Build.getSerial() : Build.SERIAL;
        } catch (SecurityException e) {
            return Build.UNKNOWN;
        }
    }

    public static float getScreenDensity(Context context) {
        // Scale factor from dp to pixels, e.g. 3.0 means 1 dp is 3 px.
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels for the current configuration of the resources.
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    @SuppressLint("MissingPermission")
    public static String getWifiSsid(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            // Android returns the SSID in double quotes when it decodes as UTF-8, and the quotes
            // are kept here.
            return info == null || info.getSSID() == null ? "" : info.getSSID();
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getUserAgent(Context context) {
        try {
            // If the WebView default user agent cannot be read, the JVM's http.agent property is
            // used instead, or "" when that property is unset.
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            String agent = System.getProperty("http.agent");
            return agent == null ? "" : agent;
        }
    }
}
