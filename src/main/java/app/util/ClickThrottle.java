/*
 * Detects two taps close in time by keeping the last two call times in a shared static array and
 * shifting the older one out on each call.
 */
package app.util;

import android.os.SystemClock;

public final class ClickThrottle {

    //最近两次点击的时间（毫秒）
    private final static long[] timestamps = new long[2];

    /**
     * 是否双击
     */
    public static boolean isDoubleClick() {
        return isClickWithin(1500);
    }

    /**
     * 是否在指定毫秒数内连续点击两次
     */
    public static boolean isClickWithin(int interval) {
        // After the shift, timestamps[0] holds the previous call's time, which is compared against
        // the interval.
        System.arraycopy(timestamps, 1, timestamps, 0, timestamps.length - 1);
        timestamps[timestamps.length - 1] = SystemClock.uptimeMillis();
        return timestamps[0] >= (SystemClock.uptimeMillis() - interval);
    }
}
