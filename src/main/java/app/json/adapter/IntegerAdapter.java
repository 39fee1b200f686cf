package app.json.adapter;

import java.io.IOException;

public class IntegerAdapter extends NumberAdapter {

    @Override
    public Number e(c.o.a.w.a_2 in) throws IOException {
        Number number = super.e(in);
        // Truncates toward zero, so the text "3.9" gives 3 and "-3.9" gives -3.
        return number == null ? null : number.intValue();
    }
}
