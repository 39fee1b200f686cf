/*
 * Observer hooks for logged events, header changes, and session start, record and end, registered
 * through AppLog.addEventObserver. Each session hook receives a changed flag. The record hook
 * receives an optional previous value and may throw JSONException back to whoever invokes it.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public interface EventObserver {
    void onEventLogged(@NonNull String first, @NonNull String second, @NonNull String third);

    void onHeaderSet(@NonNull String first, @NonNull String second);

    void onSessionEnd(boolean changed, @Nullable JSONObject data);

    void onSessionRecord(boolean changed, @Nullable String previous, @NonNull String first, @NonNull String second, @NonNull String third, @NonNull String fourth, @NonNull String fifth) throws JSONException;

    void onSessionStart(boolean changed, @NonNull JSONObject data);
}
