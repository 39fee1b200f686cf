package com.bytedance.applog.oneid;

/** Stand-in for the ByteDance AppLog SDK's id-binding callback (a parameter type of app.core.AppLog). */
public interface IDBindCallback {
}
