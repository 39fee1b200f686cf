/*
 * Builds an authenticated bind request from an auth platform, an auth type and a data string, each
 * set by a chained setter that returns this. A bearer header is added from the stored token.
 */
package app.api.request;

import com.ralvifen.calc.common.UserInfoConfig;

public class BindAuthRequest implements com.hjq.http.config.IRequestApi{

    /**
     * 授权平台
     */
    private int authModeType;

    /**
     * 切换账号授权类型
     */
    private int authType;

    /**
     * 授权数据信息
     */
    private String data;


    /**
     * Built from the token at construction time, so create the request after login has stored the
     * token; a later token change is not reflected.
     */
    @com.hjq.http.annotation.HttpHeader
    private String Authorization = "Bearer " + UserInfoConfig.getInstance().getToken();


    public BindAuthRequest setAuthModeType(int authModeType) {
        this.authModeType = authModeType;
        return this;
    }

    public BindAuthRequest setAuthType(int authType) {
        this.authType = authType;
        return this;
    }

    public BindAuthRequest setData(String data) {
        this.data = data;
        return this;
    }

    @Override
    public String getApi() {
        return "app/v1/calculator/user/bindAuth";
    }
}
