/*
 * Request with no fields and no headers; getApi returns an empty string.
 */
package app.api.request;

public final class EmptyRequest implements com.hjq.http.config.IRequestApi{

    @Override
    public String getApi() {
        return "";
    }
}
