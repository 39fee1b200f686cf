package app.api.request;

import com.ralvifen.calc.common.UserInfoConfig;

/**
 * The token is copied at construction, so a cached instance keeps an old value.
 */
public class GetUserInfoRequest implements c.q.c.i.b_2{

    //******1. 请求的Header

    @c.q.c.g.a_2
    private String Authorization = "Bearer " + UserInfoConfig.getInstance().getToken();

    @Override
    public String a() {
        return "app/v1/calculator/user/getUserInfo";
    }




}
