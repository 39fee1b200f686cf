/*
 * Shows a retry-payment dialog with a price, a content line and a countdown. Its pay button runs a
 * chain of HTTP calls that creates a prepaid trade, fetches payment parameters and hands them to a
 * payment SDK. When payType is 1 the chain is written inline and ends in PayHelper.pay; otherwise
 * PayTradeCallback, PayOpenCallback and then either AuthResultCallback or PayTaskRunnable with
 * PayResultHandler carry it, reading Builder fields through its static getters. The setters must
 * run before the pay click, because the callbacks read payType, automaticRenewal, vipPackageId and
 * content only when they fire.
 */
package com.ralvifen.calc.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.annotation.Timeout;
import app.api.request.GenerateAgreementSignRequest;
import app.api.request.GeneratePayParamRequest;
import app.api.request.GeneratePrepaidPayTradeRequest;
import app.api.response.PayOrderResponse;
import app.api.response.PayParamResponse;
import app.cache.prefs.UserDataCache;
import app.common.SmsCountdownTimer;
import core.client.app.util.PayResult;

import app.util.JsonUtils;

import com.hjq.base.action.AnimAction;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import com.alipay.sdk.app.OpenAuthTask;
import com.alipay.sdk.app.PayTask;
import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PayFailedDialog {

    // Rejects clicks that come within one second of the previous one; every call records its time.
    public static boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        // Because every call records its time, a click 400 ms after the last one is refused and
        // also restarts the window, so steady taps less than a second apart keep being refused.
        boolean allowed = currentTime - Builder.getLastClickTime() >= Builder.CLICK_INTERVAL_MS;
        Builder.setLastClickTime(currentTime);
        return allowed;
    }

    public static class Builder extends BaseDialog.Builder {

        /**
         * Static, so the one-second throttle is shared by every Builder and by isClickAllowed, not
         * kept per dialog.
         */
        private static long lastClickTime;
        private static final int CLICK_INTERVAL_MS = 1000;
        private int payType;
        private String content;
        private int automaticRenewal;
        private int vipPackageId;
        private final TextView priceView;
        private final TextView countdownView;
        /**
         * Public so the nested callbacks can reach it; it must be an Activity that is also a
         * LifecycleOwner and an OnHttpListener, since the code casts it to each.
         */
        public Context context;
        private final TextView contentView;

        /**
         * Builds a centered dialog the user cannot cancel, binds the three text views and routes
         * the a7 and s6 buttons to onClick. Every Builder created logs an order event with amount
         * 2, and a JSONException from building that event is rethrown unchecked.
         */
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.I2);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);
            setCancelable(false);
            this.context = context;
            countdownView = (TextView) findViewById(R.id.Bi);
            priceView = (TextView) findViewById(R.id.Bj);
            contentView = (TextView) findViewById(R.id.zj);
            setOnClickListener(R.id.a7, R.id.s6);

            try {
                app.core.AppLog.onEventV3("grown_attribution_event_order", new JSONObject().put("amount", 2));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * These static accessors take a Builder so that the nested static callback classes can
         * read its instance fields.
         */
        public static String getContent(Builder builder) {
            return builder.content;
        }

        public static long getLastClickTime() {
            return lastClickTime;
        }

        public static int getVipPackageId(Builder builder) {
            return builder.vipPackageId;
        }

        public static long setLastClickTime(long time) {
            lastClickTime = time;
            return time;
        }

        /**
         * The text is kept as well as shown, because every success path passes it to
         * PaySuccessDialog as the upgrade text.
         */
        public PayFailedDialog.Builder setContent(String content) {
            this.content = content;
            contentView.setText(content);
            return this;
        }

        /**
         * A value of 1 selects the inline payment path in onClick; that path also sends the value
         * as the pay platform type.
         */
        public PayFailedDialog.Builder setPayType(int type) {
            payType = type;
            return this;
        }

        /**
         * In the PayTradeCallback path, 0 requests one-time pay parameters and 1 requests an
         * agreement signing.
         */
        public PayFailedDialog.Builder setAutomaticRenewal(int isAutomaticRenewal) {
            automaticRenewal = isAutomaticRenewal;
            return this;
        }

        public PayFailedDialog.Builder setPrice(SpannableString price) {
            priceView.setText(price);
            return this;
        }

        public static int getPayType(Builder builder) {
            return builder.payType;
        }

        public PayFailedDialog.Builder setVipPackageId(int resVipPackageId) {
            vipPackageId = resVipPackageId;
            return this;
        }

        public static int getAutomaticRenewal(Builder builder) {
            return builder.automaticRenewal;
        }

        // Counts down what is left of the 30-minute window that began at the given time.
        public Builder startCountdown(long countdownMs) {
            // Zero means no start time was given, so no timer is created.
            if (countdownMs == 0) return this;
            long countdownMillis = 1800000L;
            // The argument is a start timestamp, not a duration: if it was 10 minutes ago, 1800000
            // − 600000 leaves 1200000 ms. Once 30 minutes or more have passed, the result is 0 or
            // less and no timer starts.
            long currentTimeMillis = countdownMillis - (System.currentTimeMillis() - countdownMs);
            if (currentTimeMillis > 0) {
                // The timer ticks every 1000 ms and needs the context cast to an Activity.
                new SmsCountdownTimer(this, (Activity) context, countdownView, currentTimeMillis, 1000).start();
            }
            return this;
        }

        @Timeout
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // s6 only closes the dialog; a7 starts payment, but only when the shared click
            // throttle allows it.
            if (id == R.id.s6) {
                dismiss();
            } else if (id == R.id.a7) {
                if (PayFailedDialog.isClickAllowed()) {
                    if (payType == 1) {
                        // The first request creates a prepaid trade for the stored package; its
                        // response is needed before pay parameters can be asked for.
                        GeneratePrepaidPayTradeRequest tradeData = new GeneratePrepaidPayTradeRequest().setResVipPackageId(vipPackageId);
                        com.hjq.http.EasyHttp.post((LifecycleOwner) this.context)
                                .api(tradeData)
                                .request(new HttpCallback<PayOrderResponse>((OnHttpListener) this.context) {
                                    @Override
                                    public void onSucceed(PayOrderResponse vipGeneratePrepaidPayTradeBean) {
                                        PayOrderResponse.PayOrder payOrder = vipGeneratePrepaidPayTradeBean.getData();
                                        // Uses the trade id from the first response, and payType
                                        // as the platform, to request the fields the SDK needs.
                                        GeneratePayParamRequest vipReqOpenBean = new GeneratePayParamRequest().setPayTradeId(payOrder.getPayTradeId()).setPayPlatformType(PayFailedDialog.Builder.getPayType(PayFailedDialog.Builder.this));
                                        com.hjq.http.EasyHttp.post((LifecycleOwner) PayFailedDialog.Builder.this.context)
                                                .api(vipReqOpenBean)
                                                .request(new HttpCallback<PayParamResponse>((OnHttpListener) PayFailedDialog.Builder.this.context) {
                                                    @Override
                                                    public void onSucceed(PayParamResponse vipOpenBean) {
                                                        PayParamResponse.PayParams payParamWechat = vipOpenBean.getData();
                                                        // Only onSuccess acts, by opening the success
                                                        // dialog; a cancel or an error leaves this dialog as
                                                        // it is.
                                                        core.payment.sdk.PayHelper.PayCallback wechatListener = new core.payment.sdk.PayHelper.PayCallback() {
                                                            @Override
                                                            public void onSuccess() {
                                                                new PaySuccessDialog.Builder(PayFailedDialog.Builder.this.context).setUpgradeText(PayFailedDialog.Builder.getContent(PayFailedDialog.Builder.this)).show();
                                                            }

                                                            @Override
                                                            public void onCancel() {
                                                            }

                                                            @Override
                                                            public void onError(int error_code, String msg) {
                                                            }
                                                        };
                                                        core.payment.sdk.PayHelper.with((Activity) PayFailedDialog.Builder.this.context).pay(payParamWechat.getAppid(), payParamWechat.getPartnerid(), payParamWechat.getPrepayid(), payParamWechat.getNoncestr(), payParamWechat.getTimestamp(), payParamWechat.getSign(), wechatListener);
                                                    }
                                                });
                                    }
                                });
                    } else {
                        // Other pay types create the same trade but hand its response to
                        // PayTradeCallback.
                        GeneratePrepaidPayTradeRequest tradeData = new GeneratePrepaidPayTradeRequest().setResVipPackageId(vipPackageId);
                        PayTradeCallback tradeCallback = new PayTradeCallback(this, (OnHttpListener) this.context);
                        com.hjq.http.EasyHttp.post((LifecycleOwner) this.context).api(tradeData).request(tradeCallback);
                    }
                }
            }
        }

        public static class PayTradeCallback extends HttpCallback<PayOrderResponse> {
            /**
             * Built when the callback is built, which is on the click thread, so the Handler binds
             * to that thread's Looper. Its handleMessage therefore runs there, even though payV2
             * runs on a worker thread.
             */
            @SuppressLint("HandlerLeak")
            private Handler resultHandler = new PayResultHandler(this);
            public final PayFailedDialog.Builder builder;
            /**
             * Filled by PayOpenCallback before PayTaskRunnable reads the pay parameters from it.
             */
            public PayParamResponse.PayParams payInfo;

            public static Handler getResultHandler(PayTradeCallback payTradeCallback) {
                return payTradeCallback.resultHandler;
            }

            public PayTradeCallback(final PayFailedDialog.Builder builder, OnHttpListener listener) {
                super(listener);
                this.builder = builder;
            }

            @Override
            public void onSucceed(PayOrderResponse vipGeneratePrepaidPayTradeBean) {
                com.hjq.http.config.IRequestApi tradeRequest;
                PayOrderResponse.PayOrder payOrder = vipGeneratePrepaidPayTradeBean.getData();
                // A one-time payment needs a trade order and automaticRenewal 0. Any other case,
                // including a null order, asks for an agreement signing with fixed platform type 2
                // and the package id.
                if (payOrder != null && PayFailedDialog.Builder.getAutomaticRenewal(this.builder) == 0) {
                    tradeRequest = new GeneratePayParamRequest().setPayTradeId(payOrder.getPayTradeId().intValue()).setPayPlatformType(PayFailedDialog.Builder.getPayType(this.builder));
                } else {
                    tradeRequest = new GenerateAgreementSignRequest().setPayPlatformType(2).setResVipPackageId(PayFailedDialog.Builder.getVipPackageId(this.builder));
                }
                PayOpenCallback openCallback = new PayOpenCallback(this, (OnHttpListener) this.builder.context);
                com.hjq.http.EasyHttp.post((LifecycleOwner) this.builder.context).api(tradeRequest).request(openCallback);
            }

            public static class PayOpenCallback extends HttpCallback<PayParamResponse> {
                public final PayTradeCallback payTradeCallback;

                public PayOpenCallback(final PayTradeCallback payTradeCallback, OnHttpListener listener) {
                    super(listener);
                    this.payTradeCallback = payTradeCallback;
                }

                @Override
                public void onSucceed(PayParamResponse vipOpenBean) {
                    // Stored on the shared PayTradeCallback first, because PayTaskRunnable reads
                    // the pay parameters from there rather than from this response.
                    this.payTradeCallback.payInfo = vipOpenBean.getData();
                    if (PayFailedDialog.Builder.getAutomaticRenewal(this.payTradeCallback.builder) == 1) {
                        Map<String, String> map = new HashMap<>();
                        map.put("sign_params", vipOpenBean.getData().getSignParam());
                        AuthResultCallback callback = new AuthResultCallback(this);
                        new OpenAuthTask((Activity) this.payTradeCallback.builder.context).execute("exampleapp://", OpenAuthTask.BizType.Deduct, map, callback, true);
                    } else {
                        PayTaskRunnable runnable = new PayTaskRunnable(this);
                        // payV2 blocks until the SDK returns, so it runs on a new thread and its
                        // result comes back through the handler.
                        new Thread(runnable).start();
                    }
                }

                public static class AuthResultCallback implements OpenAuthTask.Callback {
                    public final PayOpenCallback payOpenCallback;

                    public AuthResultCallback(final PayOpenCallback payOpenCallback) {
                        this.payOpenCallback = payOpenCallback;
                    }

                    @Override
                    public void onResult(int resultCode, String resultCodeMsg, Bundle result) {
                        // The bundle entry is turned to a string and parsed as JSON into a map;
                        // its "status" field decides whether the agreement took effect.
                        HashMap<String, String> resultMap = JsonUtils.getInstance().fromJson(result.get("alipay_user_agreement_page_sign_response").toString(), HashMap.class);
                        boolean isNormalAlipay = resultMap.get("status") != null && resultMap.get("status").equals("NORMAL");
                        // Success needs both the 9000 result code and a NORMAL status. Any other
                        // outcome does nothing, and the dialog stays open.
                        if (resultCode == 9000 && isNormalAlipay) {
                            // Saves the status, closes this dialog, and then shows the success
                            // dialog with the stored content.
                            UserDataCache.getInstance(this.payOpenCallback.payTradeCallback.builder.getContext()).saveStatus(true);
                            this.payOpenCallback.payTradeCallback.builder.dismiss();
                            new PaySuccessDialog.Builder(this.payOpenCallback.payTradeCallback.builder.context).setUpgradeText(PayFailedDialog.Builder.getContent(this.payOpenCallback.payTradeCallback.builder)).show();
                        }
                    }
                }

                public static class PayTaskRunnable implements Runnable {
                    public final PayOpenCallback payOpenCallback;

                    public PayTaskRunnable(final PayOpenCallback payOpenCallback) {
                        this.payOpenCallback = payOpenCallback;
                    }

                    @Override
                    public void run() {
                        PayTask aliPayTask = new PayTask((Activity) this.payOpenCallback.payTradeCallback.builder.context);
                        Map<String, String> map = aliPayTask.payV2(this.payOpenCallback.payTradeCallback.payInfo.getPayParam(), true);
                        Message msg = new Message();
                        msg.obj = map;
                        // Posting the raw result map lets PayResultHandler inspect it on the
                        // handler's thread.
                        PayTradeCallback.getResultHandler(this.payOpenCallback.payTradeCallback).sendMessage(msg);
                    }
                }
            }

            public static class PayResultHandler extends Handler {
                public final PayTradeCallback payTradeCallback;

                public PayResultHandler(final PayTradeCallback payTradeCallback) {
                    this.payTradeCallback = payTradeCallback;
                }

                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // PayResult reads the status from the map; only "9000" opens the success
                    // dialog, and any other status is ignored.
                    if ("9000".equals(payResult.getResultStatus())) {
                        new PaySuccessDialog.Builder(this.payTradeCallback.builder.context).setUpgradeText(PayFailedDialog.Builder.getContent(this.payTradeCallback.builder)).show();
                    }
                }
            }
        }
    }
}
