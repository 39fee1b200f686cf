package app.internal;

import app.core.log.DebugLogger;

/** Stand-in for the ByteDance AppLog SDK's small helpers (app.internal.TrackerUtils). */
public final class TrackerUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** Logs message when condition holds, and returns condition. */
    public static boolean warnIf(boolean condition, String message) {
        if (condition) {
            DebugLogger.get().error(message);
        }
        return condition;
    }
}
