/*
 * Converts java.sql.Date to and from a JSON string in a fixed month-day-year pattern, and writes
 * JSON null for a null value. FACTORY supplies a new adapter only when the requested raw type is
 * exactly java.sql.Date.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter<java.sql.Date> {

    /**
     * SimpleDateFormat is not thread safe and takes the default locale and time zone when built,
     * which is why read and write synchronize on this adapter.
     */
    private final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // The raw type must match exactly, so subclasses get nothing from here. Each match
            // builds a fresh adapter with its own format.
            return typeToken.getRawType() == java.sql.Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
        }
    };

    @Override
    public synchronized java.sql.Date read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        try {
            // The parsed day becomes milliseconds at local midnight, and an unparseable string is
            // rethrown as JsonSyntaxException.
            long millis = format.parse(reader.nextString()).getTime();
            return new java.sql.Date(millis);
        } catch (ParseException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public synchronized void write(JsonWriter writer, java.sql.Date value) throws IOException {
        writer.value(value == null ? null : format.format(value));
    }
}
