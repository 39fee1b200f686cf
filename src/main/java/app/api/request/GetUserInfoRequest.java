/*
 * Parameterless authenticated request for user info; its header takes the token current at
 * construction time.
 */
package app.api.request;

import com.ralvifen.calc.common.UserInfoConfig;

public class GetUserInfoRequest implements com.hjq.http.config.IRequestApi{

    //******1. 请求的Header

    @com.hjq.http.annotation.HttpHeader
    private String Authorization = "Bearer " + UserInfoConfig.getInstance().getToken();

    @Override
    public String getApi() {
        return "app/v1/calculator/user/getUserInfo";
    }




}
