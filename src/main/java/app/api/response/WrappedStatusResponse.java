/*
 * Carries an Integer status code and a message; as in BoxedStatusResponse, the boxed code is null
 * when unset.
 */
package app.api.response;

public class WrappedStatusResponse {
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
