/*
 * Carries a status code and a message; the code is an Integer, so it can be null when unset.
 */
package app.api.response;

public class BoxedStatusResponse {
    private Integer code;
    private String msg;
    public Integer getCode() {
        return code;
    }
    public String getMsg() {
        return msg;
    }
    public void setCode(Integer code) {
        this.code = code;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
}
