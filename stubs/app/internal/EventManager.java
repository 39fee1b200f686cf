package app.internal;

/** Stand-in for the ByteDance AppLog SDK's event manager (app.internal.EventManager); it manages nothing. */
public class EventManager {
}
