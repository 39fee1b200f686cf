// Stand-in for EasyHttp's HttpCallback (the app writes it as c.q.c.j.a_2): hands every event on to
// the listener it wraps (the screen, which shows the wait dialog and errors); subclasses override
// onSucceed. Its type argument is the type the response is parsed into.
package com.hjq.http.listener;

import okhttp3.Call;

public class HttpCallback<T> implements OnHttpListener<T> {

    private final OnHttpListener listener;

    public HttpCallback(OnHttpListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart(Call call) {
        if (listener != null) {
            listener.onStart(call);
        }
    }

    @Override
    public void onEnd(Call call) {
        if (listener != null) {
            listener.onEnd(call);
        }
    }

    @Override
    public void onFail(Exception e) {
        if (listener != null) {
            listener.onFail(e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSucceed(T result) {
        if (listener != null) {
            listener.onSucceed(result);
        }
    }
}
