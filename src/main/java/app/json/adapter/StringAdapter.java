package app.json.adapter;

import c.o.a.r;

import java.io.IOException;

/**
 * Strings, numbers and booleans come back as text, and every other kind gives null.
 */
public class StringAdapter extends r<String> {

    @Override
    public String e(c.o.a.w.a_2 in) throws IOException {
        switch (in.J0()) {
            case STRING: {
                return in.A0();
            }
            case NUMBER: {
                return in.A0();
            }
            case BOOLEAN: {
                return Boolean.toString(in.Y());
            }
            // JSON null stays null rather than becoming the text "null".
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
    public void i(c.o.a.w.c_2 out, String value) throws IOException {
        out.O0(value);
    }
}
