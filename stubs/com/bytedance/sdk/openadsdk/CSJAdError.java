package com.bytedance.sdk.openadsdk;

/** Stand-in for the ByteDance (CSJ) ad SDK: no ad network can be reached here, so every load fails and the app's fallbacks run. */
public class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return code + " " + msg;
    }
}
