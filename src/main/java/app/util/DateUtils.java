/*
 * Parses date-time strings with SimpleDateFormat and derives durations from them: a plan length
 * from stored start and end times, epoch milliseconds, whole days between two dates, and a split
 * into days, hours, minutes and seconds. Each method builds its own formatter, so no formatter is
 * shared between calls. Most parse failures are printed and leave zeros or defaults rather than
 * propagating.
 */
package app.util;

import com.ralvifen.calc.common.UserInfoConfig;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * Maps the span between the configured start and end times to 1, 3 or 12. The bounds are 30.4,
     * 91.2 and 365 days in milliseconds; a 60-day span, 5184000000 ms, gives 1, while any span
     * under 30.4 days, or of 365 days or more, gives 12.
     */
    public static int getPlanMonths() {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date endTime = new Date();
        Date startTime = new Date();
        try {
            // If parsing throws, any value not yet parsed keeps the time of the call.
            endTime = dft.parse(UserInfoConfig.getInstance().getEndTime());
            startTime = dft.parse(UserInfoConfig.getInstance().getStartTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long diff = endTime.getTime() - startTime.getTime();
        // 约一个月到三个月之间
        if (diff < 7879680000L && diff >= 2626560000L) {
            return 1;
        }
        if (diff < 31536000000L && diff >= 7879680000L) {
            return 3;
        }
        return 12;
    }

    /**
     * Gives epoch milliseconds in the device's default time zone, or 0 when the text does not
     * match the pattern.
     */
    public static long parseTimestamp(String timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = format.parse(timestamp);
            return date.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * Order does not matter, because the absolute difference is taken and truncated to whole days;
     * a 36-hour difference, for example, gives 1.
     */
    public static long daysBetween(String sdate, String edate) throws Exception {
        long days = 0L;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date sd = df.parse(sdate);
            Date ed = df.parse(edate);
            long s = sd.getTime();
            long e = ed.getTime();
            long diff = 0L;
            if (s < e) {
                diff = e - s;
            } else {
                diff = s - e;
            }
            // 1000 * 60 * 60 * 24 is 86400000, which fits in an int.
            days = diff / (1000 * 60 * 60 * 24);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return days;
    }

    /**
     * Joins the four numbers without separators, so 1 day, 2 hours, 3 minutes and 4 seconds gives
     * "1234".
     */
    public static String formatDuration(String startTime, String endTime) throws ParseException {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long days = 0L,hours = 0L,minutes = 0L,secondes = 0L;
        try {
            Date sd = df.parse(startTime);
            Date ed = df.parse(endTime);
            long s = sd.getTime();
            long e = ed.getTime();

            long diff = s < e ? e - s : s - e;

            // Each unit subtracts the larger ones; for example, a diff of 93784000 ms gives 1 day,
            // 2 hours, 3 minutes and 4 seconds.
            days = diff / (1000 * 60 * 60 * 24);
            hours = (diff / (1000 * 60 * 60)) - (days * 24);
            minutes = (diff / (1000 * 60)) - (days * 24 * 60) - (hours * 60);
            secondes = ((diff / 1000) - (days * 24 * 60 * 60) - (hours * 60 * 60) - (minutes * 60));
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return days+""+hours+""+minutes+""+secondes+"";
    }

    /**
     * Returns the same split as an array of days, hours, minutes and seconds; all four are zero if
     * either string fails to parse.
     */
    public static long[] durationParts(String startTime, String endTime) throws ParseException {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long days = 0L,hours = 0L,minutes = 0L,secondes = 0L;
        try {
            Date sd = df.parse(startTime);
            Date ed = df.parse(endTime);
            long s = sd.getTime();
            long e = ed.getTime();

            long diff = s < e ? e - s : s - e;

            days = diff / (1000 * 60 * 60 * 24);
            hours = (diff / (1000 * 60 * 60)) - (days * 24);
            minutes = (diff / (1000 * 60)) - (days * 24 * 60) - (hours * 60);
            secondes = ((diff / 1000) - (days * 24 * 60 * 60) - (hours * 60 * 60) - (minutes * 60));
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return new long[] {days,hours,minutes,secondes };
    }
}
