/*
 * Authenticated request to delete the user, carrying a confirmation text set through a chained
 * setter.
 */
package app.api.request;

import com.ralvifen.calc.common.UserInfoConfig;

public class DeleteUserRequest implements com.hjq.http.config.IRequestApi {


    /**
     * Null until setConfirmText is called.
     */
    private String confirmText;

    @com.hjq.http.annotation.HttpHeader
    private String Authorization = "Bearer " + UserInfoConfig.getInstance().getToken();

    public DeleteUserRequest setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    @Override
    public String getApi() {
        return "app/v1/calculator/user/deleteUser";
    }
}
