/*
 * Deprecated filter that receives a non-null JSONObject and returns nothing, so any effect must
 * come from changing that object.
 */
package app.core;

import androidx.annotation.NonNull;

import org.json.JSONObject;

@Deprecated
public interface DataFilter {
    void filter(@NonNull JSONObject data);
}
