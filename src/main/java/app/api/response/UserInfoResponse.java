/*
 * Wraps one user's profile in a code/data/msg envelope.
 */
package app.api.response;

public class UserInfoResponse {
    /**
     * Boxed, so compare it with equals, or unbox it after a null check. Using == against another
     * Integer compares references.
     */
    private Integer code;
    private UserInfo data;
    private String msg;
    public Integer getCode() {
        return code;
    }
    public UserInfo getData() {
        return data;
    }
    public String getMsg() {
        return msg;
    }
    public void setCode(Integer code) {
        this.code = code;
    }
    public void setData(UserInfo data) {
        this.data = data;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A static nested profile holder. appUserId and sex are Integer rather than int, so an absent
     * value stays null, and unboxing it, as in int id = info.getAppUserId(), throws
     * NullPointerException. sex is a bare number whose coding this class does not interpret.
     */
    public static class UserInfo {
        private Integer appUserId;
        private String avatar;
        private String nickName;
        private Integer sex;
        private String userName;
        public Integer getAppUserId() {
            return appUserId;
        }
        public String getAvatar() {
            return avatar;
        }
        public String getNickName() {
            return nickName;
        }
        public Integer getSex() {
            return sex;
        }
        public String getUserName() {
            return userName;
        }
        public void setAppUserId(Integer appUserId) {
            this.appUserId = appUserId;
        }
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
        public void setSex(Integer sex) {
            this.sex = sex;
        }
        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
