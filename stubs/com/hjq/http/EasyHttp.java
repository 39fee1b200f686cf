// Stand-in for EasyHttp's entry point (the app calls it as c.q.c.c_2: f = post, e = get): a request
// bound to the lifecycle of an activity or fragment.
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

public final class EasyHttp {

    private EasyHttp() {
    }

    public static HttpRequest post(LifecycleOwner owner) {
        return new HttpRequest(owner, "POST");
    }

    public static HttpRequest get(LifecycleOwner owner) {
        return new HttpRequest(owner, "GET");
    }
}
