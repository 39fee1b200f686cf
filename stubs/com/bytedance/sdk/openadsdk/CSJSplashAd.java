package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

/** Stand-in for the ByteDance (CSJ) ad SDK: no ad network can be reached here, so every load fails and the app's fallbacks run. */
public interface CSJSplashAd {
    int getInteractionType();

    void showSplashView(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
