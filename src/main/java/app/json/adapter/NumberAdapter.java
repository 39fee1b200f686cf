package app.json.adapter;

import c.o.a.r;

import java.io.IOException;

public class NumberAdapter extends r<Number> {

    @Override
    public Number e(c.o.a.w.a_2 in) throws IOException {

        switch (in.J0()) {
            case NUMBER: {
                return in.b0();
            }
            // Unparseable text gives 0 instead of an error, so "abc" gives 0 and "3.5" gives 3.5.
            case STRING: {
                try {
                    return Double.parseDouble(in.A0());
                } catch (NumberFormatException e){
                    return 0;
                }
            }
            // JSON null stays null, while kinds not listed fall through to 0 below.
            case NULL: {
                in.t0();
                return null;
            }
            default: {
                in.j1();
                return 0;
            }
        }
    }

    @Override
    public void i(c.o.a.w.c_2 out, Number aDouble) throws IOException {
        out.L0(aDouble);
    }
}
