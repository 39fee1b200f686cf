/*
 * Static helpers for click debouncing with a shared last-click timestamp, formatting millisecond
 * durations as UTC clock text, summing answer times, counting true flags, and parsing "m:ss.fff"
 * text back into seconds.
 */
package app.calc.util;

import app.api.response.AnswerRecord;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {
    // 上次点击的时间
    private static long lastClickTime;
    // 判断两次点击的间隔是否小于给定的毫秒数
    public static boolean isRepeatedClick(int mSpaceTime) {
        long currentTime = System.currentTimeMillis();
        boolean isclick;
        // Only accepted clicks update lastClickTime. With a 500 ms window, taps at 0, 300 and 600
        // accept the first, block the second and accept the third.
        if (0<currentTime - lastClickTime && currentTime - lastClickTime<mSpaceTime) {
            isclick = true;
        }else {
            isclick = false;
            lastClickTime = currentTime;
        }
        return isclick;
    }


    public static String formatTotalTime(List<AnswerRecord.AnswerDetail> answerDetails) {
        long sum = 0;
        for(AnswerRecord.AnswerDetail detail : answerDetails){
            // Removes every "s" and converts seconds to milliseconds, so "1.5s" adds 1500.
            sum += (long)((Double.valueOf(detail.getTime().replace("s", "")) * 1000));
        }

        return formatTime(sum, "mm:ss.SSS");
    }

    public static String formatTime(long time, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.CHINA);
        // UTC keeps offsets out. Hours are not in the pattern, so 3,661,000 ms shows as
        // "01:01.000".
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return formatter.format(time);
    }
    public static int countTrue(List<Boolean> list){
        int count = 0;
        // A null element throws NullPointerException on unboxing.
        for (boolean val : list) {
            if (val) {
                count++;
            }
        }
        return count;
    }

    public static float parseTime(String timeStr) {
        int stamp = timeStr.indexOf(":");
        // "01:30.5" gives 60000 + 30500 = 90500 ms, so 90.5. Text without ':' makes substring
        // throw.
        int mill = (int) (Integer.parseInt(timeStr.substring(0, stamp)) * 60000 + Double.parseDouble(timeStr.substring(stamp + 1)) * 1000);
        float time = (float) (mill / 1000.0);
        return time;
    }
}
