package com.bytedance.applog.exposure;

/** Stand-in for the ByteDance AppLog SDK's view-exposure tracker (a return type of app.core.AppLog); it tracks nothing. */
public class ViewExposureManager {
}
