// Stand-in for EasyHttp's IRequestApi (the app writes it as c.q.c.i.b_2): a request class names its
// path (relative to the server, or a full URL); its other fields are the parameters.
package com.hjq.http.config;

public interface IRequestApi {

    String getApi();
}
