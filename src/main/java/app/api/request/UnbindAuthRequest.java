package app.api.request;

import com.ralvifen.calc.common.UserInfoConfig;

public class UnbindAuthRequest implements c.q.c.i.b_2{

    /**
     * authType defaults to 0 if the setter is never called.
     */
    private int authType;

    /**
     * The token is read once when this object is constructed.
     */
    @c.q.c.g.a_2
    private String Authorization = "Bearer " + UserInfoConfig.getInstance().getToken();

    public UnbindAuthRequest setAuthType(int authType) {
        this.authType = authType;
        return this;
    }

    @Override
    public String a() {
        return "app/v1/calculator/user/unbindAuth";
    }
}
