/*
 * Receives add, update and remove notices for events keyed by a long id. Removal notices carry
 * only the id and event name, without params.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventSink {
    void onEventRemoved(long id, @NonNull String event);

    void onEventAdded(long id, @NonNull String event, @Nullable JSONObject params);

    void onEventUpdated(long id, @NonNull String event, @Nullable JSONObject params);
}
