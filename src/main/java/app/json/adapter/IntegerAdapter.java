/*
 * Narrows NumberAdapter's double to an int, truncating toward zero, so 3.9 becomes 3 and -2.7
 * becomes -2.
 */
package app.json.adapter;

import java.io.IOException;

public class IntegerAdapter extends NumberAdapter {

    @Override
    public Number read(com.google.gson.stream.JsonReader in) throws IOException {
        Number number = super.read(in);
        return number == null ? null : number.intValue();
    }
}
