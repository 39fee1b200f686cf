package app.core.network;

/** Stand-in for the ByteDance AppLog SDK's network client type (app.core.network.NetClient): an empty type, as the app only passes it on. */
public interface NetClient {
}
