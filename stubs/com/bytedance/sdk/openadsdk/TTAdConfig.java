package com.bytedance.sdk.openadsdk;

/** Stand-in for the ByteDance (CSJ) ad SDK: no ad network can be reached here, so every load fails and the app's fallbacks run. */
public class TTAdConfig {
    private final String appId;
    private final TTCustomController customController;

    private TTAdConfig(String appId, TTCustomController customController) {
        this.appId = appId;
        this.customController = customController;
    }

    public static class Builder {
        private String appId;
        private TTCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder customController(TTCustomController customController) {
            this.customController = customController;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId, customController);
        }
    }
}
