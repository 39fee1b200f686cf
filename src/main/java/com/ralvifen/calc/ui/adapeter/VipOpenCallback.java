/*
 * Receives the pay parameters for a prepaid trade and runs AlipayRunnable on a new thread. It
 * passes itself, so the runnable can reach the originating PrepayCallback.
 */
package com.ralvifen.calc.ui.adapeter;

import app.api.response.PayParamResponse;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

/**
 * 拉起支付宝
 */
public class VipOpenCallback extends HttpCallback<PayParamResponse> {
    public final PrepayCallback prepayCallback;

    public VipOpenCallback(PrepayCallback prepayCallback, OnHttpListener context) {
        super(context);
        this.prepayCallback = prepayCallback;
    }

    @Override
    public void onSucceed(PayParamResponse vipOpenBean) {
        PayParamResponse vipOpen = vipOpenBean;
        AlipayRunnable alipayRunnable = new AlipayRunnable(this, vipOpen);
        // 必须异步调用
        Thread payThread = new Thread(alipayRunnable);
        payThread.start();
    }
}
