/*
 * Builds one shared Gson lazily and registers the app's adapters for strings, booleans, numbers,
 * lists and Map<String, Object>, so every caller of getInstance parses with the same rules.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import app.json.adapter.BooleanAdapter;
import app.json.adapter.FloatAdapter;
import app.json.adapter.IntegerAdapter;
import app.json.adapter.ListAdapter;
import app.json.adapter.LongAdapter;
import app.json.adapter.NumberAdapter;
import app.json.adapter.StringAdapter;

/**
 * One Gson for the app, with its own lenient adapters registered.
 */
public final class JsonUtils {

    /**
     * volatile so that a thread seeing a non-null value also sees the fully built instance.
     */
    private static volatile Gson gson;

    private JsonUtils() {
    }

    public static Gson getInstance() {
        // Double-checked: the unlocked check skips the lock once the instance is built, and the
        // locked check stops two threads from both building one.
        if (gson == null) {
            synchronized (JsonUtils.class) {
                if (gson == null) {
                    // Gson picks adapters by exact type, so boxed and primitive forms are both
                    // registered. List uses a hierarchy adapter, so ArrayList and other subtypes
                    // match too, while the Map adapter applies only to Map<String, Object> itself.
                    gson = new GsonBuilder()
                            .registerTypeAdapter(String.class, new StringAdapter())
                            .registerTypeAdapter(Boolean.class, new BooleanAdapter())
                            .registerTypeAdapter(boolean.class, new BooleanAdapter())
                            .registerTypeAdapter(Integer.class, new IntegerAdapter())
                            .registerTypeAdapter(int.class, new IntegerAdapter())
                            .registerTypeAdapter(Long.class, new LongAdapter())
                            .registerTypeAdapter(long.class, new LongAdapter())
                            .registerTypeAdapter(Float.class, new FloatAdapter())
                            .registerTypeAdapter(float.class, new FloatAdapter())
                            .registerTypeAdapter(Number.class, new NumberAdapter())
                            .registerTypeHierarchyAdapter(List.class, new ListAdapter())
                            .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                            }.getType(), new ObjectTypeAdapter())
                            .create();
                }
            }
        }
        return gson;
    }
}
