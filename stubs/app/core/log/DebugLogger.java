package app.core.log;

import android.util.Log;

/**
 * Stand-in for the analytics SDK's debug logger: writes to the device log (logcat) only,
 * while logging is switched on.
 */
public class DebugLogger {

    private static final String TAG = "AppLog";
    private static volatile boolean enabled;
    private static final DebugLogger INSTANCE = new DebugLogger();

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static DebugLogger get() {
        return INSTANCE;
    }

    public void debug(String message, Object... args) {
        log(Log.DEBUG, message, args);
    }

    public void error(String message, Object... args) {
        log(Log.ERROR, message, args);
    }

    /** Writes message with each "{}" replaced by the next argument. */
    public void log(int level, String message, Object... args) {
        if (!enabled) {
            return;
        }
        StringBuilder text = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = message.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            text.append(message, from, at).append(arg);
            from = at + 2;
        }
        text.append(message.substring(from));
        Log.println(Math.max(Log.VERBOSE, Math.min(level, Log.ASSERT)), TAG, text.toString());
    }
}
