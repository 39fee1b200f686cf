/*
 * Shows toasts from any thread, reusing one cached Toast and falling back to logging when no toast
 * is available. show(...) reposts itself to the main looper when called from another thread. It
 * then rebuilds the cached toast from the Application given to init and lets an optional
 * Interceptor drop the text. Finally it displays the text through showWithDuration with a null
 * context, so that freshly built toast is the one used.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public final class ToastUtils {

    private static Toast cachedToast;

    private static Application application;

    private static Interceptor interceptor;

    /**
     * Decides whether a toast is swallowed: by default those with blank text are.
     */
    public static class Interceptor {
        /**
         * Applies only after setInterceptor. With no interceptor set, even blank text is shown.
         */
        public boolean intercept(Toast toast, CharSequence text) {
            return text == null || text.toString().trim().isEmpty();
        }
    }

    public static void init(Application app) {
        application = app;
    }

    public static void setInterceptor(Interceptor toastInterceptor) {
        interceptor = toastInterceptor;
    }

    /**
     * Shows the text on the main thread. Before init, or after clearToast, it is only logged.
     */
    public static void show(CharSequence text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
            return;
        }
        Toast toast = obtainToast(application);
        if (interceptor != null && interceptor.intercept(toast, text)) {
            return;
        }
        // A null context reuses the toast just obtained.
        showWithDuration(null, String.valueOf(text), Toast.LENGTH_SHORT);
    }

    public static void show(int id) {
        // Before init there is no context to resolve the resource, so the id itself is passed on
        // as decimal text.
        show(application == null ? String.valueOf(id) : application.getString(id));
    }

    public static void show(Object object) {
        show(object == null ? null : String.valueOf(object));
    }

    @SuppressLint("ShowToast")
    private static Toast obtainToast(Context context) {
        // A non-null context always builds a new Toast from its application context and caches it.
        // A null context returns whatever is cached, possibly null.
        return context==null ? cachedToast : (cachedToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT));
    }

    public static void clearToast() {
        cachedToast = null;
    }

    public static void showShort(Context context, String message) {
        showWithDuration(context, message, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String message) {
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
        Toast toast = obtainToast(context);
        if (toast != null) {
            toast.setDuration(duration);
            toast.setText(String.valueOf(message));
            toast.show();
        } else {
            Log.i("TToast", "toast msg: " + message);
        }
    }

}
