package core.payment.sdk;

import android.app.Activity;

/**
 * Stand-in for the WeChat Pay SDK (no billing service can be reached here): every payment ends
 * unpaid, reported through PayCallback.onError. The answer comes from {@link #biller}, which
 * nothing in the app changes.
 */
public final class PayHelper {

    public interface PayCallback {
        void onSuccess();

        default void onCancel() {
        }

        void onError(int error, String message);
    }

    /** Decides how a payment ends. */
    public interface Biller {
        void pay(String prepayId, PayCallback callback);
    }

    public static Biller biller = (prepayId, callback) -> callback.onError(-1, "微信支付不可用");

    private final Activity activity;

    private PayHelper(Activity activity) {
        this.activity = activity;
    }

    public static PayHelper with(Activity activity) {
        return new PayHelper(activity);
    }

    public void pay(String appId, String partnerId, String prepayId, String nonceStr,
                    String timeStamp, String sign, PayCallback callback) {
        activity.runOnUiThread(() -> biller.pay(prepayId, callback));
    }
}
