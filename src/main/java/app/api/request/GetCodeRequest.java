package app.api.request;

/**
 * It has no token field, and phone stays null until setPhone is called.
 */
public final class GetCodeRequest implements c.q.c.i.b_2{

    private String phone;

    @Override
    public String a() {
        return "code/get";
    }

    public GetCodeRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
