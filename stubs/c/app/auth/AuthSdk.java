package c.app.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the WeChat and QQ sign-in SDKs (no sign-in service can be reached here): every
 * sign-in reports that the user cancelled, with no auth code.
 */
public final class AuthSdk {

    /** Receives the auth code of a sign-in; null or empty when it was cancelled. */
    public interface AuthListener {
        void onAuthResult(String authCode);
    }

    private AuthSdk() {
    }

    public static void loginWeChat(Context context, AuthListener listener) {
        cancelled(listener);
    }

    public static void loginQq(Context context, AuthListener listener) {
        cancelled(listener);
    }

    /** The SDKs answer through onActivityResult; with no SDK there is nothing to hand on. */
    public static void handleResult(Context context, int requestCode, int resultCode, Intent data) {
    }

    private static void cancelled(AuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthResult(null));
    }
}
