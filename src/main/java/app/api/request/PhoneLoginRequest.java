/*
 * Login request built from a phone number and an SMS code, each set by a chained setter. It sends
 * no Authorization header.
 */
package app.api.request;

public class PhoneLoginRequest implements com.hjq.http.config.IRequestApi {

    /** 电话号 */
    private String phoneNumber;

    /** 短信验证码 */
    private String smsCode;

    public PhoneLoginRequest setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public PhoneLoginRequest setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        return this;
    }

    /**
     * Path starts with the same prefix as the other header-less requests here.
     */
    @Override
    public String getApi() {
        return "open/app/v1/calculator/phoneLogin";
    }
}
