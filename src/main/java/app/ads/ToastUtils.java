package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class ToastUtils {

    /**
     * A single toast is reused. It is built from the application context, so keeping it does not
     * hold an activity.
     */
    private static Toast cachedToast;

    @SuppressLint("ShowToast")
    private static Toast obtainToast(Context context) {
        // A null context returns the last cached toast, which may be null. A non-null context
        // always replaces the cache.
        return context==null ? cachedToast : (cachedToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT));
    }

    public static void clearToast() {
        // After clearing, calls with a null context log the message instead of showing it.
        cachedToast = null;
    }

    public static void showShort(Context context, String message) {
        showWithDuration(context, message, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String message) {
        // When no toast is available, the message is only logged.
        Toast toast = obtainToast(context);
        if (toast != null) {
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setText(String.valueOf(message));
            toast.show();
        } else {
            Log.i("TToast", "toast msg: " + message);
        }
    }

    public static void showWithDuration(Context context, String message, int duration) {
    }

}
