/*
 * Static Android helpers: resolving the app's display name, a time-window check backed by
 * ConfigStore timestamps, reading the developer-options and ADB settings, launching a URL, a
 * market page or a feedback mail chooser, and logging objects and their fields. isWithinInterval
 * is the only method that writes stored state: it records the current time in ConfigStore whenever
 * its check fails, so the first call for a key returns false and starts the window.
 */
package app.ads;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;

public class AppUtils {
    /**
     * 获取APP的名称
     */
    public static synchronized String getAppName(Context context) {
        // Tries the label resource first. If the lookup throws (a labelRes of 0 makes getString
        // throw Resources.NotFoundException) or yields null, it falls back to getAppLabel, which
        // itself can return null.
        String appName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            appName = context.getResources().getString(labelRes);
            if (appName == null) {
                appName = getAppLabel(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            appName = getAppLabel(context);
        }
        return appName;
    }
    /**
     * Asks PackageManager for the resolved application label; returns null only when the app's own
     * package cannot be found.
     */
    public static String getAppLabel(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(packageManager.getApplicationLabel(packageInfo.applicationInfo));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
    public static void initSdk(Context context){
        SdkManager.init(context, true);
    }
    /**
     * Returns true when the timestamp stored under key is at most timeMilliSeconds old; otherwise
     * stores now and returns false. Example with an interval of 60000: a timestamp stored 1000 ms
     * earlier gives true and is left alone; one stored 70000 ms earlier gives false and is reset
     * to now.
     */
    public static boolean isWithinInterval(Context context,String key, int timeMilliSeconds){
        long now = System.currentTimeMillis();
        long last = ConfigStore.getLongPref(context, key, 0);
        // a missing timestamp counts as outside the interval
        boolean checkResult = last != 0 && (now - last) <= timeMilliSeconds;
        // Only a failed check restarts the window; a hit keeps the original start, so repeated
        // calls inside the window do not extend it.
        if(!checkResult){
            ConfigStore.putLongPref(context, key, now);
        }
        return checkResult;
    }
    /**
     * Reads DEVELOPMENT_SETTINGS_ENABLED with a default of 0; any non-zero value counts as
     * enabled, and any exception yields false.
     */
    public static boolean isDevSettingsEnabled(Context context) {
        int result = 0;
        boolean isDevSettiEnable = false;
        try {
            result = Settings.Secure.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
            if (result != 0) {
                isDevSettiEnable = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isDevSettiEnable;
    }


    /**
     * Same pattern as isDevSettingsEnabled, applied to ADB_ENABLED.
     */
    public static boolean isAdbEnabled(Context context) {
        int result = 0;
        boolean isAdbEnab = false;
        try {
            result = Settings.Secure.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
            if (result != 0) {
                isAdbEnab = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAdbEnab;
    }
    /**
     * A null or empty url returns false. NEW_TASK is set so that a non-Activity context can start
     * the intent.
     */
    public static boolean openUrl(Context context,String url){
        if(!TextUtils.isEmpty(url)){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            // Queried up front so that both the older-API branch and the catch fallback can
            // require at least one handler before calling startActivity.
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);

            try {
                // Above API level 30 the intent is sent through an immutable PendingIntent without
                // checking resolveInfos; at lower levels it is started directly only when a
                // handler was found.
                if (Build.VERSION.SDK_INT > 30) {
                    PendingIntent pi = PendingIntent.getActivity(context, 0, intent,PendingIntent.FLAG_IMMUTABLE);
                    pi.send();
                    return true;
                }
                else if( resolveInfos != null && resolveInfos.size() > 0){
                    context.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                if( resolveInfos != null && resolveInfos.size() > 0){
                    context.startActivity(intent);
                    return true;
                }
            }
        }
        return false;
    }

    public static void openMarket(Context context) {
        openMarketApp(context, null);
    }
    /**
     * A null pkgName means this app's own package. If no activity handles the market details URI,
     * the exception is logged and nothing else happens.
     */
    public static void openMarketApp(Context context, String pkgName) {
        if(pkgName == null) pkgName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
    public static void printObject(Object o){
        Log.i("print", String.valueOf(o));


    }
    /**
     * For each element, logs the number of fields declared by its runtime class (superclass fields
     * are not included), then one line of name=value pairs, each followed by a comma.
     */
    public static void printObjectFields(List<Object> list){
            Log.i("print", "list.size=" + list.size());
            Iterator<Object> lit = list.listIterator();
            while(lit.hasNext()){
                Object o = (Object)lit.next();
                Field[] fs=o.getClass().getDeclaredFields();
                Log.i("print", "fs=" + fs.length);
                StringBuffer sb = new StringBuffer();
                for(Field f:fs){
                    // setAccessible lets private fields be read; a field whose read throws is left
                    // out of the line after its stack trace is printed.
                    f.setAccessible(true); //设置些属性是可以访问的
                    try {
                        sb.append(f.getName() + "=" + f.get(o) + ",");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                Log.i("print", sb.toString());
        }
    }
    /**
     * Builds a SENDTO mail intent whose subject is a fixed prefix followed by getAppName's result,
     * then shows it through a chooser.
     */
    public static void sendFeedback(Context context) {
        Intent data = new Intent(Intent.ACTION_SENDTO);
        data.setData(Uri.parse("mailto:feedback@support.example"));
        data.putExtra(Intent.EXTRA_SUBJECT, "反馈标题" + getAppName(context));
        data.putExtra(Intent.EXTRA_TEXT, "反馈内容" );
        context.startActivity(Intent.createChooser(data, "用户使用反馈"));

    }
}
