// Stand-in for EasyHttp's server configuration (the app calls it core.http.config.HttpConfig and
// implements it in app.api.ApiConfig): base URL, path below it and body type.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestServer {

    String getBaseUrl();

    String getPath();

    BodyType getType();
}
