/*
 * Parses and formats numbers written in bases 2 to 16. Parsing accepts two layouts: digits, a base
 * marker character and an optional decimal exponent (parseExponent), or digits, '~' and a decimal
 * base (parseBaseNotation). Both reduce to parseInBase, which sums digit values on each side of an
 * optional '.'. formatDouble goes the other way, choosing positional or exponent form by magnitude
 * and leaving digit generation and rounding to formatDigits. digitSymbols is indexed by base, so
 * one table serves both directions.
 */
package app.calc.base;

public class BaseConverter {

    /**
     * The character at index b marks base b: indexOf recovers the base when parsing, and
     * charAt(base) produces the marker when formatting.
     */
    private static final String digitSymbols = "  ⑵⑶⑷⑸⑹⑺⑻⑼⑽⑾⑿⒀⒁⒂⒃";
    /**
     * Digit value d is written as digitChars.charAt(d); only uppercase letters appear, matching
     * what digitValue accepts.
     */
    private static final String digitChars = "0123456789ABCDEF";

    /**
     * Gives one digit's value, throwing for anything outside 0-9 and uppercase A-F or not below
     * base; 'A' in base 16 gives 10, while '9' in base 8 throws.
     */
    private static int digitValue(char c, int base) throws NumberFormatException {
        int ret = -1;

        if (c >= '0' && c <= '9')
            ret = c - '0';
        else if (c >= 'A' && c <= 'F')
            ret = c - 'A' + 10;
        else
            throw new NumberFormatException();

        if (ret < base)
            return ret;
        throw new NumberFormatException();
    }
    public static boolean isSuperscriptChar(char c) {
        return (digitSymbols.indexOf(c) != -1);
    }
    /**
     * The base is the first character whose index in digitSymbols is positive. If the base-2
     * marker follows "101" and then "3", the result is 5 * 2^3 = 40.
     */
    public static double parseExponent(String s) throws NumberFormatException {
        int n = 0, i;
        for (i = 0; i < s.length(); i ++) {
            n = digitSymbols.indexOf(s.charAt(i));
            if (n > 0)
                break;
        }
        // no base symbol found
        if (i == s.length())
            i = -1;
        // A marker in first place leaves no digits, so it throws; text without any marker is
        // handed to the '~' form instead.
        if (i == 0)
            throw new NumberFormatException();
        if (i < 0)
            return parseBaseNotation(s);

        // i-th character is a base symbol, an exponent may follow
        int exponent;
        // A trailing marker means exponent 0, so the multiplier is 1.
        if (i == s.length() - 1)
            exponent = 0;
        else exponent = Integer.parseInt(s.substring(i+1));

        return parseInBase(s.substring(0, i), n) * Math.pow(n, exponent);
    }

    /**
     * Needs at least one character on each side of '~'; the base is read in decimal and only 2 to
     * 10, 12 or 16 pass, so "FF~16" gives 255 and "11~11" throws.
     */
    public static double parseBaseNotation(String s) throws NumberFormatException {
        int base, i = s.indexOf('~');
        if (i <= 0 || i >= s.length() - 1)
            throw new NumberFormatException();

        base = Integer.parseInt(s.substring(i+1));
        if (base >= 2 && base <= 10 || base == 12 || base == 16)
            return parseInBase(s.substring(0, i), base);

        throw new NumberFormatException();
    }

    /**
     * The first loop stops at the '.' (or at the end). Integer digits are then read right to left
     * with weights 1, base, base^2, and fraction digits left to right with base^-1, base^-2. "1.1"
     * in base 2 gives 1 + 0.5 = 1.5; an empty string gives 0, and a second '.' throws in
     * digitValue.
     */
    private static double parseInBase(String s, int base) throws NumberFormatException {
        int i, zero = 0;

        for (i = 0; i < s.length(); i++) {
             char c = s.charAt(i);
            if (c == '.')
                break;
        }

        double result = 0, value, valueBase;
        valueBase = value = 1.0;
        for (zero = i - 1; zero >= 0; zero --) {
             int n = digitValue(s.charAt(zero), base);
            result += n * value;
            value *= base;
        }
        i++;
        while (i < s.length()) {
             int n = digitValue(s.charAt(i), base);
            valueBase /= base;
            result += n * valueBase;
            i ++;
        }

        return result;
    }

