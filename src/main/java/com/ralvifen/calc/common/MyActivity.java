/*
 * Base activity for the app's screens. It links network request callbacks to one shared wait
 * dialog, sets up the title bar and immersive status bar in initLayout, and keeps event bus
 * registration for the activity's lifetime. Each request start raises a counter and schedules the
 * dialog 300 ms later. Each request end lowers the counter, so the dialog appears only if a
 * request is still pending after the delay and hides only when the count returns to zero.
 * Subclasses change the defaults by overriding the boolean switches at the end.
 */
package com.ralvifen.calc.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.gyf.immersionbar.ImmersionBar;
import app.ads.ui.Enabled;
import app.ads.ui.TitleBarHolder;
import app.ads.ui.MessageShower;
import app.model.result.ApiResult;
import app.calc.helper.EventBusHelper;

import com.hjq.bar.TitleBar;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;
import com.ralvifen.calc.ui.dialog.WaitDialog;

import okhttp3.Call;

/**
 * MyActivity 基类
 */
public abstract class MyActivity extends BaseActivity
        implements MessageShower, TitleBarHolder, Enabled,
        com.hjq.http.listener.OnHttpListener {

    private TitleBar titleBar;
    private ImmersionBar requestManager;
    /**
     * Number of requests that have started but not yet ended; it never drops below zero, and the
     * dialog is shown only while it is positive.
     */
    private int waitDialogCount;
    private BaseDialog waitDialog;


    /**
     * 延迟 300 毫秒加载等待框，如果这个期间内请求数据完成，则不用显示等待框
     */
    @Override
    public void onStart(Call call) {
        showWaitDialogDelayed();
    }

    @Override
    public void onEnd(Call call) {
        // With two overlapping requests the count reaches 2, and the dialog stays up until the
        // second onEnd brings it back to 0.
        dismissWaitDialog();
    }


    /**
     * 网络请求错误
     */
    @Override
    public void onFail(Exception e) {
        showText(e.getMessage());
    }


    /**
     * 网络请求成功
     */
    @Override
    public void onSucceed(Object t) {
        if (t instanceof ApiResult) {
            showText(((ApiResult) t).getMsg());
        }
    }

    /**
     * 结束当前 Activity 的时候增加一个渐变动画
     */
    @Override
    public void finish() {
        super.finish();
        // Must come right after super.finish() to replace the closing transition; the enter value
        // of 0 gives the screen underneath no animation of its own.
        overridePendingTransition(0, R.anim.o);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        if (getTitleBar() != null) {
            // The activity itself is the title bar listener, which is how a tap on the left button
            // reaches onLeftClick.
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

    @NonNull
    public ImmersionBar createRequestManager() {
        return ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont());
    }

    @NonNull
    public ImmersionBar getRequestManager() {
        if (requestManager == null) {
            requestManager = createRequestManager();
        }
        return requestManager;
    }

    private void showWaitDialog() {
        // Runs 300 ms after scheduling; if every request has already ended, or the activity is
        // closing, nothing is shown.
        if (waitDialogCount <= 0 || isFinishing()) {
            return;
        }
        if (waitDialog == null) {
            waitDialog = new WaitDialog.Builder(this)
                    .setCancelable(false)
                    .create();
        }
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    public void dismissWaitDialog() {
        // The guard keeps the count at zero when an end arrives without a matching start, so the
        // next start still counts from 1.
        if (waitDialogCount > 0) {
            waitDialogCount--;
        }
        if (waitDialogCount == 0 && waitDialog != null && waitDialog.isShowing() && !isFinishing()) {
            waitDialog.dismiss();
        }
    }

    public boolean isWaitDialogShowing() {
        return waitDialog != null && waitDialog.isShowing();
    }

    @Override
    public void onDestroy() {
        // dismiss() is called directly because dismissWaitDialog only hides the dialog once the
        // count is zero and the activity is not finishing.
        if (isWaitDialogShowing()) {
            dismissWaitDialog();
            waitDialog.dismiss();
        }
        EventBusHelper.unregister(this);
        waitDialog = null;
        super.onDestroy();
    }

    @Override
    public void onLeftClick(View view) {
        onBackPressed();
    }

    public void showWaitDialogDelayed() {
        waitDialogCount++;
        // The count rises at once, so a fast request undoes it in time: start at 0 ms (count 1),
        // end at 100 ms (count 0), and the check at 300 ms finds 0 and shows nothing.
        postDelayed(this::showWaitDialog, 300);
    }

    @Override
    public void setTitle(@StringRes int id) {
        setTitle(y(String.valueOf(id)));
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        overridePendingTransition(R.anim.n, R.anim.o);
    }

    @Override
    @Nullable
    public TitleBar getTitleBar() {
        if (titleBar == null) {
            // Looked up on first use and cached; while the layout has no title bar this stays null
            // and is searched again.
            titleBar = findTitleBar(getContentView());
        }
        return titleBar;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * Returning false skips both the status bar setup and the title bar positioning in initLayout.
     */
    public boolean isImmersiveEnabled() {
        return true;
    }

    public boolean isStatusBarDarkFont() {
        return true;
    }

    public boolean isDefaultStyleEnabled() {
        return true;
    }

}
