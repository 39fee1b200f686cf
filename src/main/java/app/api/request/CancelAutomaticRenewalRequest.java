/*
 * Authenticated request that cancels one automatic renewal, identified by the id set through
 * setResAutomaticRenewalId.
 */
package app.api.request;

import com.ralvifen.calc.common.UserInfoConfig;

public class CancelAutomaticRenewalRequest implements com.hjq.http.config.IRequestApi{

    /** 自动续费列表ID */
    private int resAutomaticRenewalId;


    /**
     * Captured at construction, so an instance built before the token changes keeps the old
     * header.
     */
    @com.hjq.http.annotation.HttpHeader
    private String Authorization = "Bearer " + UserInfoConfig.getInstance().getToken();

    @Override
    public String getApi() {
        return "app/v1/calculator/automaticRenewal/cancel";
    }

    /**
     * Unset, the id stays 0.
     */
    public CancelAutomaticRenewalRequest setResAutomaticRenewalId(int resAutomaticRenewalId) {
        this.resAutomaticRenewalId = resAutomaticRenewalId;
        return this;
    }
}
