package app.api.request;

import com.ralvifen.calc.common.UserInfoConfig;

/**
 * resVipPackageId defaults to 0 unless it is set.
 */
public class GeneratePrepaidPayTradeRequest implements c.q.c.i.b_2{

    /**
     * 会员套餐id
     */
    private int resVipPackageId;


    /**
     * The token is read once at construction, so build the request after login.
     */
    @c.q.c.g.a_2
    private String Authorization = "Bearer " + UserInfoConfig.getInstance().getToken();

    public GeneratePrepaidPayTradeRequest setResVipPackageId(int resVipPackageId) {
        this.resVipPackageId = resVipPackageId;
        return this;
    }

    @Override
    public String a() {
        return "app/v1/calculator/vip/generatePrepaidPayTrade";
    }
}
