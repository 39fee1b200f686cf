/*
 * Request callback with request, success and failure hooks, each receiving nullable JSON.
 */
package app.core;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface RequestCallback {
    void onRequest(@Nullable JSONObject data);

    void onSuccess(@Nullable JSONObject data);

    void onFailure(@Nullable JSONObject data);
}
