/*
 * Turns the result map posted by AlipayRunnable into a dialog on the handler's thread. It wraps
 * the map in PayResult and shows a success dialog with the package title when the status is
 * "9000". Otherwise it records the current time as the order time and opens a failure dialog. That
 * dialog is filled from the package item held by the owning PrepayCallback.
 */
package com.ralvifen.calc.ui.adapeter;

import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import app.cache.prefs.UserDataCache;
import core.client.app.util.PayResult;

import com.ralvifen.calc.ui.dialog.PayFailedDialog;
import com.ralvifen.calc.ui.dialog.PaySuccessDialog;

import java.util.Map;

/**
 * 支付宝支付结果处理
 */
public class PayResultHandler extends Handler {
    public final PrepayCallback prepayCallback;

    public PayResultHandler(PrepayCallback prepayCallback) {
        this.prepayCallback = prepayCallback;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // The cast holds because AlipayRunnable puts the Map<String, String> returned by payV2
        // into msg.obj before sending.
        @SuppressWarnings("unchecked")
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            new PaySuccessDialog.Builder(VipDetailAdapter.getAppContext())
                    .setUpgradeText(prepayCallback.item.getTitle())
                    .show();
        } else {
            SpannableString spannableString = new SpannableString(prepayCallback.item.getPrice() + "元");
            // Only the last character, "元", is drawn at 17sp. For a price of 30 the text "30元" has
            // length 3, so the span covers index 2 to 3.
            spannableString.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17,
                            VipDetailAdapter.getAppContext().getResources().getDisplayMetrics()), false)
                    , spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // 保存支付时间
            UserDataCache.getInstance(VipDetailAdapter.getAppContext()).saveOrderTime(System.currentTimeMillis());
            // The order time is read back right after it is saved, so the countdown starts from
            // now. Pay type 2 matches the payMode the dialog set for this prepaid path.
            new PayFailedDialog.Builder(VipDetailAdapter.getAppContext())
                    .startCountdown(UserDataCache.getInstance(VipDetailAdapter.getAppContext()).getOrderTime())
                    .setPayType(2)
                    .setAutomaticRenewal(prepayCallback.item.getIsAutomaticRenewal())
                    .setVipPackageId(prepayCallback.item.getResVipPackageId())
                    .setPrice(spannableString)
                    .setContent(prepayCallback.item.getContent())
                    .show();
        }
    }
}
