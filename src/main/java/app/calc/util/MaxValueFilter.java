/*
 * Input filter that keeps the text a positive integer no greater than max. It builds the text as
 * it would read after the edit and returns "" (dropping the insertion) when that text does not
 * parse, exceeds max or equals zero. Otherwise it returns the inserted text reparsed as an
 * integer.
 */
package app.calc.util;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxValueFilter implements InputFilter {

    public int max;

    public MaxValueFilter(int max) {
        this.max = max;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        //禁止首位输入0
        if (dstart == 0) {
            if("0".equals(source)){
                return "";
            }
        }

        //拼接输入后的完整文本
        StringBuilder sb = new StringBuilder();
        // For example, dest "12" with "3" inserted at 2 gives "123", which is dropped when max is
        // 100.
        sb.append(destText.substring(0, dstart));
        sb.append(sourceText);
        sb.append(destText.substring(dend,destText.length()));

        //验证是否超过上限
        try {
            if (Integer.parseInt(sb.toString()) > max) {
                return "";
            }
            int result = Integer.parseInt(sb.toString());
            if (result == 0) {
                return "";
            }
        } catch (Exception e) {
            // Non-digits, int overflow and empty text all end here. For a deletion the source is
            // already empty, so returning "" lets it through either way.
            return "";
        }
        if ("".equals(source.toString())) {
            return "";
        }
        // Reparsing strips leading zeros from pasted text, so "007" is inserted as "7".
        return Integer.parseInt(source.toString())+"";
    }


}
