/*
 * Gson adapter that turns loosely typed JSON into a Boolean. It accepts booleans, strings and
 * numbers. Null and unsupported tokens become null.
 */
package app.json.adapter;

import com.google.gson.TypeAdapter;

import java.io.IOException;

public class BooleanAdapter extends TypeAdapter<Boolean> {

    @Override
    public Boolean read(com.google.gson.stream.JsonReader in) throws IOException {

        switch (in.peek()) {
            case BOOLEAN: {
                return in.nextBoolean();
            }
            // parseBoolean is true only for "true" in any letter case, so "1" or "yes" become
            // false.
            case STRING:
                return Boolean.parseBoolean(in.nextString());
            // Only an integer 1 gives true; 0 or 2 give false, and a fractional number like 1.5
            // makes nextInt throw.
            case NUMBER: {
                return in.nextInt() == 1;
            }
            case NULL: {
                in.nextNull();
                return null;
            }
            // Arrays and objects are skipped whole so the reader stays in step, and the value
            // becomes null.
            default: {
                in.skipValue();
                return null;
            }
        }
    }

    /**
     * A null Boolean is written as JSON null.
     */
    @Override
    public void write(com.google.gson.stream.JsonWriter out, Boolean aBoolean) throws IOException {
        out.value(aBoolean);
    }
}