    public static String formatDouble(double value, int base, int precision) {
        if (Double.isNaN(value))
            return "nan";
        if (value == Double.POSITIVE_INFINITY)
            return "∞";
        if (value == Double.NEGATIVE_INFINITY)
            return "-∞";

        String marker = (base == 10 ? "" : "" + BaseConverter.digitSymbols.charAt(base)),
                sign = (value >= 0 ? "" : "-");

        value = Math.abs(value);
        double minBound, maxBound;
        minBound = Math.pow(base, precision);
        maxBound = Math.pow(base, -precision);

        // Values strictly between base^-precision and base^precision are written positionally;
        // anything else goes to the exponent form.
        if (value < minBound && value > maxBound)
            return sign + BaseConverter.formatDigits(value, base, precision) + marker;

        // Scales value into [1, base) while counting the exponent: 1234.5 in base 10 becomes
        // 1.2345 with zrad 3, and with precision 2 the output is "1.2E3".
        int zrad;
        for (zrad = 0; value >= base; value /= base)
            zrad++;
        for (; value < 1; value *= base)
            zrad--;
        // take base notation into account
        char ch = (marker.equals("") ? 'E' :
                BaseConverter.digitSymbols.charAt(base));
        // The layout here is digits, marker, exponent, the same order parseExponent scans.
        return sign + BaseConverter.formatDigits(value, base, precision) + ch + zrad;
    }

    /**
     * digit[0] is a spare slot that takes a rounding carry, zrang counts integer digits, and
     * digit[precision+1] serves only for rounding. Tracing 9.996 in base 10 with precision 2 gives
     * digits 0,9,9,9; the round-up carries into slot 0, trailing zeros are trimmed, and the result
     * is "10".
     */
    private static String formatDigits(double fvalue, long base, int precision) {
        int[] digit = new int[100];
        digit[0] = 0;

        // For 0.05 in base 10 this is floor(-1.3)+1 = -1, clamped to 0, so there are no integer
        // digits and the output starts "0.".
        int zrang = (int) Math.floor( Math.log(fvalue) / Math.log(base) ) + 1;
        if (zrang < 0) zrang = 0;

        long value = (long) Math.floor(fvalue);
        fvalue -= value;
        for (int i = zrang; i >= 0; i --) {
            digit[i] = (int) (value % base);
            value /= base;
        }
        for (int i = zrang + 1; i <= precision + 1; i ++) {
            fvalue *= base;
            digit[i] = (int) Math.floor(fvalue);
            fvalue -= digit[i];
        }

        // Rounds half up on the extra digit. The carry loop stops at index 0, which is why that
        // slot exists.
        if (digit[precision + 1] * 2 >= base) {
            digit[precision] ++;
            for (int i = precision; i > 0 && digit[i] == base; i--) {
                digit[i] = 0;
                digit[i-1]++;
            }
        }

        // Drops trailing zero fraction digits but never goes below zrang, so integer digits
        // survive.
        for(; precision >= 0 && precision > zrang && digit[precision] <= 0; precision--);

        String st = "";
        for (int i = 0; i <= precision; i++) {
            // Slot 0 is printed only when it holds a carry or when there is no integer part, in
            // which case it supplies the leading "0".
            if (zrang <= 0 || i != 0 || digit[0] != 0)
                st = st + digitChars.charAt(digit[i]);
            if (i == zrang && i < precision)
                st = st + ".";
        }
        // Pads zeros for integer positions that lie past precision, which happens when precision
        // started below zrang.
        for (precision++; precision <= zrang; precision++) {
            st = st + "0";
        }
        return st;
    }

}
