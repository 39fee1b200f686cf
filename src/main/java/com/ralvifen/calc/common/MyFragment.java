package com.ralvifen.calc.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.p.a.h_2;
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
    private h_2 requestManager;

    //***********************APIS**************************

    @Override
    public void onSucceed(Object t) {
        if (t instanceof ApiResult) {
            showText(((ApiResult) t).getMsg());
        }
    }

    @Override
    public void G() {
        super.G();
        if (getTitleBar() != null) {
            getTitleBar().r(this);
        }
        if (isImmersiveEnabled()) {
            getRequestManager().O0();
            if (getTitleBar() != null) {
                h_2.d2(this, getTitleBar());
            }
        }
        EventBusHelper.register(this);
    }

    @Override
    public void onFail(Exception e) {
        showText(e.getMessage());
    }

    @NonNull
    public h_2 createRequestManager() {
        // Unlike the activity version, this also passes true to b1.
        return h_2.d3(this)
                .B2(isStatusBarEnabled())
                .b1(true);
    }

    /**
     * Wait-dialog calls are passed to the host activity; when E() returns null they do nothing.
     */
    @Override
    public void onStart(Call call) {
        showWaitDialog();
    }

    @NonNull
    public h_2 getRequestManager() {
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
        MyActivity activity = (MyActivity) E();
        if (activity != null) {
            activity.dismissWaitDialog();
        }
    }

    public boolean isWaitDialogShowing() {
        // With no host activity, this reports false.
        MyActivity activity = (MyActivity) E();
        if (activity != null) {
            return activity.isWaitDialogShowing();
        }
        return false;
    }

    public void showWaitDialog() {
        MyActivity activity = (MyActivity) E();
        if (activity != null) {
            activity.showWaitDialogDelayed();
        }
    }

    //***********************APIS**************************

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in G(); this runs after super.onDestroy().
        EventBusHelper.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume, not only once in G().
        if (isImmersiveEnabled()) {
            getRequestManager().O0();
        }
    }

    @Override
    @Nullable
    public TitleBar getTitleBar() {
        // Looked up from getView(), and a null result is not cached, so a later call searches
        // again.
        if (titleBar == null) {
            titleBar = findTitleBar((ViewGroup) getView());
        }
        return titleBar;
    }

    // 是否启用沉浸式
    public boolean isImmersiveEnabled() {
        // Off by default, so G() and onResume() skip the request manager unless a subclass returns
        // true.
        return false;
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

}
