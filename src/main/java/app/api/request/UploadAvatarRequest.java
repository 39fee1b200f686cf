/*
 * Authenticated avatar upload request. It carries a File set through a chained setter, plus a
 * bearer header taken from the token at construction.
 */
package app.api.request;

import com.ralvifen.calc.common.UserInfoConfig;

import java.io.File;

public class UploadAvatarRequest implements com.hjq.http.config.IRequestApi{

    //******* 请求的参数
    private File avatarfile;
    ///***************** 请求的Header

    @com.hjq.http.annotation.HttpHeader
    private String Authorization = "Bearer " + UserInfoConfig.getInstance().getToken();


    /**
     * Stores the file in the lower-case field avatarfile; passing null leaves the request without
     * a file.
     */
    public UploadAvatarRequest setAvatarFile(File file) {
        this.avatarfile = file;
        return this;
    }

    @Override
    public String getApi() {
        return "app/v1/calculator/user/avatar";
    }
}
