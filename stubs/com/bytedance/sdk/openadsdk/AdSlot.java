package com.bytedance.sdk.openadsdk;

/** Stand-in for the ByteDance (CSJ) ad SDK: no ad network can be reached here, so every load fails and the app's fallbacks run. */
public class AdSlot {
    private final String codeId;

    private AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public static class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId);
        }
    }
}
