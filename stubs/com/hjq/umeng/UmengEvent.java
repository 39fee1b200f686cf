package com.hjq.umeng;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Umeng event reporter (com.hjq.umeng.UmengEvent): events go to the device log only. */
public final class UmengEvent {

    public static void customEvent(Context context, String eventId) {
        Log.d("UmengEvent", eventId);
    }
}
