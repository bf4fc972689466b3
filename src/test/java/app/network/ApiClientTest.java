package app.network;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ralmevex.gt.R;
import com.ralmevex.gt.model.Lesson;
import com.ralmevex.gt.model.Tutorial;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.LocalDateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.UserSession;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void gsonReadsTutorialWithLessonsAndHistoryDate() {
        Gson gson = ApiClient.createGson();
        Tutorial tutorial = gson.fromJson("{\"tutorial_id\":\"7\",\"tutorial_title\":\"Blues\",\"lesson_count\":2,"
                + "\"lessons\":[{\"lesson_id\":\"70\",\"history_date\":\"2024-03-05 17:04:09\"},{\"lesson_id\":\"71\"}]}", Tutorial.class);

        assertEquals("Blues", tutorial.getTitle());
        assertEquals(2, tutorial.getLessons().size());
        Lesson first = tutorial.getLessons().get(0);
        assertEquals("70", first.getId());
        assertEquals(new LocalDateTime(2024, 3, 5, 17, 4, 9), first.getHistoryDate());
        assertEquals(null, tutorial.getLessons().get(1).getHistoryDate());
    }

    @Test
    public void requestsCarryTheStoredTokenAfterReset() throws Exception {
        AtomicReference<String> header = new AtomicReference<>();
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            header.set(exchange.getRequestHeaders().getFirst(ApiClient.TOKEN_HEADER));
            byte[] body = "{\"terms\":\"t\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            UserSession.getInstance().setApiToken("first");
            ApiClient.getInstance().getApiService().getTerms().execute();
            assertEquals("Bearer first", header.get());

            UserSession.getInstance().setApiToken("second");
            Response<?> response = ApiClient.getInstance().getApiService().getTerms().execute();
            assertEquals("Bearer second", header.get());
            assertEquals(200, response.code());
        } finally {
            server.stop(0);
        }
    }
}
