/*
 * Builds a login request with no Authorization header field. It carries an auth mode, an auth type
 * and a data string, each set through a chained setter that returns this. getApi supplies the
 * endpoint path.
 */
package app.api.request;

public class AuthLoginRequest implements com.hjq.http.config.IRequestApi {


    /**
     * Set only through setAuthModeType; it stays 0 if never set, like the other int field.
     */
    private int authModeType;

    /** 登录类型 */
    private int authType;

    /** 授权信息 */
    private String data;

    public AuthLoginRequest setAuthModeType(int authModeType) {
        this.authModeType = authModeType;
        return this;
    }

    public AuthLoginRequest setAuthType(int authType) {
        this.authType = authType;
        return this;
    }

    public AuthLoginRequest setData(String data) {
        this.data = data;
        return this;
    }

    @Override
    public String getApi() {
        return "open/app/v1/calculator/authLogin";
    }
}
