/*
 * Carries a status code and a message. code is a primitive int, so an unset code reads as 0 rather
 * than null.
 */
package app.api.response;

public class StatusResponse {

    private int code;
    private String msg;

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
    
}
