/*
 * Authenticated request that unbinds the auth of the type set through setAuthType.
 */
package app.api.request;

import com.ralvifen.calc.common.UserInfoConfig;

public class UnbindAuthRequest implements com.hjq.http.config.IRequestApi{

    /**
     * Stays 0 if setAuthType is never called.
     */
    private int authType;

    @com.hjq.http.annotation.HttpHeader
    private String Authorization = "Bearer " + UserInfoConfig.getInstance().getToken();

    public UnbindAuthRequest setAuthType(int authType) {
        this.authType = authType;
        return this;
    }

    @Override
    public String getApi() {
        return "app/v1/calculator/user/unbindAuth";
    }
}
