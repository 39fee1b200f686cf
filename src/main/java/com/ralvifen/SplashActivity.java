package com.ralvifen;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.AppUtils;
import app.ads.SplashAdController;
import app.sdk.AdsIds;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ralvifen.calc.R;

/**
 * 穿山甲启动页: starts the CSJ ad SDK, asks it for a splash ad through SplashAdController, which
 * opens targetClass when the ad closes, fails or times out.
 */
public class SplashActivity extends Activity {

    /** 启动页之后打开的页面, set in MyApplication.onCreate. */
    public static Class<?> targetClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        FrameLayout splashContainer = new FrameLayout(this);
        splashContainer.setId(R.id.splash_container);
        container.addView(splashContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(container);

        AppUtils.initSdk(this);
        SplashAdController controller = new SplashAdController(this, container, null);
        TTAdSdk.getAdManager().createAdNative(this)
                .loadSplashAd(new AdSlot.Builder().setCodeId(AdsIds.splashId).build(), controller, 3000);
    }
}
