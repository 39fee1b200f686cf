/*
 * Returns a String-to-String HashMap, or null, for a given non-null Level.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.Level;

import java.util.HashMap;

public interface LevelParamsFilter {
    @Nullable
    HashMap<String, String> getParams(@NonNull Level level);
}
