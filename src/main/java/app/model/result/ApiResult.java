/*
 * Generic response wrapper holding a code, a message and a typed data payload. It has only
 * getters, so outside code can only read it.
 */
package app.model.result;

public class ApiResult<T> {

    /**
     * 响应代码
     */
    private int code;

    /**
     * 响应数据
     */
    private T data;

    /**
     * 响应信息
     */
    private String msg;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
