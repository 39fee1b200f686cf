package app.json.adapter;

import c.o.a.r;

import java.io.IOException;

/**
 * JSON null and any kind not listed below give null, never false.
 */
public class BooleanAdapter extends r<Boolean> {

    @Override
    public Boolean e(c.o.a.w.a_2 in) throws IOException {

        switch (in.J0()) {
            case BOOLEAN: {
                return in.Y();
            }
            // parseBoolean is true only for "true" in any letter case, so "1" or "yes" give false.
            case STRING:
                return Boolean.parseBoolean(in.A0());
            // Only a value equal to 1 is true; 0, 2 and -1 all give false.
            case NUMBER: {
                return in.d0() == 1;
            }
            case NULL: {
                in.t0();
                return null;
            }
            default: {
                in.j1();
                return null;
            }
        }
    }

    @Override
    public void i(c.o.a.w.c_2 out, Boolean aBoolean) throws IOException {
        out.K0(aBoolean);
    }
}
