package com.ralvifen.calc.ui.adapeter;

import app.api.response.PayParamResponse;

import core.kit.http.callback.ApiCallback;
import core.kit.http.callback.HttpContext;

/**
 * 拉起支付宝
 */
public class VipOpenCallback extends ApiCallback<PayParamResponse> {
    public final PrepayCallback prepayCallback;

    public VipOpenCallback(PrepayCallback prepayCallback, HttpContext context) {
        super(context);
        this.prepayCallback = prepayCallback;
    }

    /**
     * PayTask.payV2 blocks until the user finishes, so it runs on its own thread. The result comes
     * back through the handler.
     */
    @Override
    public void onSuccess(PayParamResponse vipOpenBean) {
        PayParamResponse vipOpen = vipOpenBean;
        AlipayRunnable alipayRunnable = new AlipayRunnable(this, vipOpen);
        // 必须异步调用
        Thread payThread = new Thread(alipayRunnable);
        payThread.start();
    }
}
