package app.json.adapter;

import c.o.a.h_2;
import c.o.a.i_2;
import c.o.a.j_2;

import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the list element by element, converting each one to the declared item type.
 */
public class ListAdapter implements i_2<List> {

    @Override
    public List a(j_2 json, Type typeOfT, h_2 context) throws JsonParseException {
        if (json.r()) {
            c.o.a.g_2 jsonElements = json.j();
            // 通过反射得到 List<T> 的 T 是什么类型
            Type itemType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
            List list = new ArrayList();
            for (int i = 0; i < jsonElements.size(); i++) {
                list.add(context.b(jsonElements.D(i), itemType));
            }
            return list;
        }
        // Input that fails the check above gives null, not an empty list.
        return null;
    }
}
