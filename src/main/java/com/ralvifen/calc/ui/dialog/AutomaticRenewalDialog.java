/*
 * Offers a VIP package with automatic renewal and starts the signing flow with Alipay; the caller
 * fills title, first price, market price, renewal price and package id through the setters.
 * Tapping R.id.K5 asks the server for signing parameters and hands them to OpenAuthTask. From the
 * outcome it shows either PaySuccessDialog or PayFailedDialog and records status and order data in
 * UserDataCache. A class-wide click timestamp throttles repeat taps on that button, R.id.L5 closes
 * the dialog, and R.id.M5 shows the rule text.
 */
package com.ralvifen.calc.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.base.action.AnimAction;
import app.ads.ToastUtils;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import com.alipay.sdk.app.OpenAuthTask;
import app.annotation.Timeout;
import app.api.request.GenerateAgreementSignRequest;
import app.api.response.PayParamResponse;
import app.cache.prefs.UserDataCache;
import app.calc.util.LinkSpan;
import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;
import com.qq.e.adsa.GDTUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class AutomaticRenewalDialog {

    /**
     * Shared by every instance because it is static, so a tap in one dialog throttles the next tap
     * in another; getLastClickTime and setLastClickTime expose it.
     */
    private static long lastClickTime;
    private static final int CLICK_INTERVAL = 1000;


    /**
     * Returns true when at least CLICK_INTERVAL ms have passed since the previous call, and false
     * for a repeat inside that window; the time is updated on every call, even a rejected one.
     * Example: calls at 5000 and 5600 ms give an interval of 600, so the second returns false, and
     * a third at 6700 is measured from 5600, giving 1100 and true. The first call compares against
     * 0 and so returns true.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        long timeInterval = currentClickTime - lastClickTime;
        if (timeInterval < CLICK_INTERVAL) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

    public static class Builder extends BaseDialog.Builder {

        private TextView titleView;
        private TextView priceView;
        private TextView originalPriceView;
        private TextView renewPriceView;
        private TextView agreementView;

        private ImageView closeIcon;

        public Context context;
        private int vipPackageId;
        private String vipTitle;
        private SpannableString firstPrice;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.c0);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);
            setCancelable(false);
            this.context = context;

            titleView = findViewById(R.id.Xh);
            priceView = findViewById(R.id.Zh);
            originalPriceView = findViewById(R.id.Yh);
            renewPriceView = findViewById(R.id.bi);
            agreementView = findViewById(R.id.Wh);
            closeIcon = findViewById(R.id.K5);

            SpannableString str = new SpannableString(agreementView.getText());
            LinkSpan span1 = new LinkSpan(context, "#", "#FFFF8646");
            LinkSpan span2 = new LinkSpan(context, "#", "#FFFF8646");
            // Links are placed by searching the text for the two bracketed titles, each 6
            // characters long including the brackets; the first opens the VIP rules page and the
            // second the policy page.
            str.setSpan(span1, str.toString().indexOf("《会员协议》"), str.toString().indexOf("《会员协议》") + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            str.setSpan(span2, str.toString().indexOf("《隐私政策》"), str.toString().indexOf("《隐私政策》") + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            agreementView.setText(str);
            agreementView.setMovementMethod(LinkMovementMethod.getInstance());

            setOnClickListener(R.id.M5, R.id.K5, R.id.L5);

            span1.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GDTUtils.openVIPRuleURL(context);
                }
            });
            span2.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GDTUtils.openPolicyURL(context);
                }
            });
        }

        /**
         * Static accessors used from the nested callbacks to read this builder's title, package id
         * and first price.
         */
        public static String getVipTitle(Builder builder) {
            return builder.vipTitle;
        }

        public static int getVipPackageId(Builder builder) {
            return builder.vipPackageId;
        }

        public static SpannableString getFirstPrice(Builder builder) {
            return builder.firstPrice;
        }

        public static long getLastClickTime() {
            return lastClickTime;
        }

        /**
         * Returns the value passed in, not the previous timestamp.
         */
        public static long setLastClickTime(long lastClickTime) {
            AutomaticRenewalDialog.lastClickTime = lastClickTime;
            return lastClickTime;
        }

        /**
         * The span is kept so PayFailedDialog can show the same formatted price if signing fails.
         */
        public Builder setFirstPrice(SpannableString firstPrice) {
            this.firstPrice = firstPrice;
            priceView.setText(firstPrice);
            return this;
        }

        public Builder setMarketPrice(BigDecimal marketPrice) {
            originalPriceView.setText("原价：" + marketPrice + "元");
            // Adds strike-through to the paint's existing flag set.
            originalPriceView.getPaint().setFlags(originalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            return this;
        }

        public Builder setRenewPrice(BigDecimal price) {
            renewPriceView.setText("到期自动续费" + price + "元，可随时取消");
            return this;
        }


        public Builder setVipPackageId(int resVipPackageId) {
            this.vipPackageId = resVipPackageId;
            return this;
        }

        public Builder setVipTitle(String title) {
            this.vipTitle = title;
            titleView.setText("开通" + title + "服务");
            return this;
        }


        @Override
        @Timeout
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.L5:
                    dismiss();
                    break;
                case R.id.K5:
                    dismiss();
                    // The dialog is already dismissed before the throttle check, so a rejected
                    // fast tap closes it without sending anything.
                    if (AutomaticRenewalDialog.isFastClick()) {
                        // Platform type 2 is also the pay type later given to PayFailedDialog on
                        // the failure path.
                        GenerateAgreementSignRequest request = new GenerateAgreementSignRequest()
                                .setPayPlatformType(2)
                                .setResVipPackageId(vipPackageId);
                        // context is cast to OnHttpListener, Activity and LifecycleOwner, so it must be all
                        // three.
                        HttpCallback<PayParamResponse> callback = new HttpCallback<PayParamResponse>((OnHttpListener) context) {
                            @Override
                            public void onSucceed(PayParamResponse response) {
                                // Code 500 is read as an existing renewal and stops the flow with
                                // a toast; any other code goes on to signing, so getData() must be
                                // present then.
                                if (response.getCode() == 500) {
                                    ToastUtils.show("已存在自动续费，请勿重复操作");
                                    return;
                                }
                                Map<String, String> params = new HashMap<>();
                                params.put("sign_params", response.getData().getSignParam());
                                OpenAuthTask task = new OpenAuthTask((Activity) AutomaticRenewalDialog.Builder.this.context);
                                // BizType.Deduct asks for a deduction-agreement signature using
                                // the server's sign_params.
                                task.execute("exampleapp://", OpenAuthTask.BizType.Deduct, params, new OpenAuthTask.Callback() {
                                    @Override
                                    public void onResult(int resultCode, String memo, Bundle result) {
                                        // The result bundle's page-sign response is parsed from
                                        // JSON into a map, and its status must equal NORMAL for
                                        // the signing to count.
                                        Map<String, String> map = app.util.JsonUtils.getInstance().fromJson(result.get("alipay_user_agreement_page_sign_response").toString(), HashMap.class);
                                        boolean canContinue = false;
                                        if (map.get("status") != null && map.get("status").equals("NORMAL")) {
                                            canContinue = true;
                                        }
                                        // Success needs both result code 9000 and a NORMAL status;
                                        // for example, 9000 with any other status still takes the
                                        // failure path.
                                        if (resultCode == 9000 && canContinue) {
                                            dismiss();
                                            // Status true is saved before PaySuccessDialog is
                                            // shown, with the package title used for both its
                                            // title and its upgrade text.
                                            UserDataCache.getInstance(context).saveStatus(true);
                                            new PaySuccessDialog.Builder(context)
                                                    .setVipTitle(getVipTitle(AutomaticRenewalDialog.Builder.this))
                                                    .setUpgradeText(getVipTitle(AutomaticRenewalDialog.Builder.this))
                                                    .show();
                                        } else {
                                            dismiss();
                                            UserDataCache.getInstance(context).saveStatus(false);
                                            // On failure, the order time and the server's pay data
                                            // are stored first, and PayFailedDialog then counts
                                            // down from that saved time.
                                            UserDataCache.getInstance(context).saveOrderTime(System.currentTimeMillis());
                                            UserDataCache.getInstance(context).addOrderData(response.getData());
                                            new PayFailedDialog.Builder(context)
                                                    .startCountdown(UserDataCache.getInstance(context).getOrderTime())
                                                    .setPrice(getFirstPrice(Builder.this))
                                                    .setContent("月度会员（" + getVipTitle(Builder.this) + "）")
                                                    .setPayType(2)
                                                    .setAutomaticRenewal(1)
                                                    .setVipPackageId(getVipPackageId(Builder.this))
                                                    .show();
                                        }
                                    }
                                }, true);
                            }
                        };
                        // The request is posted only after the callback is built, and the reply is
                        // bound to context as the lifecycle owner.
                        com.hjq.http.EasyHttp.post((LifecycleOwner) context).api(request).request(callback);
                    }
                    break;
                case R.id.M5:
                    // The rule dialog opens on top without closing this one.
                    new RuleDescDialog.Builder(context)
                            .setTitleText("自动续费服务提示")
                            .setContent(getString(R.string.R))
                            .show();
                    break;
            }
        }

    }
}
