package app.core.transport;

/** Stand-in for the ByteDance AppLog SDK's event transport type (app.core.transport.EventTransport): an empty type, as the app only passes it on. */
public interface EventTransport {
}
