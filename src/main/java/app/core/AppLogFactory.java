/*
 * Returns the AppLogDelegate registered under a name in InstanceRegistry, or null when
 * TrackerUtils.isEmpty reports the name empty.
 */
package app.core;

import androidx.annotation.Nullable;

import app.internal.InstanceRegistry;
import app.internal.TrackerUtils;

public final class AppLogFactory {
    @Nullable
    public static AppLogDelegate createInstance(String name) {
        if (TrackerUtils.isEmpty(name)) {
            return null;
        }
        return InstanceRegistry.get(name);
    }
}
