/*
 * Supplies the HTTP client with a fixed base URL, an empty path and JSON request bodies for every
 * API call.
 */
package app.api;

import com.hjq.http.config.IRequestServer;

import com.hjq.http.model.BodyType;

public class ApiConfig implements IRequestServer {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }


    @Override
    public String getBaseUrl() {
        return "https://base.service.example/baseapi/";
    }

    @Override
    public String getPath() {
        return "";
    }
}
