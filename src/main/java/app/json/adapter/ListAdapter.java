/*
 * Gson deserializer for List fields. It reads the element type from the declared generic type,
 * then deserializes each array element through the context, so any adapter registered for that
 * element type applies.
 */
package app.json.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * typeOfT must be parameterized, such as List<String>; a raw List fails the ParameterizedType
 * cast.
 */
public class ListAdapter implements JsonDeserializer<List> {

    @Override
    public List deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonArray()) {
            com.google.gson.JsonArray jsonElements = json.getAsJsonArray();
            // 通过反射得到 List<T> 的 T 是什么类型
            Type itemType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
            // A new ArrayList is returned on each call, and an empty JSON array gives an empty
            // list.
            List list = new ArrayList();
            for (int i = 0; i < jsonElements.size(); i++) {
                list.add(context.deserialize(jsonElements.get(i), itemType));
            }
            return list;
        }
        // Anything that is not an array, such as an object, a primitive or JSON null, gives null
        // rather than an empty list.
        return null;
    }
}
