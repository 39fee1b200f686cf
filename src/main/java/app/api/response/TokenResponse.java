/*
 * Carries the status code, message and token as top-level fields, unlike AuthToken, and has a
 * setter for each. An unset code reads as 0.
 */
package app.api.response;

public class TokenResponse {

    private int code;
    private String msg;
    private String token;

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getToken() {
        return this.token;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setToken(String token) {
        this.token = token;
    }
    
}
