package com.qq.e.adsa;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.ads.ConfigStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the ad module's helpers (com.qq.e.adsa.DeUtils): a time window kept in the module's
 * preferences, and the install facts of a package read from the device.
 */
public class DeUtils {

    /**
     * True while less than intervalMs has passed since the window under key was opened; otherwise
     * opens a new window now and returns false.
     */
    public static boolean isDuring(Context context, String key, int intervalMs) {
        long now = System.currentTimeMillis();
        long last = ConfigStore.getLongPref(context, key, 0);
        if (last != 0 && now - last <= intervalMs) {
            return true;
        }
        ConfigStore.putLongPref(context, key, now);
        return false;
    }

    /** The package name and its install and update times, as the device reports them. */
    public static JSONObject trackAppInstall(Context context, String packageName) {
        JSONObject params = new JSONObject();
        try {
            params.put("package_name", packageName);
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            params.put("first_install_time", info.firstInstallTime);
            params.put("last_update_time", info.lastUpdateTime);
        } catch (Exception e) {
            try {
                params.put("error", String.valueOf(e.getMessage()));
            } catch (JSONException ignored) {
            }
        }
        return params;
    }
}
