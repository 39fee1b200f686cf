/*
 * Authenticated request that asks for payment parameters for an existing trade on a chosen pay
 * platform. Both ints are set by chained setters and stay 0 if a setter is skipped.
 */
package app.api.request;

import com.ralvifen.calc.common.UserInfoConfig;

public class GeneratePayParamRequest implements com.hjq.http.config.IRequestApi{

    /**
     * 支付平台
     */
    private int payPlatformType;

    /**
     * 消费账单id
     */
    private int payTradeId;

    /**
     * Fixed at construction from the current token; a token refreshed later needs a new request
     * object.
     */
    @com.hjq.http.annotation.HttpHeader
    private String Authorization = "Bearer " + UserInfoConfig.getInstance().getToken();

    public GeneratePayParamRequest setPayPlatformType(int payPlatformType) {
        this.payPlatformType = payPlatformType;
        return this;
    }

    public GeneratePayParamRequest setPayTradeId(int payTradeId) {
        this.payTradeId = payTradeId;
        return this;
    }

    @Override
    public String getApi() {
        return "app/v1/calculator/payTrade/generatePayParam";
    }
}
