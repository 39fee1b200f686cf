package app.calc.base;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the last result of a calculation, so that an expression can name it ("Ans");
 * ExpressionEvaluator reads the names through getMap().
 */
public class HistoryLogger {

    private static final Map<String, String> map = new HashMap<>();

    public static void log(String result) {
        map.put("Ans", result);
    }

    public static Map<String, String> getMap() {
        return map;
    }
}
