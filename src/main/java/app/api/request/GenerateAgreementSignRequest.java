/*
 * Authenticated request that asks for an agreement signing for one VIP package on one pay
 * platform. Both ids are set through chained setters that return this. Both default to 0 if unset.
 */
package app.api.request;

import com.ralvifen.calc.common.UserInfoConfig;

/**
 * The bearer header is read from the token when the instance is built, so build it after the token
 * is in place.
 */
public class GenerateAgreementSignRequest implements com.hjq.http.config.IRequestApi{

    // Header 参数
    @com.hjq.http.annotation.HttpHeader
    private String Authorization =
            "Bearer " + UserInfoConfig.getInstance().getToken();

    // 支付平台
    private int payPlatformType;

    // 会员套餐id
    private int resVipPackageId;

    /**
     * Returns this, so it chains with setResVipPackageId in either order.
     */
    public GenerateAgreementSignRequest setPayPlatformType(int payPlatformType) {
        this.payPlatformType = payPlatformType;
        return this;
    }

    public GenerateAgreementSignRequest setResVipPackageId(int resVipPackageId) {
        this.resVipPackageId = resVipPackageId;
        return this;
    }

    @Override
    public String getApi() {
        return "app/v1/calculator/vip/generateAgreementSign";
    }
}
