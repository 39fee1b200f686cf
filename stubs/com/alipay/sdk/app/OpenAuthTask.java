package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * Stand-in for Alipay's OpenAuthTask (no billing service can be reached here): every deduction
 * agreement ends unsigned, result code 6001 (cancelled) with an empty sign response. The answer
 * comes from {@link #biller}, which nothing in the app changes.
 */
public class OpenAuthTask {

    public enum BizType {
        Deduct
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle result);
    }

    /** Decides how a sign request ends. */
    public interface Biller {
        void sign(Map<String, String> params, Callback callback);
    }

    public static Biller biller = (params, callback) -> {
        Bundle result = new Bundle();
        result.putString("alipay_user_agreement_page_sign_response", "{}");
        callback.onResult(6001, "用户取消", result);
    };

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean showLoading) {
        new Handler(Looper.getMainLooper()).post(() -> biller.sign(params, callback));
    }
}
