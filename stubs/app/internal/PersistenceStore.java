package app.internal;

/** Stand-in for the ByteDance AppLog SDK's persistence type (app.internal.PersistenceStore). */
public interface PersistenceStore {
}
