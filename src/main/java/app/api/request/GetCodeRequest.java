/*
 * Request carrying only a phone string, set by a chained setter, with no header.
 */
package app.api.request;

public final class GetCodeRequest implements com.hjq.http.config.IRequestApi{

    /**
     * Null until setPhone is called.
     */
    private String phone;

    @Override
    public String getApi() {
        return "code/get";
    }

    public GetCodeRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
