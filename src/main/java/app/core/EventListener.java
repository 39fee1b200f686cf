/*
 * Event callbacks registered through AppLog.addEventListener. One takes a category, tag, label,
 * two longs and JSON text; the other takes an event name with optional JSON params.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventListener {
    void onEventRecorded(@NonNull String category, @NonNull String tag, String label, long value, long extValue, String extJson);

    void onEventV3(@NonNull String event, @Nullable JSONObject params);
}
