package app.core.module;

/** Stand-in for the ByteDance AppLog SDK's plug-in type (app.core.module.Plugin): an empty type, as the app only passes it on. */
public interface Plugin {
}
