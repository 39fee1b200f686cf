/*
 * Gson type adapter that reads any JSON value into plain Java objects, recursing through nested
 * values. Arrays become ArrayLists, objects become HashMaps, strings become Strings, booleans
 * become Booleans, and a JSON null becomes null. Whole numbers within int range come back as
 * Integer, wider whole numbers as Long, and everything else as Double.
 */
package app.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObjectTypeAdapter extends TypeAdapter<Object> {
    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<Object>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;

            case BEGIN_OBJECT:
                // As a HashMap, a repeated key keeps its last value and the key order is lost.
                Map<String, Object> map = new HashMap<String, Object>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;

            case STRING:
                return in.nextString();

            case NUMBER:
                // The number is read as text so that it can be parsed both as a double and, when
                // whole, as a long.
                String numText = in.nextString();
                double dbNum = Double.parseDouble(numText);
                // Values above the long range stay Double; 1e20, for example, is returned as a
                // double.
                if (dbNum > Long.MAX_VALUE) {
                    return dbNum;
                }
                // The cast truncates, so the equality holds only for whole values: 2.5 goes to the
                // double branch, while 3.0 continues here.
                long longNum = (long) dbNum;
                if (dbNum == longNum) {
                    // A double keeps only 53 bits, so a whole number is read again from its digits.
                    try {
                        longNum = Long.parseLong(numText);
                    } catch (NumberFormatException e) {
                        // "1.0", "1e3" or a number past long keep the double's value.
                    }
                    // 超出 int 范围时返回 long
                    if (longNum > Integer.MAX_VALUE || longNum < Integer.MIN_VALUE) {
                        return longNum;
                    }
                    // For example, "42" returns Integer 42, and "3000000000" returns a Long from
                    // the check above.
                    return (int) longNum;
                } else {
                    return dbNum;
                }

            case BOOLEAN:
                return in.nextBoolean();

            case NULL:
                in.nextNull();
                return null;

            default:
                // Any other token, such as a name or the end of the document, is rejected here.
                throw new IllegalStateException();
        }
    }
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
    }
}
