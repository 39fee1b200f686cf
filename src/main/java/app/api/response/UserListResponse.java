/*
 * Wraps a list of user entries in a code/data/msg envelope. Each UserItem has an auth type number,
 * an avatar string, a creation time string and a login name.
 */
package app.api.response;

import java.util.List;

public class UserListResponse {
    private Integer code;
    private List<UserItem> data;
    private String msg;
    public Integer getCode() {
        return code;
    }
    /**
     * Returns the stored list itself, which is null until set; changes made through the result
     * change this response.
     */
    public List<UserItem> getData() {
        return data;
    }
    public String getMsg() {
        return msg;
    }
    public void setCode(Integer code) {
        this.code = code;
    }
    public void setData(List<UserItem> data) {
        this.data = data;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested. authType is an Integer, so a missing value is null, not 0.
     */
    public static class UserItem {
        private Integer authType;
        private String avatar;
        private String createTime;
        private String loginName;
        public Integer getAuthType() {
            return authType;
        }
        public String getAvatar() {
            return avatar;
        }
        public String getCreateTime() {
            return createTime;
        }
        public String getLoginName() {
            return loginName;
        }
        public void setAuthType(Integer authType) {
            this.authType = authType;
        }
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }
    }
}
