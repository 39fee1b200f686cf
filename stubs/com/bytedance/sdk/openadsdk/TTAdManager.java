package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the ByteDance (CSJ) ad SDK: no ad network can be reached here, so every load fails and the app's fallbacks run. */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
