// Stand-in for EasyHttp's OnHttpListener (the app writes it as c.q.c.j.c_2 and implements it in
// MyDialogActivity and MyFragment): the request's start, end, failure and result, on the main thread.
package com.hjq.http.listener;

import okhttp3.Call;

public interface OnHttpListener<T> {

    void onStart(Call call);

    void onEnd(Call call);

    void onFail(Exception e);

    void onSucceed(T result);
}
