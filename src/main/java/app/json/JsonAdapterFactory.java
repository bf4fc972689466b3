/*
 * Turns the class named in a JsonAdapter annotation into a Gson adapter for one type. It builds an
 * instance through Gson's ConstructorConstructor, sorts it by what it implements, and wraps the
 * result null-safe when the annotation asks.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

/**
 * Builds the adapter that a {@link JsonAdapter} annotation names: a TypeAdapter, a
 * TypeAdapterFactory, or a JsonSerializer and/or JsonDeserializer wrapped in a TreeTypeAdapter.
 */
public final class JsonAdapterFactory {

    @SuppressWarnings({"unchecked", "rawtypes"})
    TypeAdapter<?> getTypeAdapter(ConstructorConstructor constructorConstructor, Gson gson,
                                  TypeToken<?> type, JsonAdapter annotation) {
        Object instance = constructorConstructor.get(TypeToken.get(annotation.value())).construct();
        TypeAdapter<?> adapter;
        if (instance instanceof TypeAdapter) {
            adapter = (TypeAdapter<?>) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            // A factory may return null for a type it does not handle, and that null is returned
            // as is.
            adapter = ((TypeAdapterFactory) instance).create(gson, type);
        } else if (instance instanceof JsonSerializer || instance instanceof JsonDeserializer) {
            // A class implementing both interfaces supplies both directions; otherwise the missing
            // side is null.
            JsonSerializer<?> serializer = instance instanceof JsonSerializer ? (JsonSerializer<?>) instance : null;
            JsonDeserializer<?> deserializer = instance instanceof JsonDeserializer ? (JsonDeserializer<?>) instance : null;
            adapter = new TreeTypeAdapter(serializer, deserializer, gson, type, null);
        } else {
            throw new IllegalArgumentException(instance.getClass().getName() + " on " + type
                    + " is no TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer");
        }
        // nullSafe writes JSON null for null values and reads null back without calling the
        // adapter.
        return adapter != null && annotation.nullSafe() ? adapter.nullSafe() : adapter;
    }
}
