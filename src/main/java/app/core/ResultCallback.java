/*
 * Reports an outcome as either a nullable failure message or a nullable success JSON.
 */
package app.core;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ResultCallback {
    void onFailure(@Nullable String message);

    void onSuccess(@Nullable JSONObject result);
}
