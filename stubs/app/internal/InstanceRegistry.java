package app.internal;

import app.core.AppLogDelegate;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ByteDance AppLog SDK's registry of named instances (app.internal.InstanceRegistry). */
public final class InstanceRegistry {
    private static final Map<String, AppLogDelegate> instances = new HashMap<>();

    /** The instance under name, made on first use. */
    public static synchronized AppLogDelegate get(String name) {
        AppLogDelegate delegate = instances.get(name);
        if (delegate == null) {
            delegate = new AppLogImpl();
            delegate.setInstanceName(name);
            instances.put(name, delegate);
        }
        return delegate;
    }
}
