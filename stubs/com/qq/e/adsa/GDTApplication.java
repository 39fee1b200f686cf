package com.qq.e.adsa;

import android.app.Application;

import app.ads.ConfigStore;

/**
 * Stand-in for the ad module's application base (com.qq.e.adsa.GDTApplication). No ad SDK is
 * started. It hands the app its configApp call once, as soon as the user has agreed to the privacy
 * policy: at start when the agreement is stored from an earlier run, else from the launcher
 * (SplashActivity) when the user agrees.
 */
public class GDTApplication extends Application {

    private static GDTApplication instance;
    private ConfigCallBack configCallBack;
    private boolean configured;

    public void setConfigCallBack(ConfigCallBack configCallBack) {
        this.configCallBack = configCallBack;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (ConfigStore.isRuleAccepted(this)) {
            agreePrivacy();
        }
    }

    /** Stores the agreement and runs the app's set-up, once per process. */
    static void agreePrivacy() {
        ConfigStore.acceptRule(instance);
        if (!instance.configured && instance.configCallBack != null) {
            instance.configured = true;
            instance.configCallBack.configApp(true);
        }
    }
}
