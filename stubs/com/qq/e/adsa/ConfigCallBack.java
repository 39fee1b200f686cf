package com.qq.e.adsa;

/**
 * Stand-in for the ad module's set-up callback (com.qq.e.adsa.ConfigCallBack): GDTApplication calls
 * configApp once the user has agreed to the privacy policy.
 */
public interface ConfigCallBack {
    void configApp(boolean isAgreePrivacyStrategy);
}
