/*
 * Narrows NumberAdapter's double to a long; the value passes through a double first, e.g. 7.8
 * becomes 7.
 */
package app.json.adapter;

import java.io.IOException;

public class LongAdapter extends NumberAdapter {

    @Override
    public Number read(com.google.gson.stream.JsonReader in) throws IOException {
        Number number = super.read(in);
        return number == null ? null : number.longValue();
    }
}
