// Stand-in for EasyHttp's EasyConfig (the app builds it as c.q.c.b_2 in MyApplication.initSdk): the
// global request configuration. The system property calc.server (e.g. http://127.0.0.1:8080), when
// set, points every request at that server: scheme, host and port of each URL are replaced by it,
// the path stays.
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class EasyConfig {

    /** System property that points every request at another server */
    public static final String SERVER_PROPERTY = "calc.server";

    private static volatile EasyConfig instance;

    private final OkHttpClient client;
    private IRequestServer server;
    private IRequestHandler handler;
    private boolean logEnabled;
    private int retryCount;
    private final Map<String, String> params = new LinkedHashMap<>();

    private EasyConfig(OkHttpClient client) {
        this.client = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    public static EasyConfig getInstance() {
        if (instance == null) {
            throw new IllegalStateException("EasyConfig has not been installed: call EasyConfig.with(client)...into()");
        }
        return instance;
    }

    public EasyConfig setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    public EasyConfig setServer(IRequestServer server) {
        this.server = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        this.handler = handler;
        return this;
    }

    public EasyConfig setRetryCount(int retryCount) {
        this.retryCount = Math.max(0, retryCount);
        return this;
    }

    /** A parameter sent with every request */
    public EasyConfig addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    /** Installs this configuration for every later request */
    public void into() {
        if (server == null || handler == null) {
            throw new IllegalArgumentException("a server and a handler are required");
        }
        instance = this;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public IRequestServer getServer() {
        return server;
    }

    public IRequestHandler getHandler() {
        return handler;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /** The URL with scheme, host and port (and a base path) taken from calc.server when it is set */
    static HttpUrl redirect(HttpUrl url) {
        String target = System.getProperty(SERVER_PROPERTY);
        if (target == null || target.isEmpty()) {
            return url;
        }
        HttpUrl base = HttpUrl.get(target);
        HttpUrl.Builder builder = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port());
        String prefix = base.encodedPath().replaceAll("/+$", "");
        if (!prefix.isEmpty()) {
            builder.encodedPath(prefix + url.encodedPath());
        }
        return builder.build();
    }
}
