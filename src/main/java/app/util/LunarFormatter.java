package app.util;

/**
 * Chinese names of lunar dates: year 2024 is 二〇二四, month 1 is 正 (a leap month, given as a
 * negative number, gets 闰), day 1 is 初一. Callers add 年 and 月 themselves.
 */
public class LunarFormatter {

    private static final String[] DIGITS = {"〇", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] MONTHS = {"", "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};

    public static String formatYear(int year) {
        StringBuilder name = new StringBuilder();
        for (char c : String.valueOf(year).toCharArray()) {
            name.append(DIGITS[c - '0']);
        }
        return name.toString();
    }

    public static String formatMonth(int month) {
        return (month < 0 ? "闰" : "") + MONTHS[Math.abs(month)];
    }

    public static String formatDay(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        String[] tens = {"初", "十", "廿"};
        return tens[day / 10] + DIGITS[day % 10];
    }
}
