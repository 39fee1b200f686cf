package app.api.request;

/**
 * It is built without a token, and its path sits under open/ like the login requests.
 */
public class SendSmsCodeRequest implements c.q.c.i.b_2 {

    /**
     * 电话号码
     */
    private String phoneNumber;

    public SendSmsCodeRequest setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    @Override
    public String a() {
        return "open/app/v1/calculator/sendSmsCode";
    }
}
