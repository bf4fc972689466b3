/*
 * Builds a reflective adapter for Lesson by hand, using the project's ReflectiveTypeAdapterFactory
 * and JsonAdapterFactory with a Gson that knows the SQL date and time adapters. It then writes one
 * instance and reads it back. The JSON checks field order, the serialized and alternate names, a
 * per-field annotated adapter and a field declared as Object. Reading back checks that every typed
 * field returns to its value.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.sql.Date;
import java.sql.Time;
import java.util.Collections;

import org.junit.Test;

public class ReflectiveTypeAdapterFactoryTest {

    static class Base {
        /**
         * Written as n; on reading, name is accepted as well and fills the same field.
         */
        @SerializedName(value = "n", alternate = "name")
        String name;
        Date day;
    }

    static class Lesson extends Base {
        int count;
        /**
         * Resolved through JsonAdapterFactory, so rock is written as ROCK and read back as rock.
         */
        @JsonAdapter(UpperCase.class)
        String tag;
        Object extra;
        Time at;
    }

    /** Writes upper case through the context, reads lower case. */
    static class UpperCase implements JsonSerializer<String>, JsonDeserializer<String> {
        @Override
        public JsonElement serialize(String src, Type type, JsonSerializationContext context) {
            return context.serialize(src.toUpperCase());
        }

        @Override
        public String deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            return context.<String>deserialize(json, String.class).toLowerCase();
        }
    }

    @Test
    public void roundTripsAModelThroughItsFields() throws Exception {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(SqlDateAdapter.FACTORY)
                .registerTypeAdapterFactory(SqlTimeAdapter.FACTORY).create();
        // IDENTITY keeps the Java field names as keys, and the empty instance-creator map leaves
        // construction to ConstructorConstructor's defaults.
        TypeAdapter<Lesson> adapter = new ReflectiveTypeAdapterFactory(
                new ConstructorConstructor(Collections.emptyMap()), FieldNamingPolicy.IDENTITY,
                Excluder.DEFAULT, new JsonAdapterFactory()).create(gson, TypeToken.get(Lesson.class));
        Lesson lesson = new Lesson();
        lesson.name = "Ann";
        lesson.day = Date.valueOf("2024-03-05");
        lesson.count = 3;
        lesson.tag = "rock";
        lesson.extra = 7;
        lesson.at = Time.valueOf("14:30:00");

        String json = adapter.toJson(lesson);
        // own fields first, then the superclass's; the declared-Object field by its runtime type
        assertTrue(json, json.startsWith("{\"count\":3,\"tag\":\"ROCK\",\"extra\":7,\"at\":\""));
        assertTrue(json, json.contains("\"n\":\"Ann\",\"day\":\""));

        // Reading with the alternate key shows that name maps to the same field as n.
        Lesson back = adapter.fromJson(json.replace("\"n\":", "\"name\":"));
        assertEquals("Ann", back.name);
        // Date and Time compare by their millisecond value, so the SQL adapters must restore them
        // exactly.
        assertEquals(lesson.day, back.day);
        assertEquals(3, back.count);
        assertEquals("rock", back.tag);
        assertEquals(lesson.at, back.at);
    }
}
