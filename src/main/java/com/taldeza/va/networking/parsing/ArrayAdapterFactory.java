package com.taldeza.va.networking.parsing;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets a List field also read a single JSON object or value: the service sends one element
 * without the array around it when there is only one, and the list then holds that element.
 */
public class ArrayAdapterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();
        if (typeToken.getRawType() != List.class || !(type instanceof ParameterizedType)) {
            return null;
        }
        TypeAdapter<T> list = gson.getDelegateAdapter(this, typeToken);
        TypeAdapter<Object> element = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(((ParameterizedType) type).getActualTypeArguments()[0]));
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                list.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                if (token == JsonToken.BEGIN_ARRAY || token == JsonToken.NULL) {
                    return list.read(in);
                }
                List<Object> single = new ArrayList<>();
                single.add(element.read(in));
                return (T) single;
            }
        };
    }
}
