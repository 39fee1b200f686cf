/*
 * Gson adapter that reads strings, numbers and booleans as a String. Null and other tokens become
 * null.
 */
package app.json.adapter;

import com.google.gson.TypeAdapter;

import java.io.IOException;

public class StringAdapter extends TypeAdapter<String> {

    @Override
    public String read(com.google.gson.stream.JsonReader in) throws IOException {
        switch (in.peek()) {
            case STRING: {
                return in.nextString();
            }
            // nextString returns the number's literal text, so 1.50 stays "1.50" and is not
            // reformatted.
            case NUMBER: {
                return in.nextString();
            }
            case BOOLEAN: {
                // Gives "true" or "false".
                return Boolean.toString(in.nextBoolean());
            }
            case NULL: {
                in.nextNull();
                return null;
            }
            // Arrays and objects are consumed and dropped, giving null.
            default: {
                in.skipValue();
                return null;
            }
        }
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter out, String value) throws IOException {
        out.value(value);
    }
}
