/*
 * Authenticated request that completes one points sign-in, identified by the string id set through
 * setPointsSignId.
 */
package app.api.request;

import com.ralvifen.calc.common.UserInfoConfig;

public class CompletePointsSignRequest implements com.hjq.http.config.IRequestApi{

    /**
     * Evaluated once, when the object is constructed.
     */
    @com.hjq.http.annotation.HttpHeader
    private String Authorization = "Bearer " + UserInfoConfig.getInstance().getToken();

    /** 点数签到记录ID */
    private String pointsSignId;


    @Override
    public String getApi() {
        return "app/v1/calculator/pointsSign/completeSign";
    }

    public CompletePointsSignRequest setPointsSignId(String pointsSignId) {
        this.pointsSignId = pointsSignId;
        return this;
    }
}
