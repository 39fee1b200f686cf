package com.bytedance.applog;

/** Stand-in for the ByteDance AppLog SDK's device-info level (a parameter type of app.core.AppLog). */
public enum Level {
}
