/*
 * Upload hooks for start, progress as a long, and completion with a nullable JSON result.
 */
package app.core;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface UploadListener {
    void onStart();

    void onProgress(long value);

    void onComplete(@Nullable JSONObject result);
}
