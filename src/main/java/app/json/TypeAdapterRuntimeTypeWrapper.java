package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Adapts values whose runtime type may differ from their declaration type.
 */
final class TypeAdapterRuntimeTypeWrapper<T> extends TypeAdapter<T> {
    private final Gson gson;
    private final TypeAdapter<T> delegate;
    private final Type declaredType;

    TypeAdapterRuntimeTypeWrapper(Gson gson, TypeAdapter<T> delegate, Type declaredType) {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        // When reading there is no runtime class to inspect beforehand, so the declared-type
        // adapter is always used.
        return delegate.read(in);
    }


    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter<T> chosen = delegate;
        Type runtimeType = getRuntimeType(declaredType, value);
        // This is an identity comparison, so when the value's class is the declared class itself,
        // the declared adapter is kept. Otherwise the order is: a custom adapter for the runtime
        // class, then a custom one for the declared type, then the reflective one for the runtime
        // class.
        if (runtimeType != declaredType) {
            TypeAdapter runtimeTypeAdapter = gson.getAdapter(TypeToken.get(runtimeType));
            if (!(runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.ReflectiveObjectAdapter)) {
                // The user registered a type adapter for the runtime type, so we will use that
                chosen = runtimeTypeAdapter;
            } else if (!(chosen instanceof ReflectiveTypeAdapterFactory.ReflectiveObjectAdapter)) {
                // The user registered a type adapter for Base class, so we prefer it over the
                // reflective type adapter for the runtime type
                chosen = delegate;
            } else {
                // Use the type adapter for runtime type
                chosen = runtimeTypeAdapter;
            }
        }
        chosen.write(out, value);
    }

    /**
     * Only Object, a type variable or a plain class is swapped for the value's class. A
     * parameterized or generic array type, or a null value, keeps the declared type.
     */
    private Type getRuntimeType(Type type, Object value) {
        // Runtime type unnecessary
        if (value == null || !(type == Object.class || type instanceof TypeVariable || type instanceof Class)) {
            return type;
        }
        return value.getClass();
    }
}
