package app.core.module;

/** Stand-in for the ByteDance AppLog SDK's named storage type (app.core.module.Storage): an empty type, as the app only passes it on. */
public interface Storage {
}
