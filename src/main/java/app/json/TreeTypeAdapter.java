/*
 * Lets a JsonSerializer and/or JsonDeserializer work as a streaming TypeAdapter by going through a
 * JsonElement tree. Each direction whose handler is null is handed to the next adapter Gson finds
 * after skipPast, which is fetched lazily. The handlers get a context that sends nested values
 * back through the same Gson.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Adapts a custom serializer and/or deserializer into a JSON adapter.
 */
public final class TreeTypeAdapter<T> extends TypeAdapter<T> {
    private final JsonSerializer<T> serializer;
    private final JsonDeserializer<T> deserializer;
    final Gson gson;
    private final TypeToken<T> typeToken;
    private final TypeAdapterFactory skipPast;
    private final TreeTypeAdapter<T>.GsonContextImpl context = new GsonContextImpl();

    /**
     * Lazily created delegate, used when no serializer or deserializer is set.
     */
    private TypeAdapter<T> delegate;

    public TreeTypeAdapter(JsonSerializer<T> serializer, JsonDeserializer<T> deserializer,
                           Gson gson, TypeToken<T> typeToken, TypeAdapterFactory skipPast) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.skipPast = skipPast;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (deserializer == null) {
            // Without a deserializer, the stream goes straight to the delegate and no tree is
            // built.
            return getDelegate().read(in);
        }

        JsonElement value = Streams.parse(in);
        // A JSON null never reaches the deserializer; it reads as null.
        if (value.isJsonNull()) {
            return null;
        }
        return deserializer.deserialize(value, typeToken.getType(), context);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (serializer == null) {
            getDelegate().write(out, value);
            return;
        }

        if (value == null) {
            out.nullValue();
            return;
        }
        // A null value was already written as JSON null above, so the serializer sees only
        // non-null values. Its tree is then streamed out.
        JsonElement tree = serializer.serialize(value, typeToken.getType(), context);
        Streams.write(tree, out);
    }

    /**
     * Returns the next adapter for the type after skipPast, creating it on first use.
     */
    private TypeAdapter<T> getDelegate() {
        // Stores the delegate after the first getDelegateAdapter call. An adapter that has both
        // handlers never resolves a delegate.
        TypeAdapter<T> d = delegate;
        return (d != null)
                ? d
                : (delegate = gson.getDelegateAdapter(skipPast, typeToken));
    }

    /**
     * Sends nested serialize and deserialize requests from the handlers through the full Gson, so
     * registered adapters for those types apply.
     */
    private final class GsonContextImpl implements JsonSerializationContext, JsonDeserializationContext {
        @Override
        public JsonElement serialize(Object src) {
            return gson.toJsonTree(src);
        }

        @Override
        public JsonElement serialize(Object src, Type typeOfSrc) {
            return gson.toJsonTree(src, typeOfSrc);
        }

        @Override
        public <R> R deserialize(JsonElement json, Type typeOfT) throws JsonParseException {
            return gson.fromJson(json, typeOfT);
        }
    }
}
