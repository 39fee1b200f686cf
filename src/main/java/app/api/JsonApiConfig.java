/*
 * Subclass that returns the same JSON body type and base URL as its parent.
 */
package app.api;

import com.hjq.http.model.BodyType;

public class JsonApiConfig extends ApiConfig {
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getBaseUrl() {
        return "https://base.service.example/baseapi/";
    }
}
