/*
 * Narrows the result of NumberAdapter.read to a float, keeping null as null.
 */
package app.json.adapter;

import java.io.IOException;

public class FloatAdapter extends NumberAdapter {

    @Override
    public Number read(com.google.gson.stream.JsonReader in) throws IOException {
        Number number = super.read(in);
        return number == null ? null : number.floatValue();
    }
}
