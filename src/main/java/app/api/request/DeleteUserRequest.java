package app.api.request;

import com.ralvifen.calc.common.UserInfoConfig;

/**
 * confirmText stays null unless its setter is called, and the token is read at construction.
 */
public class DeleteUserRequest implements c.q.c.i.b_2 {


    private String confirmText;

    @c.q.c.g.a_2
    private String Authorization = "Bearer " + UserInfoConfig.getInstance().getToken();

    public DeleteUserRequest setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    @Override
    public String a() {
        return "app/v1/calculator/user/deleteUser";
    }
}
