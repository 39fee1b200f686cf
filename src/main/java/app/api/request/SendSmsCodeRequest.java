/*
 * Header-less request carrying one phone number, set by a chained setter that returns this.
 */
package app.api.request;

public class SendSmsCodeRequest implements com.hjq.http.config.IRequestApi {

    /**
     * 电话号码
     */
    private String phoneNumber;

    public SendSmsCodeRequest setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    @Override
    public String getApi() {
        return "open/app/v1/calculator/sendSmsCode";
    }
}
