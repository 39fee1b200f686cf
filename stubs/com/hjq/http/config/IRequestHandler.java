// Stand-in for EasyHttp's IRequestHandler: turns a response into the callback's type and an
// exception into the one the listener is shown (the app's handler is
// app.sdk.base.http.model.ApiResultCallback). Runs on the request thread.
package com.hjq.http.config;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    Object requestSucceed(LifecycleOwner owner, IRequestApi api, Response response, Type type) throws Exception;

    Exception requestFail(LifecycleOwner owner, IRequestApi api, Exception e);
}
