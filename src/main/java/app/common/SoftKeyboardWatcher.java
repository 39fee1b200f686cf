/*
 * Detects the soft keyboard opening and closing in one activity by comparing the root view height
 * with the window's visible frame on every global layout pass, and reports each change to an
 * optional callback. attach registers both the layout listener and the activity lifecycle
 * callbacks, and the watcher removes both itself when that activity is destroyed. keyboardVisible
 * carries state between passes, so each show or hide is reported once rather than on every layout.
 */
package app.common;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public final class SoftKeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener, Application.ActivityLifecycleCallbacks {

    /**
     * 弹出框的状态
     */
    private boolean keyboardVisible;
    /**
     * 需要检测的 Activity
     */
    private Activity activity;
    /**
     * 状态栏高度
     */
    private int statusBarHeight;
    /**
     * 监听视图变化
     */
    private View contentView;
    /**
     * 软键盘监听器
     */
    private KeyboardCallback listener;

    private SoftKeyboardWatcher(Activity activity) {
        this.activity = activity;
        this.contentView = activity.findViewById(android.R.id.content);
        // 当前 Activity 销毁时反注册此监听
        this.activity.getApplication().registerActivityLifecycleCallbacks(this);
        // 给 Activity 根布局设置视图树监听
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);

        // 获取状态栏高度
        int resourceId = this.activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system dimension is absent, which leaves
        // statusBarHeight at 0 so nothing is subtracted.
        if (resourceId > 0) {
            statusBarHeight = this.activity.getResources().getDimensionPixelSize(resourceId);
        }
    }

    /**
     * 绑定 Activity
     */
    public static SoftKeyboardWatcher attach(Activity activity) {
        // Each call creates a separate watcher with its own listeners, so repeated calls for one
        // activity produce independent watchers.
        return new SoftKeyboardWatcher(activity);
    }

    /**
     * 设置软键盘监听器
     */
    public void setListener(KeyboardCallback listener) {
        // May be set after attach. A null listener still lets keyboardVisible change, so a
        // keyboard that is already open is not reported later.
        this.listener = listener;
    }

    /**
     * 当某个 Activity 的布局发生改变时调用
     */
    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);

        // 冲顶后剩余视图高度
        int content = rect.bottom - rect.top;
        // 计算出可见屏幕的高度
        int displayHeight = contentView.getRootView().getHeight();
        // 获得屏幕的高度和可见视图区域（包括 Activity 视图部分和键盘部分）的高度之差
        int distance = displayHeight - content;

        // Example: a root height of 2000 and a visible frame of 1100 give a distance of 900, which
        // is above 2000 / 4 = 500, so the keyboard counts as shown. A distance of exactly 500
        // changes no state in either direction.
        if (!keyboardVisible && distance > displayHeight / 4) {
            // 如果高度超过屏幕的 1/4 视为弹起了键盘
            keyboardVisible = true;
            // 是否为全屏（隐藏状态栏）
            boolean fullScreen = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
            // Continuing the example, a 60 px status bar makes the non-full-screen report 900 - 60
            // = 840, while full-screen windows get the full 900.
            if (fullScreen) {
                if (listener != null) {
                    // 如果是全屏则不需要减状态栏高度
                    listener.onKeyboardShown(distance);
                }
            } else {
                if (listener != null) {
                    // 键盘的高度等于可见视图区域real的高度和Activity视图高度的差值并减去状态栏高度
                    listener.onKeyboardShown(distance - statusBarHeight);
                }
            }
        } else if (keyboardVisible && distance < displayHeight / 4) {
            // 如果高度小于屏幕的 1/4 视为隐藏了键盘
            keyboardVisible = false;
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
    }

    /**
     * 软键盘监听器
     */
    public interface KeyboardCallback {
        /**
         * 键盘显示
         */
        void onKeyboardShown(int height);

        /**
         * 键盘隐藏
         */
        void onKeyboardHidden();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Callbacks arrive for every activity in the application, so only the watched one triggers
        // cleanup. Afterwards the watcher holds no activity, view or listener references.
        if (this.activity == activity) {
            this.activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            this.activity = null;
            this.contentView = null;
            this.listener = null;
        }
    }
}
