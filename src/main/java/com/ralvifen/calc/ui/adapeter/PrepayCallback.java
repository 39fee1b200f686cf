/*
 * Receives the response to the prepaid trade request made by VipDetailAdapter.createPrepaidTrade.
 * On success it requests pay parameters for that trade through a VipOpenCallback. It also owns the
 * PayResultHandler that AlipayRunnable later posts to, so the package item travels through the
 * whole chain on this object.
 */
package com.ralvifen.calc.ui.adapeter;

import android.annotation.SuppressLint;
import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;

import app.api.request.GeneratePayParamRequest;
import app.api.response.PayOrderResponse;
import app.api.response.VipPackageListResponse;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

/**
 * 提前下单
 */
public class PrepayCallback extends HttpCallback<PayOrderResponse> {

    public final VipPackageListResponse.VipPackage item;
    public final VipDetailAdapter adapter;

    /**
     * Built in the field initializer with the no-argument Handler constructor. It therefore binds
     * to the Looper of the thread that constructs this callback, which is the click thread in
     * createPrepaidTrade.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new PayResultHandler(this);

    public PrepayCallback(VipDetailAdapter adapter, OnHttpListener context, VipPackageListResponse.VipPackage vipPackage) {
        super(context);
        this.adapter = adapter;
        this.item = vipPackage;
    }

    public static Handler getHandler(PrepayCallback prepayCallback) {
        return prepayCallback.handler;
    }

    @Override
    public void onSucceed(PayOrderResponse vipGeneratePrepaidPayTradeBean) {
        PayOrderResponse.PayOrder vipGeneratePrepaidPayTrade = vipGeneratePrepaidPayTradeBean.getData();
        // getPayMode reads the adapter's payMode at response time, so it reflects the last choice
        // made in the payment dialog.
        GeneratePayParamRequest generatePayParamRequest = new GeneratePayParamRequest().setPayTradeId(vipGeneratePrepaidPayTrade.getPayTradeId())
                .setPayPlatformType(VipDetailAdapter.getPayMode(adapter));
        VipOpenCallback vipOpenCallback = new VipOpenCallback(this, (OnHttpListener) VipDetailAdapter.getAppContext());
        EasyHttp.post((LifecycleOwner) VipDetailAdapter.getAppContext())
                .api(generatePayParamRequest)
                .request(vipOpenCallback);
    }
}
