/*
 * Static SharedPreferences wrapper: typed getters and setters for arbitrary keys plus two fixed
 * reward keys, all in one private preference file, and a separate "rule" file that holds a single
 * accepted flag. Every write uses commit(), so it is synchronous and blocks the calling thread
 * until the value is persisted. The public URL fields are mutable statics, so any caller can
 * reassign them.
 */
package app.ads;

import android.content.Context;

public class ConfigStore {
    /**
     * Name of the preference file used by every keyed getter and setter; renaming it leaves
     * previously stored values unreachable.
     */
    private static String prefsName = "md_config_url_0310";

    public static String policyUrl = "http://updates.example/policyurl.json";
    public static String serviceUrl = "http://updates.example/serviceurl.json";
    public static String vipUrl = "https://web.example/vipurl.html";
    public static String vipAutoUrl = "https://web.example/vipautourl.html";

    public static String thirdSdkUrl = "http://web.example/third_sdk.html";
    public static String permissionsUrl = "http://web.example/permissionslist.html";

    /**
     * These fixed keys live in the same file as the arbitrary keys, so putStringPref called with
     * the same string overwrites them.
     */
    private static String rewardDateKey = "MD_GDT_REWARD_DATE";
    private static String rewardDayKey = "MD_GDT_REWARD_DAY";
    /**
     * Writes false rather than removing the key; isRuleAccepted reads false either way because its
     * default is also false.
     */
    public static void clearRule(Context context) {
        context.getSharedPreferences("rule", context.MODE_PRIVATE).edit().putBoolean("rule", false).commit();
    }

    /**
     * Getters return defaultValue when the key is absent; a key stored under a different type
     * makes SharedPreferences throw ClassCastException.
     */
    public static int getIntPref(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(prefsName, context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static long getLongPref(Context context, String key, long defaultValue) {
        return context.getSharedPreferences(prefsName, context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    public static String getRewardDay(Context context, String defaultValue) {
        return context.getSharedPreferences(prefsName, context.MODE_PRIVATE).getString(rewardDayKey, defaultValue);
    }

    public static String getRewardDate(Context context, String defaultValue) {
        return context.getSharedPreferences(prefsName, context.MODE_PRIVATE).getString(rewardDateKey, defaultValue);
    }

    public static String getStringPref(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(prefsName, context.MODE_PRIVATE).getString(key, defaultValue);
    }

    /**
     * False until acceptRule is called, and false again after clearRule.
     */
    public static boolean isRuleAccepted(Context context) {
        return context.getSharedPreferences("rule", context.MODE_PRIVATE).getBoolean("rule", false);
    }

    /**
     * The boolean returned by commit() is ignored, so a failed write goes unnoticed.
     */
    public static void putIntPref(Context context, String key, int aInteger) {
        context.getSharedPreferences(prefsName, context.MODE_PRIVATE).edit().putInt(key, aInteger).commit();
    }

    public static void putLongPref(Context context, String key, long aInteger) {
        context.getSharedPreferences(prefsName, context.MODE_PRIVATE).edit().putLong(key, aInteger).commit();
    }
    public static void putRewardDay(Context context, String aInteger) {
        context.getSharedPreferences(prefsName, context.MODE_PRIVATE).edit().putString(rewardDayKey, aInteger).commit();
    }

    public static void putRewardDate(Context context, String aInteger) {
        context.getSharedPreferences(prefsName, context.MODE_PRIVATE).edit().putString(rewardDateKey, aInteger).commit();
    }

    public static void acceptRule(Context context) {
        context.getSharedPreferences("rule", context.MODE_PRIVATE).edit().putBoolean("rule", true).commit();
    }

    public static void putStringPref(Context context, String key, String aInteger) {
        context.getSharedPreferences(prefsName, context.MODE_PRIVATE).edit().putString(key, aInteger).commit();
    }
}
