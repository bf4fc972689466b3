/*
 * Stand-in for the app's own REST server: the service that app.network.ApiService describes
 * (accounts and tokens, artists, songs, tutorials, playlists, courses, pages, editors' choice,
 * search, lesson views and progress), plus the media files its data points at. It serves exactly
 * ApiService's paths on 127.0.0.1 (port 8089, or -Dstandin.port=N, or the first argument) from
 * standin/data.json, and keeps accounts, tokens and lesson views in memory.
 *
 * Every account is unpaid: purchase-token exchange and purchase registration are refused. Only
 * markPaid, a method that a test calls on this object, can mark an account paid; no request can.
 */
package standin;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class StandInServer {

    public static final int DEFAULT_PORT = 8089;
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final String[] LEVELS = {"", "Absolute Beginner", "Beginner", "Easy", "Intermediate", "Advanced"};

    private record Reply(int code, String type, byte[] body) {
    }

    private final HttpServer http;
    private final String base;
    private final JsonObject data;
    private final Map<String, JsonObject> tutorials = new LinkedHashMap<>();
    private final Set<String> lessonIds = new HashSet<>();
    private final List<JsonObject> accounts = new ArrayList<>();
    /** api token → user id */
    private final Map<String, String> tokens = new HashMap<>();
    /** user id → lesson id → time of the last view */
    private final Map<String, Map<String, LocalDateTime>> views = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public StandInServer(int port) throws IOException {
        base = "http://127.0.0.1:" + port;
        try (InputStream in = StandInServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseString(new String(in.readAllBytes(), UTF_8).replace("{base}", base)).getAsJsonObject();
        }
        for (JsonElement t : data.getAsJsonArray("tutorials")) {
            tutorials.put(str(t, "tutorial_id"), t.getAsJsonObject());
            for (JsonElement l : t.getAsJsonObject().getAsJsonArray("lessons")) {
                lessonIds.add(str(l, "lesson_id"));
            }
        }
        data.getAsJsonArray("accounts").forEach(a -> accounts.add(a.getAsJsonObject()));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", DEFAULT_PORT);
        new StandInServer(port).start();
        System.out.println("Stand-in API server on http://127.0.0.1:" + port + "/ (Ctrl-C stops it)");
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** For tests only: marks the account paid for a year. No request reaches this. */
    public synchronized void markPaid(String email) {
        account(email).addProperty("expiration_date", TIME.format(LocalDateTime.now().plusYears(1)));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Map<String, String> in = form(ex.getRequestURI().getRawQuery());
            in.putAll(form(new String(ex.getRequestBody().readAllBytes(), UTF_8)));
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            reply = route(ex.getRequestMethod() + " " + ex.getRequestURI().getPath().substring(1), in, token);
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.code(), reply.body().length);
        ex.getResponseBody().write(reply.body());
        ex.close();
    }

    private Reply route(String call, Map<String, String> in, String token) {
        Matcher m;
        // open to everyone
        if (call.equals("POST account/login")) return login(account(in.get("email")), in.get("password"));
        if (call.equals("POST account/create")) return create(in.get("email"));
        if (call.equals("GET account/check-email")) {
            return json(account(in.get("email")) != null ? obj("status", "success") : obj("status", "error", "message", "Unknown email."));
        }
        if (call.equals("GET account/terms")) return json(obj("status", "success", "object_type", "terms", "terms", data.get("terms")));
        if (call.equals("POST account/exchange-token")) return json(obj("status", "error", "message", "Purchase tokens are not accepted."));
        if (call.equals("GET help/video/free")) return json(obj("help_video_hls_url", data.getAsJsonObject("help").get("free")));
        if ((m = match(call, "GET media/([^/]+)")) != null) return media(m.group(1));
        // the site's own pages and artwork (the app's site_base_url)
        if ((m = match(call, "GET img/(.+)\\.jpg")) != null) return media(m.group(1).replace('/', '-') + ".png");
        if (call.equals("GET forgot-password")) {
            return new Reply(200, "text/html", ("<html><body><h1>Reset your password</h1><form method=\"post\">"
                    + "<input type=\"email\" name=\"email\"><button>Send reset link</button></form></body></html>").getBytes(UTF_8));
        }

        JsonObject user = token == null ? null : accounts.stream()
                .filter(a -> str(a, "user_id").equals(tokens.get(token))).findFirst().orElse(null);
        if (user == null) return error(401, "Sign in first.");
        String id = str(user, "user_id");
        if (in.containsKey("user_id") && !id.equals(in.get("user_id"))) return error(403, "Not this user.");

        if (call.equals("GET account/me")) return json(me(user));
        if (call.equals("POST account/logout")) {
            tokens.remove(token);
            return json(obj("status", "success", "message", "Signed out."));
        }
        if (call.equals("GET help/video/paid")) {
            return paid(user) ? json(obj("help_video_hls_url", data.getAsJsonObject("help").get("paid"))) : error(403, "Paid accounts only.");
        }
        if (call.equals("POST billing/status")) {
            JsonObject r = me(user);
            r.addProperty("status", "error");
            r.addProperty("message", "Purchases are not registered here.");
            r.addProperty("anonymous", false);
            return json(r);
        }
        if (call.equals("GET artists")) return json(obj("status", "success", "message", artists()));
        if ((m = match(call, "GET courses/([^/]+)")) != null) return course(m.group(1), id);
        if ((m = match(call, "GET editors-choice/([^/]+)(/group)?")) != null) return editorsChoice(m.group(1), m.group(2) != null, id);
        if (call.equals("GET pages/newest")) {
            List<JsonObject> newest = tutorials.values().stream()
                    .sorted(Comparator.comparing((JsonObject t) -> str(t, "publishdate")).reversed()).limit(10).collect(Collectors.toList());
            return json(page(obj("title", "Newest"), arr(List.of(group("Newest", newest, id)))));
        }
        if ((m = match(call, "GET pages/name/([^/]+)")) != null) return page("name", m.group(1), id);
        if ((m = match(call, "GET pages/([^/]+)")) != null) return page("id", m.group(1), id);
        if ((m = match(call, "GET tutorials/([^/]+)")) != null) {
            JsonObject t = tutorials.get(m.group(1));
            return t == null ? error(404, "No such tutorial.") : json(tutorial(t, id));
        }
        if ((m = match(call, "GET tutorials/([^/]+)/unwatched")) != null) {
            JsonObject t = tutorials.get(m.group(1));
            if (t == null) return error(404, "No such tutorial.");
            JsonArray unwatched = new JsonArray();
            tutorial(t, id).getAsJsonArray("lessons").forEach(l -> {
                if (!l.getAsJsonObject().has("history_date")) unwatched.add(l);
            });
            return json(obj("unwatched_lessons", unwatched));
        }
        if (call.equals("GET lessons/free")) {
            return json(obj("tutorials", arr(pick(t -> free(t)), t -> obj("tutorial_id", num(t),
                    "title", str(t, "tutorial_title"), "thumbnail", thumbnail(t)))));
        }
        if (call.equals("GET lessons/recent")) return json(obj("status", "success", "message", arr(started(id), t -> slide(t, id))));
        if ((m = match(call, "GET lessons/([^/]+)/status")) != null) {
            if (!lessonIds.contains(m.group(1))) return error(404, "No such lesson.");
            return json(obj("status", "success", "object_type", "lesson", "message", seen(id).containsKey(m.group(1)) ? "Watched." : "Not watched."));
        }
        if ((m = match(call, "POST lessons/([^/]+)/views")) != null) return view(m.group(1), id);
        if (call.equals("GET playlists")) return json(obj("status", "success", "message", arr(list("playlists"), p -> playlist(p, id))));
        if ((m = match(call, "GET playlists/([^/]+)")) != null) {
            String key = m.group(1);
            return list("playlists").stream().filter(p -> key.equals(str(p, "playlistSlug")) || key.equals(str(p, "playlistId")))
                    .findFirst().map(p -> json(obj("status", "success", "message", playlist(p, id))))
                    .orElse(error(404, "No such playlist."));
        }
        if (call.equals("GET progress")) return json(obj("status", "success", "message", progress(id)));
        if ((m = match(call, "GET progress/([^/]+)(/status)?")) != null) {
            JsonObject t = tutorials.get(m.group(1));
            if (t == null) return error(404, "No such tutorial.");
            if (m.group(2) != null) {
                return json(watched(t, id) > 0 ? obj("status", "success", "message", "Started.") : obj("status", "error", "message", "Not started."));
            }
            return json(obj("status", "success", "object_type", "tutorial", "message", obj("tutorial_id", num(t),
                    "tutorial_title", str(t, "tutorial_title"), "tutorial_instructor", str(t, "instructor_name"),
                    "tutorial_instructor_image", str(t, "instructor_image"), "tutorial_thumbnail", thumbnail(t), "user_id", id,
                    "completed", watched(t, id), "total", total(t), "bar_width", percent(t, id), "is_completed", done(t, id))));
        }
        if (call.equals("GET songs")) return json(obj("status", "success", "message", arr(pick(t -> bool(t, "is_song")), this::song)));
        if ((m = match(call, "GET songs/artist/([^/]+)")) != null) {
            String who = m.group(1);
            return json(obj("status", "success", "message", arr(pick(t -> bool(t, "is_song") && artist(t) != null
                    && (who.equalsIgnoreCase(str(t, "tutorial_artist")) || who.equalsIgnoreCase(str(artist(t), "artistSlug"))
                    || who.equalsIgnoreCase(str(t, "tutorial_artist").replace(" ", "").replace("/", " ")))), this::song)));
        }
        if (call.equals("GET songs/tutorials")) {
            JsonArray groups = new JsonArray();
            groups.add(obj("title", "Songs", "tutorials", arr(pick(t -> bool(t, "is_song")), this::songTutorial)));
            return json(obj("page_type", "songs", "page_sub_type", "tutorials", "title", "Song Tutorials", "tutorial_groups", groups));
        }
        if (call.equals("GET search")) {
            String q = in.getOrDefault("q", "").trim().toLowerCase();
            List<JsonObject> found = q.isEmpty() ? List.of() : pick(t -> List.of("tutorial_title", "tutorial_artist", "tutorial_style",
                    "instructor_name", "tutorial_description").stream().anyMatch(k -> str(t, k) != null && str(t, k).toLowerCase().contains(q)));
            return json(obj("status", "success", "message", obj("tutorials", obj("results", obj("slides", arr(found, t -> slide(t, id)))))));
        }
        return error(404, "No such call: " + call);
    }

    // ---- accounts

    private JsonObject account(String email) {
        return email == null ? null : accounts.stream().filter(a -> str(a, "email").equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    private boolean paid(JsonObject account) {
        String until = str(account, "expiration_date");
        return until != null && LocalDateTime.parse(until, TIME).isAfter(LocalDateTime.now());
    }

    private JsonObject me(JsonObject a) {
        return obj("status", "success", "object_type", "user", "user_id", str(a, "user_id"), "username", str(a, "username"),
                "email", str(a, "email"), "payment_status", paid(a) ? "paid" : "unpaid", "expiration_date", paid(a) ? str(a, "expiration_date") : null);
    }

    private String issue(String userId) {
        String token = new BigInteger(130, random).toString(32);
        tokens.put(token, userId);
        return token;
    }

    private Reply login(JsonObject account, String password) {
        if (account == null || password == null || !password.equals(str(account, "password"))) {
            return json(obj("status", "error", "message", "Wrong email or password."));
        }
        JsonObject r = me(account);
        r.addProperty("token", issue(str(account, "user_id")));
        return json(r);
    }

    private Reply create(String email) {
        if (email == null || !EMAIL.matcher(email.trim()).matches()) {
            return json(obj("status", "error", "message", "Email is not valid.", "email_unacceptable", "1"));
        }
        if (account(email) != null) {
            return json(obj("status", "error", "message", "There is an account with this email.", "existing_account", "1"));
        }
        String e = email.trim();
        String id = String.valueOf(accounts.stream().mapToInt(a -> Integer.parseInt(str(a, "user_id"))).max().orElse(1000) + 1);
        accounts.add(obj("user_id", id, "email", e, "username", e.substring(0, e.indexOf('@'))));
        return json(obj("status", "success", "object_type", "user", "user_id", id, "token", issue(id)));
    }

    // ---- content, shaped as each model reads it

    private Reply view(String lessonId, String user) {
        if (!lessonIds.contains(lessonId)) return error(404, "No such lesson.");
        views.computeIfAbsent(user, k -> new HashMap<>()).put(lessonId, LocalDateTime.now());
        return json(obj("status", "success", "object_type", "lesson", "message", "Lesson view recorded."));
    }

    private JsonObject tutorial(JsonObject t, String user) {
        JsonObject out = t.deepCopy();
        JsonArray lessons = out.getAsJsonArray("lessons");
        for (JsonElement e : lessons) {
            JsonObject l = e.getAsJsonObject();
            for (String k : new String[] {"instructor_id", "instructor_name", "instructor_image", "tutorial_id"}) l.add(k, t.get(k));
            l.add("lesson_style", t.get("tutorial_style"));
            l.add("lesson_category", t.get("tutorial_category"));
            l.add("lesson_difficulty", t.get("tutorial_difficulty"));
            for (String q : new String[] {"300", "500", "800", "1200"}) l.add("video_url_" + q, l.get("video_url"));
            LocalDateTime seen = seen(user).get(str(l, "lesson_id"));
            if (seen != null) l.addProperty("history_date", TIME.format(seen));
        }
        for (Map.Entry<String, JsonElement> e : obj("status", "success", "object_type", "tutorial", "lesson_count", lessons.size(),
                "video_count", lessons.size(), "notation_count", notations(t), "tutorialIsFree", free(t),
                "progressPercent", percent(t, user), "progressComplete", done(t, user)).entrySet()) {
            out.add(e.getKey(), e.getValue());
        }
        return out;
    }

    /** GroupTutorial, ChapterTutorial and SectionTutorial read the same camel-case keys. */
    private JsonObject card(JsonObject t, String user) {
        JsonObject a = artist(t);
        return obj("tutorialId", num(t), "tutorialTitle", str(t, "tutorial_title"), "tutorialDescription", str(t, "tutorial_description"),
                "tutorialStyle", str(t, "tutorial_style"), "tutorialCategory", str(t, "tutorial_category"),
                "tutorialDifficulty", t.get("tutorial_difficulty"), "tutorialIsFree", free(t), "tutorialIsSong", bool(t, "is_song"),
                "tutorialPublishDate", str(t, "publishdate"), "tutorialThumbnail", thumbnail(t),
                "tutorialLink", base + "/tutorials/" + num(t), "instructorId", t.get("instructor_id"),
                "instructorName", str(t, "instructor_name"), "instructorImage", str(t, "instructor_image"),
                "instructorLink", base + "/instructors/" + str(t, "instructor_id"), "lessonCount", total(t), "videoCount", total(t),
                "notationCount", notations(t), "progressPercent", percent(t, user),
                "progressComplete", done(t, user), "progressPhrase", phrase(t, user),
                "artistName", str(t, "tutorial_artist"), "artistSlug", a == null ? null : str(a, "artistSlug"));
    }

    /** TutorialSlide, RecentLesson and ProgressSlide read the same snake-case keys. */
    private JsonObject slide(JsonObject t, String user) {
        LocalDateTime last = last(t, user);
        return obj("id", num(t), "title", str(t, "tutorial_title"), "artist", str(t, "tutorial_artist"), "style", str(t, "tutorial_style"),
                "difficulty", t.get("tutorial_difficulty"), "instructor_name", str(t, "instructor_name"),
                "instructor_image", str(t, "instructor_image"), "is_song", bool(t, "is_song"),
                "thumbnail_src", "/media/tutorial-" + num(t) + ".png", "tutorial_publish_date", str(t, "publishdate"),
                "total", total(t), "completed", watched(t, user), "bar_width", percent(t, user), "is_completed", done(t, user),
                "node_type", "tutorial", "timestamp", last == null ? null : TIME.format(last));
    }

    private JsonObject song(JsonObject t) {
        int level = t.get("tutorial_difficulty").getAsInt();
        return obj("tutorialId", num(t), "songName", str(t, "tutorial_title"), "artistName", str(t, "tutorial_artist"),
                "artistSlug", str(artist(t), "artistSlug"), "songStyle", str(t, "tutorial_style"),
                "pubD", str(t, "publishdate").substring(0, 10), "diff", LEVELS[level], "instructorName", str(t, "instructor_name"),
                "pop", t.get("popularity_count"), "isBeginner", level <= 2, "imageCopyright", str(artist(t), "imageCopyright"));
    }

    private JsonObject songTutorial(JsonObject t) {
        return obj("tutorial_id", num(t), "tutorial_title", str(t, "tutorial_title"), "tutorial_artist", str(t, "tutorial_artist"),
                "tutorial_style", str(t, "tutorial_style"), "tutorial_difficulty", str(t, "tutorial_difficulty"),
                "publishdate", str(t, "publishdate"), "instructor_name", str(t, "instructor_name"), "lesson_count", total(t),
                "notation_count", notations(t), "popularity_count", t.get("popularity_count"),
                "imageCopyright", str(artist(t), "imageCopyright"));
    }

    private JsonObject group(String title, List<JsonObject> ts, String user) {
        return obj("title", title, "tutorials", arr(ts, t -> tutorial(t, user)));
    }

    private JsonObject page(JsonObject headers, JsonArray groups) {
        return obj("status", "success", "object_type", "page", "headers", headers, "tutorial_groups", groups);
    }

    /** A page of the data file by id or name; a name that is a style gives that style's tutorials. */
    private Reply page(String key, String value, String user) {
        for (JsonObject p : list("pages")) {
            if (value.equals(str(p, key))) {
                return json(page(p.getAsJsonObject("headers"), arr(list(p, "tutorial_groups"), g -> group(str(g, "title"), pick(g), user))));
            }
        }
        List<JsonObject> style = pick(t -> value.equalsIgnoreCase(str(t, "tutorial_style")));
        if (key.equals("id") || style.isEmpty()) return error(404, "No such page.");
        String title = str(style.get(0), "tutorial_style");
        return json(page(obj("title", title), arr(List.of(group(title, style, user)))));
    }

    private Reply editorsChoice(String slug, boolean grouped, String user) {
        JsonObject e = list("editors_choice").stream().filter(c -> slug.equals(str(c, "slug"))).findFirst().orElse(null);
        if (e == null) return error(404, "No such editors' choice.");
        if (!grouped) {
            return json(obj("sectionTitle", str(e, "sectionTitle"), "tutorial_groups", arr(list(e, "groups"), g -> group(str(g, "groupTitle"), pick(g), user))));
        }
        return json(obj("status", "success", "message", obj("sectionTitle", str(e, "sectionTitle"),
                "sectionGroups", arr(list(e, "groups"), g -> with(g, "groupTutorials", arr(pick(g), t -> card(t, user)))))));
    }

    private Reply course(String courseId, String user) {
        for (JsonObject c : list("courses")) {
            if (courseId.equals(str(c, "courseId"))) {
                JsonObject detail = c.deepCopy();
                detail.remove("chapters");
                detail.add("courseChapters", arr(list(c, "chapters"), ch -> with(ch, "chapterTutorials", arr(pick(ch), t -> card(t, user)))));
                return json(obj("status", "success", "message", detail));
            }
        }
        return error(404, "No such course.");
    }

    private JsonObject playlist(JsonObject p, String user) {
        JsonObject out = with(p, "playlistTutorials", arr(pick(p), t -> card(t, user)));
        out.addProperty("apiRoute", "playlists/" + str(p, "playlistSlug"));
        return out;
    }

    private JsonObject artists() {
        Map<String, JsonArray> byLetter = new TreeMap<>();
        list("artists").stream().sorted(Comparator.comparing(a -> str(a, "sortWord")))
                .forEach(a -> byLetter.computeIfAbsent(str(a, "sortWord").substring(0, 1).toUpperCase(), k -> new JsonArray()).add(a));
        JsonObject out = new JsonObject();
        byLetter.forEach(out::add);
        return out;
    }

    // ---- progress, computed from the user's lesson views

    private Map<String, LocalDateTime> seen(String user) {
        return views.getOrDefault(user, Map.of());
    }

    private int total(JsonObject t) {
        return t.getAsJsonArray("lessons").size();
    }

    private int notations(JsonObject t) {
        return (int) list(t, "lessons").stream().filter(l -> l.has("notation_url")).count();
    }

    private int watched(JsonObject t, String user) {
        return (int) list(t, "lessons").stream().filter(l -> seen(user).containsKey(str(l, "lesson_id"))).count();
    }

    private int percent(JsonObject t, String user) {
        return total(t) == 0 ? 0 : watched(t, user) * 100 / total(t);
    }

    private boolean done(JsonObject t, String user) {
        return watched(t, user) == total(t);
    }

    private String phrase(JsonObject t, String user) {
        return watched(t, user) + " of " + total(t) + " Lessons Watched";
    }

    private LocalDateTime last(JsonObject t, String user) {
        return list(t, "lessons").stream().map(l -> seen(user).get(str(l, "lesson_id"))).filter(Objects::nonNull)
                .max(Comparator.naturalOrder()).orElse(null);
    }

    /** Tutorials the user has begun, the latest viewed first. */
    private List<JsonObject> started(String user) {
        return pick(t -> watched(t, user) > 0).stream()
                .sorted(Comparator.comparing((JsonObject t) -> last(t, user)).reversed()).collect(Collectors.toList());
    }

    private JsonObject progress(String user) {
        List<JsonObject> started = started(user);
        JsonObject badges = new JsonObject();
        JsonArray sliders = new JsonArray();
        for (boolean songs : new boolean[] {false, true}) {
            List<JsonObject> mine = started.stream().filter(t -> bool(t, "is_song") == songs).collect(Collectors.toList());
            String key = songs ? "songs" : "tutorials";
            badges.add(key, obj("key", key, "name", songs ? "Songs" : "Tutorials", "api_endpoint", "progress", "link", "lessons/recent",
                    "number", mine.stream().filter(t -> done(t, user)).count() * 100 / pick(t -> bool(t, "is_song") == songs).size(),
                    "show_badge", true, "is_progressive", true,
                    "in_progress", mine.stream().anyMatch(t -> !done(t, user))));
        }
        for (boolean finished : new boolean[] {false, true}) {
            List<JsonObject> slides = started.stream().filter(t -> done(t, user) == finished).collect(Collectors.toList());
            if (!slides.isEmpty()) {
                sliders.add(obj("title", finished ? "Completed" : "In Progress", "pos", sliders.size(), "view_all_link", "lessons/recent",
                        "collection_sort_date", TIME.format(last(slides.get(0), user)), "slides", arr(slides, t -> slide(t, user))));
            }
        }
        return obj("badges", badges, "sliders", sliders);
    }

    // ---- media: tiny generated placeholders

    private Reply media(String name) {
        String stem = name.replaceAll("\\.[^.]*$", "");
        if (name.endsWith(".png")) return new Reply(200, "image/png", png(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f)));
        if (name.endsWith(".m3u8")) {
            return new Reply(200, "application/vnd.apple.mpegurl", ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n"
                    + "#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:2.0,\n" + stem + ".mp3\n#EXT-X-ENDLIST\n").getBytes(UTF_8));
        }
        if (name.endsWith(".mp3")) {
            // 2 s of silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz, mono): a header, then zeros
            byte[] frame = new byte[417];
            frame[0] = (byte) 0xFF;
            frame[1] = (byte) 0xFB;
            frame[2] = (byte) 0x90;
            frame[3] = (byte) 0xC0;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < 77; i++) out.writeBytes(frame);
            return new Reply(200, "audio/mpeg", out.toByteArray());
        }
        if (name.endsWith(".wav")) {
            int rate = 8000, size = 20 * rate; // 20 s of a 440 Hz tone, 8-bit mono
            ByteBuffer b = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
            b.put("RIFF".getBytes(UTF_8)).putInt(36 + size).put("WAVEfmt ".getBytes(UTF_8)).putInt(16).putShort((short) 1)
                    .putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                    .put("data".getBytes(UTF_8)).putInt(size);
            for (int i = 0; i < size; i++) b.put((byte) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / rate)));
            return new Reply(200, "audio/wav", b.array());
        }
        return error(404, "No such file.");
    }

    private static byte[] png(int rgb) {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 256; i++) image.setRGB(i % 16, i / 16, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---- small helpers

    private List<JsonObject> pick(Predicate<JsonObject> which) {
        return tutorials.values().stream().filter(which).collect(Collectors.toList());
    }

    /** The tutorials whose ids a data entry lists under "tutorials". */
    private List<JsonObject> pick(JsonObject entry) {
        List<JsonObject> out = new ArrayList<>();
        entry.getAsJsonArray("tutorials").forEach(id -> out.add(tutorials.get(id.getAsString())));
        out.removeIf(Objects::isNull);
        return out;
    }

    private JsonObject artist(JsonObject t) {
        return list("artists").stream().filter(a -> str(a, "artistName").equals(str(t, "tutorial_artist"))).findFirst().orElse(null);
    }

    private boolean free(JsonObject t) {
        return "yes".equals(str(t, "free"));
    }

    private String thumbnail(JsonObject t) {
        return base + "/media/tutorial-" + num(t) + ".png";
    }

    private List<JsonObject> list(String key) {
        return list(data, key);
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        o.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /** A copy of a data entry with its "tutorials" id list replaced by the given list. */
    private static JsonObject with(JsonObject entry, String key, JsonArray items) {
        JsonObject out = entry.deepCopy();
        out.remove("tutorials");
        out.add(key, items);
        return out;
    }

    private static JsonArray arr(List<JsonObject> items, Function<JsonObject, JsonObject> shape) {
        JsonArray out = new JsonArray();
        items.forEach(i -> out.add(shape.apply(i)));
        return out;
    }

    private static JsonArray arr(List<JsonObject> items) {
        return arr(items, Function.identity());
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static String str(JsonElement o, String key) {
        JsonElement v = o == null ? null : o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static int num(JsonObject t) {
        return Integer.parseInt(str(t, "tutorial_id"));
    }

    private static Matcher match(String call, String regex) {
        Matcher m = Pattern.compile(regex).matcher(call);
        return m.matches() ? m : null;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> out = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return out;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return out;
    }

    private static Reply json(JsonElement body) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(UTF_8));
    }

    private static Reply error(int code, String message) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(obj("status", "error", "message", message)).getBytes(UTF_8));
    }
}
