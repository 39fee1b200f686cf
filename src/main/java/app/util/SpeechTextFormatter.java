package app.util;

import java.math.BigDecimal;

/**
 * Turns a number into the list of assets/ sounds that read it aloud in Chinese, each name
 * followed by a comma. For example "-1205.3" gives
 * "fu.mp3,yi.mp3,qian.mp3,er.mp3,bai.mp3,lin.mp3,wu.mp3,dian.mp3,san.mp3,". Thousands separators
 * are ignored; text that is not a number gives "". An integer part of more than twelve digits is
 * read digit by digit.
 */
public class SpeechTextFormatter {

    private static final String[] DIGITS = {"lin.mp3", "yi.mp3", "er.mp3", "san.mp3", "si.mp3",
            "wu.mp3", "liu.mp3", "qi.mp3", "ba.mp3", "jiu.mp3"};
    /** 十, 百, 千 inside a group of four digits. */
    private static final String[] UNITS = {"", "shi.mp3", "bai.mp3", "qian.mp3"};
    /** 万 and 亿 after the second and third group of four digits. */
    private static final String[] GROUPS = {"", "wan.mp3", "yiyi.mp3"};

    public static String format(String number) {
        if (number == null) {
            return "";
        }
        String text = number.replace(",", "").trim();
        try {
            text = new BigDecimal(text).toPlainString();
        } catch (NumberFormatException e) {
            return "";
        }
        StringBuilder sounds = new StringBuilder();
        if (text.startsWith("-")) {
            sounds.append("fu.mp3,");
            text = text.substring(1);
        }
        int point = text.indexOf('.');
        String integer = point == -1 ? text : text.substring(0, point);
        if (integer.length() > 12) {
            appendDigits(sounds, integer);
        } else {
            appendInteger(sounds, Long.parseLong(integer));
        }
        if (point != -1) {
            sounds.append("dian.mp3,");
            appendDigits(sounds, text.substring(point + 1));
        }
        return sounds.toString();
    }

    private static void appendDigits(StringBuilder sounds, String digits) {
        for (int i = 0; i < digits.length(); i++) {
            sounds.append(DIGITS[digits.charAt(i) - '0']).append(',');
        }
    }

    /**
     * Reads the value in groups of four digits (亿, 万, ones). Zeros between non-zero digits are
     * read once as 零, trailing zeros are not read, and a leading 一十 is read as 十.
     */
    private static void appendInteger(StringBuilder sounds, long value) {
        if (value == 0) {
            sounds.append(DIGITS[0]).append(',');
            return;
        }
        String digits = String.valueOf(value);
        boolean pendingZero = false;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(i) - '0';
            int place = digits.length() - 1 - i;
            if (d == 0) {
                pendingZero = true;
            } else {
                if (pendingZero) {
                    sounds.append(DIGITS[0]).append(',');
                    pendingZero = false;
                }
                // 十 alone for a leading 1 in the tens place, e.g. 12 is read 十二
                if (!(i == 0 && d == 1 && place % 4 == 1)) {
                    sounds.append(DIGITS[d]).append(',');
                }
                if (!UNITS[place % 4].isEmpty()) {
                    sounds.append(UNITS[place % 4]).append(',');
                }
            }
            // The group name follows the last digit of a group that holds a non-zero digit.
            if (place % 4 == 0 && place > 0) {
                int groupStart = Math.max(0, i - 3);
                if (Long.parseLong(digits.substring(groupStart, i + 1)) != 0) {
                    sounds.append(GROUPS[place / 4]).append(',');
                    // Zeros at the end of a group are not read.
                    pendingZero = false;
                }
            }
        }
    }
}
