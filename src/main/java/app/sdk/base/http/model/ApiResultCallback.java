/*
 * Converts HTTP responses for the request library. A non-success status or an unparseable body
 * becomes an IOException with a readable Chinese message; otherwise the body is returned raw or
 * parsed by Gson into the callback's type. Failed requests are mapped to messages by checking
 * connectivity first and then the exception type.
 */
package app.sdk.base.http.model;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 请求结果处理：把服务器返回的 JSON 解析成回调要的类型（String 时原样交回），把请求异常换成可读的提示。
 * 业务状态码（code）由各个回调自己判断。
 */
public final class ApiResultCallback implements IRequestHandler {

    private final Application application;
    private final Gson gson = new Gson();

    public ApiResultCallback(Application application) {
        this.application = application;
    }

    @Override
    public Object requestSucceed(LifecycleOwner owner, IRequestApi api, Response response, Type type) throws Exception {
        // Any status outside 200–299 fails before the body is read, e.g. a 500 gives a message
        // ending in (500).
        if (!response.isSuccessful()) {
            throw new IOException("服务器响应异常，请稍后再试（" + response.code() + "）");
        }
        ResponseBody body = response.body();
        // string() reads the whole body once, and a missing body is treated as empty text.
        String text = body == null ? "" : body.string();
        if (type == String.class) {
            return text;
        }
        Object result;
        try {
            result = gson.fromJson(text, type);
        } catch (JsonParseException e) {
            throw new IOException("数据解析异常，请稍后再试", e);
        }
        // Gson returns null for empty text, so an empty body for a non-String type ends here.
        if (result == null) {
            throw new IOException("服务器没有返回数据");
        }
        return result;
    }

    @Override
    public Exception requestFail(LifecycleOwner owner, IRequestApi api, Exception e) {
        // Connectivity is checked first, so while offline even a timeout gets the no-network
        // message; the original exception is kept as the cause.
        if (!isNetworkAvailable()) {
            return new IOException("当前没有网络连接，请检查网络设置", e);
        }
        if (e instanceof SocketTimeoutException) {
            return new IOException("服务器请求超时，请稍后再试", e);
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return new IOException("无法连接服务器，请稍后再试", e);
        }
        // Any other exception passes through unchanged.
        return e;
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Application.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
