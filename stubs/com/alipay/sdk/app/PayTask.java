package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's PayTask (no billing service can be reached here): every payment ends
 * unpaid with result status 6001 (cancelled by the user). The answer comes from {@link #biller},
 * which nothing in the app changes.
 */
public class PayTask {

    /** Decides the result map of a payment: keys resultStatus, result and memo. */
    public interface Biller {
        Map<String, String> pay(String orderInfo);
    }

    public static Biller biller = orderInfo -> {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    };

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return biller.pay(orderInfo);
    }
}
