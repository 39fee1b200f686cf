package app.api.request;

/**
 * It has no fields and reads no token when constructed.
 */
public final class EmptyRequest implements c.q.c.i.b_2{

    @Override
    public String a() {
        return "";
    }
}
