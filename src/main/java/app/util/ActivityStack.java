/*
 * Tracks the app's live activities by registering itself as the Application's lifecycle callback.
 * Each created activity is kept in a map keyed by class name plus hash, and the most recently
 * created, started or resumed activity is remembered as the top. init must be called with the
 * Application before anything is tracked, and getInstance returns the single shared instance
 * through double-checked locking. Destruction removes the entry and clears the top key if it
 * matched, and finishActivitiesExcept finishes and drops every tracked activity whose class is not
 * listed.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

public final class ActivityStack implements Application.ActivityLifecycleCallbacks {

    /**
     * Declared volatile so that double-checked locking publishes a fully constructed instance to
     * other threads.
     */
    private static volatile ActivityStack instance;

    private Application application;

    /** 栈顶 Activity */
    private String topActivityKey;

    /**
     * Keys come from getClassName; an entry lives from onActivityCreated until onActivityDestroyed
     * or finishActivitiesExcept removes it.
     */
    private final ArrayMap<String, Activity> activityMap = new ArrayMap<>();

    private ActivityStack() {}

    // 以类名加哈希值作为 Activity 的键
    private static String getClassName(Object object) {
        // Appending the hash code gives two instances of the same activity class separate keys.
        final String objectKey = object.getClass().getName() + Integer.toHexString(object.hashCode());
        return objectKey;
    }

    /**
     * 获取栈顶 Activity
     */
    public Activity getTopActivity() {
        // Returns null when topActivityKey is null, for example after the top activity has been
        // destroyed.
        return activityMap.get(topActivityKey);
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public void init(Application app) {

        // Each call registers this object with the given Application again, so it is meant to run
        // once.
        application = app;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Application getApplication() {
        return application;
    }

    /**
     * 关闭所有 Activity
     */
    public void finishAll() {
        // An empty varargs array matches no class, so every tracked activity that is not already
        // finishing is finished and removed.
        this.finishActivitiesExcept();
    }

    /**
     * 关闭除指定类型外的所有 Activity
     */
    @SafeVarargs
    public final void finishActivitiesExcept(Class<? extends Activity>... classes) {
        // Loops over a copied key array so that removing entries inside the loop cannot disturb
        // the iteration.
        for (String key : activityMap.keySet().toArray(new String[]{})) {
            Activity activity = activityMap.get(key);
            if (activity != null && !activity.isFinishing()) {
                boolean isNext = false;
                if (classes != null) {
                    // Classes are compared by identity, so an activity whose class is a subclass
                    // of a listed class is still finished.
                    Class cls = activity.getClass();
                    for (Class targetCls : classes) {
                        if (cls == targetCls) {
                            isNext = true;
                        }
                    }
                }
                if (!isNext) {
                    activity.finish();
                    activityMap.remove(key);
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // A new activity becomes the top at once; the started and resumed callbacks set it again,
        // so returning to an older activity makes that one the top.
        topActivityKey = getClassName(activity);
        activityMap.put(getClassName(activity), activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        topActivityKey = getClassName(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        topActivityKey = getClassName(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activityMap.remove(getClassName(activity));

        // The top key is cleared only when the destroyed activity was the top; otherwise the
        // current top stays.
        if (getClassName(activity).equals(topActivityKey)) {
            topActivityKey = null;
        }
    }
}
