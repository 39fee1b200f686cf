/*
 * Runs on a worker thread started by VipOpenCallback. It opens the payment page with the
 * server-issued pay parameters and blocks in payV2 until that page returns. When the status is not
 * "9000", it keeps the order locally. It then hands the raw result map to the PrepayCallback's
 * handler, so the outcome is shown on that handler's thread.
 */
package com.ralvifen.calc.ui.adapeter;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import app.api.response.PayParamResponse;
import app.cache.prefs.UserDataCache;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
* 支付宝拉起线程
*/
public class AlipayRunnable implements Runnable {
    public final VipOpenCallback vipOpenCallback;
    public final PayParamResponse vipOpen;

    public AlipayRunnable(VipOpenCallback vipOpenCallback, PayParamResponse vipOpen) {
        this.vipOpenCallback = vipOpenCallback;
        this.vipOpen = vipOpen;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask((Activity) VipDetailAdapter.getAppContext());
        // 返回支付结果
        Map<String, String> result = alipay.payV2(vipOpen.getData().getPayParam(), true);
        String resultStatus = result.get("resultStatus");
        // 判断resultStatus 不为9000则代表支付没有成功
        if (!TextUtils.equals(resultStatus, "9000")) {
            // 本地保存该笔订单
            UserDataCache.getInstance(VipDetailAdapter.getAppContext()).addOrderData(vipOpen.getData());
        }

        Message msg = new Message();
        msg.obj = result;
        // The handler belongs to the PrepayCallback that began this chain, so PayResultHandler can
        // read the same package item.
        PrepayCallback.getHandler(vipOpenCallback.prepayCallback).sendMessage(msg);
    }
}
