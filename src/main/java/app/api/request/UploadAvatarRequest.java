package app.api.request;

import com.ralvifen.calc.common.UserInfoConfig;

import java.io.File;

public class UploadAvatarRequest implements c.q.c.i.b_2{

    //******* 请求的参数
    private File avatarfile;
    ///***************** 请求的Header

    @c.q.c.g.a_2
    private String Authorization = "Bearer " + UserInfoConfig.getInstance().getToken();


    /**
     * Only the File reference is stored here, and nothing is read or checked.
     */
    public UploadAvatarRequest setAvatarFile(File file) {
        this.avatarfile = file;
        return this;
    }

    @Override
    public String a() {
        return "app/v1/calculator/user/avatar";
    }
}
