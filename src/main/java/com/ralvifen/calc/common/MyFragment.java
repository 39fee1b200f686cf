/*
 * Base fragment that repeats the activity's network callbacks, title bar wiring and immersive bar
 * setup, but holds no wait-dialog state of its own. Request start and end are forwarded to the
 * host MyActivity, whose counter decides when the dialog shows or hides. Event bus registration is
 * made in initFragment and undone in onDestroy. Immersive mode stays off unless a subclass turns
 * it on.
 */
package com.ralvifen.calc.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import app.ads.ui.TitleBarHolder;
import app.ads.ui.MessageShower;
import app.model.result.ApiResult;
import app.calc.helper.EventBusHelper;

import com.hjq.bar.TitleBar;
import com.hjq.base.BaseFragment;

import okhttp3.Call;

/**
 * Fragment
 */
public abstract class MyFragment<A extends MyActivity> extends BaseFragment<A>
        implements MessageShower, TitleBarHolder,
        com.hjq.http.listener.OnHttpListener {
    private TitleBar titleBar;
    private ImmersionBar requestManager;

    //***********************APIS**************************

    @Override
    public void onSucceed(Object t) {
        // Only ApiResult payloads show their message; other success types show nothing.
        if (t instanceof ApiResult) {
            showText(((ApiResult) t).getMsg());
        }
    }

    @Override
    public void initFragment() {
        super.initFragment();
        if (getTitleBar() != null) {
            // The fragment is its own title bar listener, just as MyActivity is.
            getTitleBar().setOnTitleBarListener(this);
        }
        if (isImmersiveEnabled()) {
            getRequestManager().init();
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }
        EventBusHelper.register(this);
    }

    @Override
    public void onFail(Exception e) {
        showText(e.getMessage());
    }

    @NonNull
    public ImmersionBar createRequestManager() {
        // Unlike the activity version, this also enables keyboard handling.
        return ImmersionBar.with(this)
                .statusBarDarkFont(isStatusBarDarkFont())
                .keyboardEnable(true);
    }

    /**
     * Wait-dialog calls are passed to the host activity; when getAttachActivity() returns null they do nothing.
     */
    @Override
    public void onStart(Call call) {
        // This goes through the activity's delayed path, so requests from the fragment share its
        // counter and its 300 ms delay.
        showWaitDialog();
    }

    @NonNull
    public ImmersionBar getRequestManager() {
        if (requestManager == null) {
            requestManager = createRequestManager();
        }
        return requestManager;
    }

    @Override
    public void onEnd(Call call) {
        dismissWaitDialog();
    }

    public void dismissWaitDialog() {
        // The cast relies on the type bound A extends MyActivity for the host activity.
        MyActivity activity = (MyActivity) getAttachActivity();
        if (activity != null) {
            activity.dismissWaitDialog();
        }
    }

    public boolean isWaitDialogShowing() {
        MyActivity activity = (MyActivity) getAttachActivity();
        if (activity != null) {
            return activity.isWaitDialogShowing();
        }
        return false;
    }

    public void showWaitDialog() {
        MyActivity activity = (MyActivity) getAttachActivity();
        if (activity != null) {
            activity.showWaitDialogDelayed();
        }
    }

    //***********************APIS**************************

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initFragment(); this runs after super.onDestroy().
        EventBusHelper.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume, not only once in initFragment().
        if (isImmersiveEnabled()) {
            getRequestManager().init();
        }
    }

    @Override
    @Nullable
    public TitleBar getTitleBar() {
        if (titleBar == null) {
            // getView() is null before the view is created; the lookup then runs again on later
            // calls until a title bar is found.
            titleBar = findTitleBar((ViewGroup) getView());
        }
        return titleBar;
    }

    // 是否启用沉浸式
    public boolean isImmersiveEnabled() {
        // Off by default, so initFragment() and onResume() skip the request manager unless a subclass returns
        // true.
        return false;
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * Read only when the request manager is first created, so a later change has no effect.
     */
    public boolean isStatusBarDarkFont() {
        return true;
    }

}
