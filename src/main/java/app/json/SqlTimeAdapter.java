package app.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.r_2;
import m8.TypeToken;
import n8.JsonReader;
import n8.JsonToken;
import n8.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Adapter for time. Although this class appears stateless, it is not.
 * DateFormat captures its time zone and locale when it is created, which gives
 * this class state. DateFormat isn't thread safe either, so this class has
 * to synchronize its read and write methods.
 */
public final class SqlTimeAdapter extends TypeAdapter<Time> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Matches Time exactly and builds a fresh adapter, with its own formatter, on every
            // call.
            return typeToken.c() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
        }
    };

    /**
     * Twelve-hour clock with an AM/PM marker whose text comes from the default locale. The date
     * part is never written.
     */
    private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public synchronized Time read(JsonReader reader) throws IOException {
        if (reader.K0() == JsonToken.NULL) {
            reader.u0();
            return null;
        }
        try {
            Date date = format.parse(reader.C0());
            // The parsed value carries only a time of day, so the resulting Time falls on the
            // epoch day in the formatter's time zone. DateFormat.parse reads from the start and
            // may leave trailing text unread.
            return new Time(date.getTime());
        } catch (ParseException e) {
            throw new r_2(e);
        }
    }

    @Override
    public synchronized void write(JsonWriter writer, Time time) throws IOException {
        writer.N0(time == null ? null : format.format(time));
    }
}
