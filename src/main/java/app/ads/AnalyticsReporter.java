/*
 * Forwards analytics events to the static onEvent overloads of com.umeng.analytics.MobclickAgent.
 * On every call, each method looks up the class and the matching overload by reflection, so the
 * app still runs when that class is absent. Each call passes the caller's context, and any
 * exception, including a missing class or method, is printed and swallowed. The ad-lifecycle
 * methods build the event name from eventPrefix, the given name and a fixed suffix, joined by
 * underscores. Every method returns null.
 */
package app.ads;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Reports events to com.umeng.analytics.MobclickAgent through reflection, if that SDK is present.
 */
public class AnalyticsReporter {

    /**
     * Every suffixed report method reads this at each call, so reassigning it renames all later
     * events. A null prefix is formatted as the text null.
     */
    public static String eventPrefix = "TT";

    /**
     * Sends the name unchanged through the two-argument onEvent(Context, String). The call passes
     * a null receiver, which suits a static method.
     */
    public static Object reportEvent(Context context, String eventName) {
        try {
            Class clazz = Class.forName("com.umeng.analytics.MobclickAgent");
            Method m = clazz.getMethod("onEvent", new Class[]{Context.class, String.class});
            m.invoke(null, new Object[]{context, eventName});
        } catch (Exception e) {
            // The printed stack trace is the only sign of failure, since the null return does not
            // show whether the event was sent.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same lookup but picks the overload with a third String, so the label goes as its
     * own argument instead of being joined to the name.
     */
    public static Object reportEventWithLabel(Context context, String eventName, String label) {
        try {
            Class clazz = Class.forName("com.umeng.analytics.MobclickAgent");
            Method m = clazz.getMethod("onEvent", new Class[]{Context.class, String.class ,String.class});
            m.invoke(null, new Object[]{context, eventName ,label});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * getMethod matches the declared parameter type Map, so this overload is found whatever Map
     * implementation the caller passes in.
     */
    public static Object reportEventWithParams(Context context, String eventName, Map<String, String> params) {
        try {
            Class clazz = Class.forName("com.umeng.analytics.MobclickAgent");
            Method m = clazz.getMethod("onEvent", new Class[]{Context.class, String.class, Map.class});
            m.invoke(null, new Object[]{context, eventName, params});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Example: with eventPrefix "TT" and eventName "splash", the event sent is "TT_splash_CLK".
     * The methods below differ only in the suffix.
     */
    public static Object reportClick(Context context, String eventName) {
        try {
            Class clazz = Class.forName("com.umeng.analytics.MobclickAgent");
            Method m = clazz.getMethod("onEvent", new Class[]{Context.class, String.class});
            m.invoke(null, new Object[]{context, String.format("%s_%s_CLK", eventPrefix, eventName)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object reportClose(Context context, String eventName) {
        try {
            Class clazz = Class.forName("com.umeng.analytics.MobclickAgent");
            Method m = clazz.getMethod("onEvent", new Class[]{Context.class, String.class});
            m.invoke(null, new Object[]{context, String.format("%s_%s_CLOSE", eventPrefix, eventName)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object reportExposure(Context context, String eventName) {
        try {
            Class clazz = Class.forName("com.umeng.analytics.MobclickAgent");
            Method m = clazz.getMethod("onEvent", new Class[]{Context.class, String.class});
            m.invoke(null, new Object[]{context, String.format("%s_%s_EXP", eventPrefix, eventName)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object reportLoaded(Context context, String eventName) {
        try {
            Class clazz = Class.forName("com.umeng.analytics.MobclickAgent");
            Method m = clazz.getMethod("onEvent", new Class[]{Context.class, String.class});
            m.invoke(null, new Object[]{context, String.format("%s_%s_LOADED", eventPrefix, eventName)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object reportNoAd(Context context, String eventName) {
        try {
            Class clazz = Class.forName("com.umeng.analytics.MobclickAgent");
            Method m = clazz.getMethod("onEvent", new Class[]{Context.class, String.class});
            m.invoke(null, new Object[]{context, String.format("%s_%s_NOAD", eventPrefix, eventName)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object reportRequest(Context context, String eventName) {
        try {
            Class clazz = Class.forName("com.umeng.analytics.MobclickAgent");
            Method m = clazz.getMethod("onEvent", new Class[]{Context.class, String.class});
            m.invoke(null, new Object[]{context, String.format("%s_%s_REQ", eventPrefix, eventName)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object reportShow(Context context, String eventName) {
        try {
            Class clazz = Class.forName("com.umeng.analytics.MobclickAgent");
            Method m = clazz.getMethod("onEvent", new Class[]{Context.class, String.class});
            m.invoke(null, new Object[]{context, String.format("%s_%s_SHOW", eventPrefix, eventName)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
