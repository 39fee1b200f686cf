/*
 * Base Gson adapter that reads numbers and numeric strings as a Double. Subclasses narrow that
 * result to float, int or long.
 */
package app.json.adapter;

import com.google.gson.TypeAdapter;

import java.io.IOException;

public class NumberAdapter extends TypeAdapter<Number> {

    @Override
    public Number read(com.google.gson.stream.JsonReader in) throws IOException {

        switch (in.peek()) {
            case NUMBER: {
                // Reads the value as a double, so the JSON value 5 returns 5.0.
                return in.nextDouble();
            }
            case STRING: {
                try {
                    return Double.parseDouble(in.nextString());
                } catch (NumberFormatException e){
                    // A string that does not parse, such as "abc" or "", yields the Integer 0
                    // instead of throwing; "12.5" gives 12.5.
                    return 0;
                }
            }
            case NULL: {
                in.nextNull();
                return null;
            }
            // Booleans, arrays and objects are skipped so the reader stays aligned, and yield 0.
            default: {
                in.skipValue();
                return 0;
            }
        }
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter out, Number aDouble) throws IOException {
        out.value(aDouble);
    }
}
