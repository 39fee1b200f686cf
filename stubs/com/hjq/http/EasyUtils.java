// Stand-in for EasyHttp's EasyUtils (the app calls EasyUtils.post as c.q.c.e_2.m): runs a Runnable
// on the main thread.
package com.hjq.http;

import android.os.Handler;
import android.os.Looper;

public final class EasyUtils {

    private EasyUtils() {
    }

    /** Posts the runnable to the main looper */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Runs at once when already on the main thread, else posts */
    static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }
}
