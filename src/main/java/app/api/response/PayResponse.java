/*
 * Uses the same code/data/msg envelope as PayParamResponse and reuses its PayParams type, so the
 * package key mapping applies here too. code is a primitive int that defaults to 0.
 */
package app.api.response;

public class PayResponse {
    private int code;
    private PayParamResponse.PayParams data;
    private String msg;

    public int getCode() {
        return code;
    }
    public PayParamResponse.PayParams getData() {
        return data;
    }
    public String getMsg() {
        return msg;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public void setData(PayParamResponse.PayParams data) {
        this.data = data;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
}
