/*
 * Builds Gson adapters that map a class's own and inherited fields to JSON object members by
 * reflection. create() gets a BoundField map from getBoundFields, which walks up the class
 * hierarchy, filters fields through the Excluder, resolves generic field types and names each
 * field. Each BoundField fixes its value adapter once, preferring a @JsonAdapter on the field.
 * ReflectiveObjectAdapter then uses the name-to-field map to read and write whole objects.
 */
package app.json;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Primitives;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.reflect.ReflectionAccessor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.internal.$Gson$Types;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type adapter factory that reflects over the fields of a class.
 */
public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructorConstructor;
    private final FieldNamingStrategy fieldNamingStrategy;
    private final Excluder excluder;
    private final JsonAdapterFactory jsonAdapterFactory;
    private final ReflectionAccessor reflectionAccessor = ReflectionAccessor.getInstance();

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor,
                                        FieldNamingStrategy fieldNamingStrategy, Excluder excluder, JsonAdapterFactory jsonAdapterFactory) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingStrategy = fieldNamingStrategy;
        this.excluder = excluder;
        this.jsonAdapterFactory = jsonAdapterFactory;
    }

    /**
     * A field is bound if it passes this test for at least one direction.
     */
    public boolean isFieldIncluded(Field field, boolean serializing) {
        return isIncludedField(field, serializing, excluder);
    }

    /**
     * A field is included only when neither its declared type nor the field itself is excluded for
     * this direction. Excluding a type therefore drops every field of that type.
     */
    static boolean isIncludedField(Field field, boolean serializing, Excluder excluder) {
        return !excluder.excludeClass(field.getType(), serializing) && !excluder.excludeField(field, serializing);
    }

    private BoundField createBoundField(final Gson gson, final Field field,
                                       final String name, final TypeToken<?> fieldType,
                                       boolean serialize, boolean deserialize) {
        // Recorded so readField can skip assigning a JSON null to a primitive field, which
        // Field.set would reject with an exception.
        final boolean isPrimitive = Primitives.isPrimitive(fieldType.getRawType());

        // A @JsonAdapterAnnotation on the field overrides the adapter Gson would pick for its type
        JsonAdapter annotation = field.getAnnotation(JsonAdapter.class);
        TypeAdapter<?> adapter = null;
        if (annotation != null) {
            adapter = jsonAdapterFactory.getTypeAdapter(
                    constructorConstructor, gson, fieldType, annotation);
        }
        // Fields with a @JsonAdapter are written with that adapter alone, without the runtime-type
        // lookup.
        final boolean hasJsonAdapter = adapter != null;
        if (adapter == null) {
            adapter = gson.getAdapter(fieldType);
        }

        @SuppressWarnings("unchecked")
        final TypeAdapter<Object> typeAdapter = (TypeAdapter<Object>) adapter;

        return new BoundField(name, serialize, deserialize) {
            @Override
            void writeField(JsonWriter writer, Object value)
                    throws IOException, IllegalAccessException {
                Object fieldValue = field.get(value);
                // Without a @JsonAdapter, the wrapper may use an adapter for the value's actual
                // class. For example, a field declared as Object that holds a String is written
                // with the String adapter.
                TypeAdapter<Object> fieldAdapter = hasJsonAdapter ? typeAdapter
                        : new TypeAdapterRuntimeTypeWrapper<>(gson, typeAdapter, fieldType.getType());
                fieldAdapter.write(writer, fieldValue);
            }

            @Override
            void readField(JsonReader reader, Object target)
                    throws IOException, IllegalAccessException {
                Object fieldValue = typeAdapter.read(reader);
                // A JSON null is assigned to reference fields but skipped for primitives, which
                // keep their constructed value. For example, "count": null leaves an unset int
                // count at 0.
                if (fieldValue != null || !isPrimitive) {
                    field.set(target, fieldValue);
                }
            }

            @Override
            public boolean isSerialized(Object value) throws IOException,
                    IllegalAccessException {
                return serialized && field.get(value) != value;
            }
        };
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();

        // isAssignableFrom is false only for primitive classes. Returning null for them makes Gson
        // try the next factory.
        if (!Object.class.isAssignableFrom(raw)) {
            return null; // it's a primitive!
        }

        ObjectConstructor<T> constructor = constructorConstructor.get(type);
        return new ReflectiveObjectAdapter<>(constructor, getBoundFields(gson, type, raw));
    }

    private Map<String, BoundField> getBoundFields(Gson context, TypeToken<?> type, Class<?> raw) {
        // LinkedHashMap keeps subclass fields before superclass fields, each in declaration order,
        // and write() emits members in that order.
        Map<String, BoundField> result = new LinkedHashMap<>();
        // Interfaces have no instance fields, so they map to an empty set of members.
        if (raw.isInterface()) {
            return result;
        }

        Type declaredType = type.getType();
        while (raw != Object.class) {
            Field[] fields = raw.getDeclaredFields();
            for (Field field : fields) {
                boolean serialize = isFieldIncluded(field, true);
                boolean deserialize = isFieldIncluded(field, false);
                if (!serialize && !deserialize) {
                    continue;
                }
                reflectionAccessor.makeAccessible(field);
                // Resolves type variables against the type being walked. For example, field T
                // value in Box<T> becomes String when adapting Box<String>.
                Type fieldType = $Gson$Types.resolve(type.getType(), raw, field.getGenericType());
                List<String> fieldNames = getFieldNames(field);
                BoundField previous = null;
                for (int i = 0, size = fieldNames.size(); i < size; ++i) {
                    String name = fieldNames.get(i);
                    // Alternate names are read-only, so JSON using any of them fills the field,
                    // while writing always uses the primary name.
                    if (i != 0) serialize = false; // only serialize the default name
                    BoundField boundField = createBoundField(context, field, name,
                            TypeToken.get(fieldType), serialize, deserialize);
                    BoundField replaced = result.put(name, boundField);
                    // Keeps the first binding displaced from the map, whether by a same-named
                    // field seen earlier or by a name repeated in this field's own list.
                    if (previous == null) previous = replaced;
                }
                // Two fields claiming one JSON name fail here. For example, a subclass and its
                // superclass that both declare an included field named id.
                if (previous != null) {
                    throw new IllegalArgumentException(declaredType
                            + " declares multiple JSON fields named " + previous.name);
                }
            }
            // Steps to the superclass, resolving its generic form against the current type so that
            // its fields see concrete type arguments.
            type = TypeToken.get($Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
            raw = type.getRawType();
        }
        return result;
    }

    /**
     * One JSON member tied to a field: its name, plus flags for whether it takes part in writing
     * and in reading.
     */
    static abstract class BoundField {
        final String name;
        final boolean deserialized;
        final boolean serialized;

        protected BoundField(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.deserialized = deserialized;
            this.serialized = serialized;
        }

        /**
         * Returns true if this field should be serialized.
         *
         * @param value the object which this field belongs to
         */
        abstract boolean isSerialized(Object value) throws IOException, IllegalAccessException;

        /**
         * Writes the field value to the Json.
         */
        abstract void writeField(JsonWriter writer, Object value) throws IOException, IllegalAccessException;

        /**
         * Reads the field from Json and assigns its value.
         */
        abstract void readField(JsonReader reader, Object target) throws IOException, IllegalAccessException;
    }

    private List<String> getFieldNames(Field f) {
        SerializedName annotation = f.getAnnotation(SerializedName.class);
        if (annotation == null) {
            return Collections.singletonList(fieldNamingStrategy.translateName(f));
        }

        String serializedName = annotation.value();
        String[] alternates = annotation.alternate();
        if (alternates.length == 0) {
            return Collections.singletonList(serializedName);
        }

        List<String> fieldNames = new ArrayList<>(alternates.length + 1);
        fieldNames.add(serializedName);
        for (String alternate : alternates) {
            fieldNames.add(alternate);
        }
        return fieldNames;
    }

    /**
     * TypeAdapterRuntimeTypeWrapper tests for this class to tell reflective adapters apart from
     * registered ones.
     */
    public static final class ReflectiveObjectAdapter<T> extends TypeAdapter<T> {
        private final ObjectConstructor<T> constructor;
        private final Map<String, BoundField> boundFields;

        ReflectiveObjectAdapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        @Override
        public T read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            // The instance is built before any member is read, so members absent from the JSON
            // keep whatever the constructor set.
            T instance = constructor.construct();

            try {
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    BoundField field = boundFields.get(name);
                    // Unknown names and write-only fields have their whole value skipped, so extra
                    // members are tolerated. When a name repeats in the JSON, the last value wins.
                    if (field == null || !field.deserialized) {
                        in.skipValue();
                    } else {
                        field.readField(in, instance);
                    }
                }
            } catch (IllegalStateException e) {
                // An IllegalStateException raised while reading is rethrown wrapped in JsonSyntaxException.
                throw new JsonSyntaxException(e);
            } catch (IllegalAccessException e) {
                // Fields were made accessible while binding, so an access error is treated as
                // impossible and surfaces as an AssertionError.
                throw new AssertionError(e);
            }
            in.endObject();
            return instance;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }

            out.beginObject();
            try {
                for (BoundField boundField : boundFields.values()) {
                    if (boundField.isSerialized(value)) {
                        out.name(boundField.name);
                        boundField.writeField(out, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            out.endObject();
        }
    }
}
