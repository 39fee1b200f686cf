/*
 * Carries a status code, a message and an image URL string. The code is a primitive int, so an
 * unset code reads as 0 rather than null.
 */
package app.api.response;

public class ImageResponse {

    private int code;
    private String imgUrl;
    private String msg;
    public int getCode() {
        return code;
    }
    public String getImgUrl() {
        return imgUrl;
    }
    public String getMsg() {
        return msg;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }

}
