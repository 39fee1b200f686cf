// Stand-in for EasyHttp's request builder (the app chains it as .a(api).n(callback)): builds the
// okhttp request from the request class (@HttpHeader fields as headers, the other fields and the
// global parameters as a JSON or form body, or as the query of a GET; a File field makes it a
// multipart upload), runs it on okhttp's background threads with the configured retries, has the
// handler parse the response into the callback's type, and reports start, result or failure and end
// on the main thread while the owner is not destroyed.
package com.hjq.http;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class HttpRequest {

    private static final String TAG = "EasyHttp";
    private static final Gson GSON = new Gson();

    private final LifecycleOwner owner;
    private final String method;
    private IRequestApi api;

    HttpRequest(LifecycleOwner owner, String method) {
        this.owner = owner;
        this.method = method;
    }

    public HttpRequest api(IRequestApi api) {
        this.api = api;
        return this;
    }

    /** Sends the request; the listener hears of it on the main thread */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void request(OnHttpListener listener) {
        EasyConfig config = EasyConfig.getInstance();
        Type type = resultType(listener);
        Call call;
        try {
            call = config.getClient().newCall(build(config));
        } catch (Exception e) {
            Exception shown = config.getHandler().requestFail(owner, api, e);
            EasyUtils.runOnMain(() -> {
                if (alive()) {
                    listener.onFail(shown);
                }
            });
            return;
        }
        EasyUtils.runOnMain(() -> {
            if (alive()) {
                listener.onStart(call);
            }
        });
        enqueue(call, config, config.getRetryCount(), listener, type);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void enqueue(Call call, EasyConfig config, int retriesLeft, OnHttpListener listener, Type type) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                if (retriesLeft > 0 && !failed.isCanceled()) {
                    log(config, "retry " + failed.request().url() + ": " + e);
                    enqueue(failed.clone(), config, retriesLeft - 1, listener, type);
                    return;
                }
                fail(call, config, listener, e);
            }

            @Override
            public void onResponse(Call done, Response response) {
                Object result;
                try (Response closing = response) {
                    log(config, done.request().method() + " " + done.request().url() + " -> " + response.code());
                    result = config.getHandler().requestSucceed(owner, api, closing, type);
                } catch (Exception e) {
                    fail(call, config, listener, e);
                    return;
                }
                EasyUtils.runOnMain(() -> {
                    if (alive()) {
                        listener.onSucceed(result);
                        listener.onEnd(call);
                    }
                });
            }
        });
    }

    @SuppressWarnings("rawtypes")
    private void fail(Call call, EasyConfig config, OnHttpListener listener, Exception e) {
        log(config, "fail " + call.request().url() + ": " + e);
        Exception shown = config.getHandler().requestFail(owner, api, e);
        EasyUtils.runOnMain(() -> {
            if (alive()) {
                listener.onFail(shown);
                listener.onEnd(call);
            }
        });
    }

    /**
     * A request keeps running here after its owner is destroyed; this check only keeps its result
     * from reaching the listener. EasyHttp itself binds the request to the owner's lifecycle and
     * cancels it when the owner is destroyed.
     */
    private boolean alive() {
        return owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    private static void log(EasyConfig config, String message) {
        if (config.isLogEnabled()) {
            Log.d(TAG, message);
        }
    }

    private Request build(EasyConfig config) throws IllegalAccessException {
        IRequestServer server = config.getServer();
        String path = api.getApi();
        String url = path.startsWith("http://") || path.startsWith("https://")
                ? path : server.getBaseUrl() + server.getPath() + path;
        Request.Builder builder = new Request.Builder();
        Map<String, JsonElement> params = new LinkedHashMap<>();
        Map<String, File> files = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : config.getParams().entrySet()) {
            params.put(entry.getKey(), GSON.toJsonTree(entry.getValue()));
        }
        for (Class<?> c = api.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(api);
                if (value == null) {
                    continue;
                }
                if (field.isAnnotationPresent(HttpHeader.class)) {
                    builder.header(field.getName(), String.valueOf(value));
                } else if (value instanceof File) {
                    files.put(field.getName(), (File) value);
                } else {
                    params.put(field.getName(), GSON.toJsonTree(value));
                }
            }
        }
        HttpUrl httpUrl = EasyConfig.redirect(HttpUrl.get(url));
        if ("GET".equals(method)) {
            HttpUrl.Builder query = httpUrl.newBuilder();
            for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
                query.addQueryParameter(entry.getKey(), text(entry.getValue()));
            }
            return builder.url(query.build()).get().build();
        }
        RequestBody body;
        if (!files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), text(entry.getValue()));
            }
            for (Map.Entry<String, File> entry : files.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue().getName(),
                        RequestBody.create(entry.getValue(), MediaType.get("application/octet-stream")));
            }
            body = multipart.build();
        } else if (server.getType() == BodyType.JSON) {
            JsonObject json = new JsonObject();
            params.forEach(json::add);
            body = RequestBody.create(json.toString(), MediaType.get("application/json; charset=utf-8"));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            params.forEach((key, value) -> form.add(key, text(value)));
            body = form.build();
        }
        return builder.url(httpUrl).method(method, body).build();
    }

    private static String text(JsonElement value) {
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** The type argument the callback's class gives HttpCallback or OnHttpListener */
    static Type resultType(Object listener) {
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == HttpCallback.class) {
                return concrete(((ParameterizedType) superType).getActualTypeArguments()[0]);
            }
            for (Type face : c.getGenericInterfaces()) {
                if (face instanceof ParameterizedType && ((ParameterizedType) face).getRawType() == OnHttpListener.class) {
                    return concrete(((ParameterizedType) face).getActualTypeArguments()[0]);
                }
            }
        }
        return Object.class;
    }

    private static Type concrete(Type type) {
        return type instanceof Class || type instanceof ParameterizedType ? type : Object.class;
    }
}
