/*
 * Authenticated request that creates a prepaid trade for the VIP package set through
 * setResVipPackageId.
 */
package app.api.request;

import com.ralvifen.calc.common.UserInfoConfig;

public class GeneratePrepaidPayTradeRequest implements com.hjq.http.config.IRequestApi{

    /**
     * 会员套餐id
     */
    private int resVipPackageId;


    /**
     * The token is copied into this header once, when the object is created, not when it is sent.
     */
    @com.hjq.http.annotation.HttpHeader
    private String Authorization = "Bearer " + UserInfoConfig.getInstance().getToken();

    public GeneratePrepaidPayTradeRequest setResVipPackageId(int resVipPackageId) {
        this.resVipPackageId = resVipPackageId;
        return this;
    }

    @Override
    public String getApi() {
        return "app/v1/calculator/vip/generatePrepaidPayTrade";
    }
}
