/*
 * Parameterless authenticated request for the points sign-in list; the header is fixed at
 * construction.
 */
package app.api.request;

import com.ralvifen.calc.common.UserInfoConfig;

public class PointsSignListRequest implements com.hjq.http.config.IRequestApi{

    @com.hjq.http.annotation.HttpHeader
    private String Authorization = "Bearer " + UserInfoConfig.getInstance().getToken();

    @Override
    public String getApi() {
        return "app/v1/calculator/pointsSign/list";
    }
}
