/*
 * Keeps one app-wide Retrofit service for the app's server, built lazily on first use. Its OkHttp
 * client attaches the stored api token, and its Gson handles Joda LocalDateTime. The token is read
 * when the service is built and captured by the interceptor. After the token changes, reset() must
 * be called so the next getApiService() uses the new one.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ralmevex.gt.GTApplication;
import com.ralmevex.gt.R;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.io.IOException;

import app.prefs.UserSession;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit service for the app's server (base URL: R.string.api_base_url). Every
 * request carries the stored api token; reset() drops the client after the token changes.
 */
public class ApiClient {

    private static final String TOKEN_HEADER = "Authorization";

    private static ApiClient instance;
    private ApiService apiService;

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            // Created on the first call; the class lock keeps concurrent callers to one instance.
            instance = new ApiClient();
        }
        return instance;
    }

    public synchronized ApiService getApiService() {
        if (apiService == null) {
            String token = UserSession.getInstance().getApiToken();
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                // Without a token the request goes out unchanged; header() replaces any
                // Authorization the request already had.
                if (token != null) {
                    request.header(TOKEN_HEADER, "Bearer " + token);
                }
                return chain.proceed(request.build());
            }).build();
            apiService = new Retrofit.Builder()
                    .baseUrl(GTApplication.getAppContext().getString(R.string.api_base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(createGson()))
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    public synchronized void reset() {
        // Services already handed out keep the old client and token.
        apiService = null;
    }

    private static Gson createGson() {
        return new GsonBuilder().registerTypeAdapter(LocalDateTime.class, new LocalDateTimeAdapter()).create();
    }

    /**
     * Reads and writes dates as "yyyy-MM-dd HH:mm:ss".
     */
    static class LocalDateTimeAdapter extends TypeAdapter<LocalDateTime> {
        private static final DateTimeFormatter FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

        @Override
        public void write(JsonWriter out, LocalDateTime value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(FORMAT.print(value));
            }
        }

        @Override
        public LocalDateTime read(JsonReader in) throws IOException {
            // JSON null maps to null; any other token must be a string in the format, or parsing
            // throws.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return FORMAT.parseLocalDateTime(in.nextString());
        }
    }
}
