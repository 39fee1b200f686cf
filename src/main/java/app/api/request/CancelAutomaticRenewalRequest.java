package app.api.request;

import com.ralvifen.calc.common.UserInfoConfig;

public class CancelAutomaticRenewalRequest implements c.q.c.i.b_2{

    /** 自动续费列表ID */
    private int resAutomaticRenewalId;


    /**
     * The token is read once when the object is built, so build it after login rather than ahead
     * of time.
     */
    @c.q.c.g.a_2
    private String Authorization = "Bearer " + UserInfoConfig.getInstance().getToken();

    @Override
    public String a() {
        return "app/v1/calculator/automaticRenewal/cancel";
    }

    public CancelAutomaticRenewalRequest setResAutomaticRenewalId(int resAutomaticRenewalId) {
        this.resAutomaticRenewalId = resAutomaticRenewalId;
        return this;
    }
}
