/*
 * Answers the app's HTTP calls from in-memory state on one loopback server, where serve handles
 * every request while holding the instance lock, as do the public otp, lastOtp and recordChallenge
 * methods. For each request, serve builds a Req: query fields go to q, a form or JSON-object body
 * goes to b, and a known bearer token supplies u. Media and certificate paths are answered with
 * raw bytes; any other path goes to the first registered Route whose pattern and method both
 * match. An Err thrown by a handler becomes its own status code with a status/body error object,
 * other runtime exceptions become 400, and a path with no match becomes 404. The constructor reads
 * seed.json, runs load and then routes, and only then starts the server, so seeded users exist
 * before any request arrives.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * A stand-in for the app's REST backend (https://api.backend.example/ in app/network/ApiClient.kt),
 * written from the app's Retrofit interfaces and the model classes their callers parse. It also
 * answers Google's OAuth token call (v4/token) with a plain token for the code given; sign-in
 * itself is not rebuilt. Everything is kept in memory: users are created at OTP verification or
 * sign-up, the bearer token names the user, and quiz answers, coins, friends, notifications, feed
 * likes, leaderboards, challenge results and course certificates (a one-page PDF) are worked out
 * from what the requests carry. Fixed content (quiz questions, projects, courses, feed posts,
 * events, banners, product and app-version config, a few users) comes from seed.json beside this class.
 * <p>
 * Tests: {@code BackendStub s = BackendStub.start(0); System.setProperty("app.api.url", s.url());}
 * then {@link #otp(String)} reads the OTP sent to a phone and {@link #recordChallenge} stores a
 * finished duel (the duel itself runs over the game socket, not here). Run alone:
 * {@code java -cp target/test-classes:<gson jar> stubs.backend.BackendStub [port]}.
 */
public final class BackendStub {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final int DAY = 86_400_000;
    final SecureRandom rnd = new SecureRandom();
    final HttpServer http;
    final JsonObject seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();                  // token -> user id
    final Map<String, String> otps = new HashMap<>();                    // phone key -> OTP
    final Map<String, List<Long>> otpTimes = new HashMap<>();
    final Map<String, Map<String, Long>> requests = new HashMap<>();     // receiver -> sender -> time
    final Map<String, Set<String>> likes = new HashMap<>();              // activity or project id -> users
    final List<JsonObject> feed = new ArrayList<>(), projects = new ArrayList<>(), events = new ArrayList<>();
    final List<JsonObject> topics = new ArrayList<>(), questions = new ArrayList<>(), leads = new ArrayList<>();
    final List<Challenge> challenges = new ArrayList<>();
    final Map<String, JsonObject> devices = new HashMap<>();
    final Map<String, byte[]> media = new HashMap<>();
    final List<Route> routes = new ArrayList<>();
    String lastOtp;
    int seq;

    static final class User {
        String id, username, name, email, password, phone, about, school, hobbies, gender, hasLaptop, userType, pic;
        String guardianName, guardianEmail, guardianPhone;
        Integer grade;
        int coins, skills, streak, multiplier = 1;
        boolean showBookTrial = true;
        long lastSeen;
        final Map<String, Long> friends = new LinkedHashMap<>();          // friend id -> since
        final Set<String> hints = new HashSet<>();
        final Map<String, Ans> answers = new LinkedHashMap<>();           // question id -> answer
        final List<long[]> earned = new ArrayList<>();                    // {time, coins, skills}
        final List<JsonObject> notes = new ArrayList<>();
        JsonArray courses = new JsonArray();
    }

    record Ans(String selected, boolean correct, long time, int coins, int skills) {}

    record Challenge(String id, String session, long time, User[] players, int[] scores, int won, int lost) {
        int side(User u) { return players[0] == u ? 0 : players[1] == u ? 1 : -1; }
        boolean tied() { return scores[0] == scores[1]; }
        boolean wonBy(User u) { int s = side(u); return s >= 0 && scores[s] > scores[1 - s]; }
    }

    interface H { JsonElement h(Req r); }

    record Route(String method, Pattern path, boolean auth, H h) {}

    final class Req {
        String[] g; Map<String, String> q = new HashMap<>(); JsonObject b = new JsonObject(); User u; String token;
        User me() { if (u == null) throw new Err(401, "Unauthorized", "Unauthorized"); return u; }
        int qi(String k, int d) { try { return Integer.parseInt(q.get(k)); } catch (Exception e) { return d; } }
    }

    static final class Err extends RuntimeException {
        final int code; final String errCode;
        Err(int code, String message, String errCode) { super(message); this.code = code; this.errCode = errCode; }
        Err(int code, String message) { this(code, message, null); }
    }

    // ---------------------------------------------------------------- start, stop, test access

    public static BackendStub start(int port) {
        try { return new BackendStub(port); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    public static void main(String[] args) {
        BackendStub s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + s.url());
    }

    private BackendStub(int port) throws IOException {
        try (var in = new InputStreamReader(BackendStub.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        load();
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    /** The OTP last generated for this phone number (any format; the last ten digits decide). */
    public synchronized String otp(String phone) { return otps.get(phoneKey(phone)); }

    public synchronized String lastOtp() { return lastOtp; }

    /**
     * Stores a finished duel between two users (id or username) and settles its coins: each player
     * stakes the product config's participation coins and the winner also gets its winning coins;
     * a tie returns the stakes. Returns the challenge id.
     */
    public synchronized String recordChallenge(String userA, int scoreA, String userB, int scoreB) {
        User a = find(userA), b = find(userB);
        if (a == null || b == null) throw new IllegalArgumentException("unknown user");
        JsonObject c = config().getAsJsonObject("challenges");
        int won = c.get("winning_coins").getAsInt(), lost = c.get("participation_coins").getAsInt();
        Challenge ch = new Challenge(id("ch"), id("session"), now(), new User[]{a, b}, new int[]{scoreA, scoreB}, won, lost);
        challenges.add(ch);
        if (!ch.tied()) for (User u : ch.players) earn(u, ch.wonBy(u) ? won - lost : -lost, 0);
        return ch.id;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    synchronized void serve(HttpExchange x) throws IOException {
        int code = 200;
        JsonElement out;
        try {
            Req r = new Req();
            String path = x.getRequestURI().getPath().replaceAll("^/+", "");
            String raw = x.getRequestURI().getRawQuery();
            if (raw != null) r.q = form(raw);
            byte[] body = x.getRequestBody().readAllBytes();
            String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            if (ct.contains("urlencoded")) form(new String(body, StandardCharsets.UTF_8)).forEach(r.b::addProperty);
            else if (body.length > 0) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.b = e.getAsJsonObject();
            }
            String auth = x.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                r.token = auth.substring(7).trim();
                r.u = users.get(tokens.get(r.token));
                if (r.u != null) r.u.lastSeen = now();
            }
            Matcher cert = Pattern.compile("certificates/(\\w+)-(\\w+)\\.pdf").matcher(path);
            if ((path.startsWith("media/") && media.containsKey(path.substring(6))) || cert.matches()) {
                byte[] img = cert.matches() ? certificate(need(cert.group(1)), cert.group(2)) : media.get(path.substring(6));
                x.sendResponseHeaders(200, img.length);
                try (OutputStream o = x.getResponseBody()) { o.write(img); }
                return;
            }
            out = null;
            for (Route rt : routes) {
                Matcher m = rt.path.matcher(path);
                if (!m.matches()) continue;
                if (!rt.method.equals(x.getRequestMethod())) continue;
                r.g = new String[m.groupCount() + 1];
                for (int i = 0; i <= m.groupCount(); i++) r.g[i] = m.group(i);
                if (rt.auth) r.me();
                out = rt.h.h(r);
                break;
            }
            if (out == null) throw new Err(404, "No such endpoint: " + x.getRequestMethod() + " /" + path);
        } catch (Err e) {
            code = e.code;
            out = o("status", e.code, "body", o("type", e.errCode, "message", e.getMessage())); // app.net.body.ErrorBody
        } catch (RuntimeException e) {
            code = 400;
            out = o("status", 400, "body", o("type", "BadRequest", "message", "Bad request: " + e));
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(code, bytes.length);
        try (OutputStream o = x.getResponseBody()) { o.write(bytes); }
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String p : s.split("&")) {
            if (p.isEmpty()) continue;
            int i = p.indexOf('=');
            m.put(dec(i < 0 ? p : p.substring(0, i)), i < 0 ? "" : dec(p.substring(i + 1)));
        }
        return m;
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    void on(String method, String path, boolean auth, H h) { routes.add(new Route(method, Pattern.compile(path), auth, h)); }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            if (kv[i + 1] != null) j.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    static JsonObject env(Object body) { return o("status", 200, "message", "Success", "body", body); }           // ApiResponse

    static JsonObject newEnv(Object body) { return o("status", true, "message", "Success", "body", body); }      // NewApiResponse

    static JsonObject camp(Object body) { return o("statusCode", 200, "status", "success", "message", "Success", "body", body); }

    /** The first non-blank value among the keys. */
    static String s(JsonObject b, String... keys) {
        for (String k : keys) {
            JsonElement e = b.get(k);
            if (e != null && e.isJsonPrimitive() && !e.getAsString().isBlank()) return e.getAsString();
        }
        return null;
    }

    static <T> List<T> page(List<T> all, int page, int limit) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * limit);
        return from >= all.size() || limit <= 0 ? List.of() : all.subList(from, Math.min(all.size(), from + limit));
    }

    static long now() { return System.currentTimeMillis(); }

    String id(String prefix) { return prefix + Long.toHexString(now()) + (++seq); }

    static String iso(long t) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(t));
    }

    static String day(long t) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t)); }

    static long startOfDay(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static String phoneKey(String phone) {
        String d = phone == null ? "" : phone.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    JsonObject config() { return seed.getAsJsonObject("config"); }

    // ---------------------------------------------------------------- users

    User newUser() {
        User u = new User();
        u.id = id("u");
        u.username = "user" + (users.size() + 1);
        users.put(u.id, u);
        return u;
    }

    String token(User u) {
        String t = UUID.randomUUID().toString();
        tokens.put(t, u.id);
        return t;
    }

    User find(String idOrName) {
        if (idOrName == null) return null;
        User u = users.get(idOrName);
        return u != null ? u : users.values().stream().filter(x -> idOrName.equalsIgnoreCase(x.username)).findFirst().orElse(null);
    }

    User need(String idOrName) {
        User u = find(idOrName);
        if (u == null) throw new Err(404, "User not found", "UserNotFound");
        return u;
    }

    User byEmail(String email) {
        return email == null ? null : users.values().stream().filter(x -> email.equalsIgnoreCase(x.email)).findFirst().orElse(null);
    }

    boolean hasPhone(User u, String key) {
        return !key.isEmpty() && (key.equals(phoneKey(u.phone)) || key.equals(phoneKey(u.guardianPhone)));
    }

    void earn(User u, int coins, int skills) {
        u.coins = Math.max(0, u.coins + coins);
        u.skills += skills;
        u.earned.add(new long[]{now(), coins, skills});
    }

    String display(User u) { return u.name != null ? u.name : u.username; }

    String pic(User u) { return u.pic != null ? u.pic : ""; }

    String relation(User u, User viewer) {
        if (viewer == null) return "add_friend";
        if (u == viewer) return "self";
        if (u.friends.containsKey(viewer.id)) return "friend";
        if (requests.getOrDefault(viewer.id, Map.of()).containsKey(u.id)) return "accept_request";
        if (requests.getOrDefault(u.id, Map.of()).containsKey(viewer.id)) return "cancel_request";
        return "add_friend";
    }

    int rank(User u) {
        List<User> board = board("global", "alltime", null);
        return board.indexOf(u) + 1;
    }

    int topicsToday(User u) {
        long d = startOfDay(now());
        return (int) u.answers.entrySet().stream().filter(e -> e.getValue().time >= d)
                .map(e -> question(e.getKey()).get("topicId").getAsString()).distinct().count();
    }

    /** ProfileBody, and the network User model (a subset of it). */
    JsonObject profile(User u, User viewer) {
        return o("id", u.id, "username", u.username, "name", u.name, "about", u.about, "grade", u.grade,
                "school", u.school, "hobbies", u.hobbies, "gender", u.gender, "skills", u.skills, "coins", u.coins,
                "rank", rank(u), "streak", u.streak, "coinMultiplier", u.multiplier, "profilePicCropped", u.pic,
                "profilePicOriginal", u.pic, "hasLaptop", u.hasLaptop, "userType", u.userType, "showBookTrial", u.showBookTrial,
                "guardian", o("name", u.guardianName, "email", u.guardianEmail, "phoneNumber", u.guardianPhone),
                "relation", relation(u, viewer),
                "notifications", viewer == u ? u.notes.stream().filter(n -> !n.get("hasRead").getAsBoolean()).count() : null,
                "isEnrolledInAtLeastOneCourse", u.courses.size() > 0, "daily_quiz_progress_tracker", topicsToday(u));
    }

    /** SocialUser, as the sign-in and sign-up calls return it. */
    JsonObject social(User u) {
        return o("_id", u.id, "guardian", o("name", u.guardianName, "phoneNumber", u.guardianPhone, "email", u.guardianEmail),
                "common", o("picture", o("croppedImage", u.pic), "coins", u.coins, "gender", u.gender, "about", u.about,
                        "school", u.school, "hobbies", u.hobbies, "totalSkills", u.skills, "level", 1 + u.skills / 10,
                        "streak", u.streak, "coinMultiplier", u.multiplier, "username", u.username, "email", u.email,
                        "name", u.name, "displayname", display(u), "grade", u.grade, "daily_quiz_progress_tracker", topicsToday(u)));
    }

    /** One person in a friends, requests, search or contacts list (keys of all those models). */
    JsonObject card(User u, User viewer) {
        String rel = relation(u, viewer);
        boolean inCamp = rel.equals("friend") || rel.equals("cancel_request");
        long mutual = viewer == null ? 0 : u.friends.keySet().stream().filter(viewer.friends::containsKey).count();
        return o("id", u.id, "_id", u.id, "coins", u.coins, "level", 1 + u.skills / 10, "mutual_friends", mutual,
                "name", display(u), "displayname", display(u), "grade", u.grade == null ? 0 : u.grade, "totalSkills", u.skills,
                "picture", pic(u), "profile_picture", pic(u), "username", u.username,
                "status", now() - u.lastSeen < 60_000 ? "online" : "offline",
                "create_at", viewer == null ? null : u.friends.get(viewer.id), "relation", rel,
                // In the camp or asked to join it: the app sets addToCamp once its request went out.
                "addToCamp", inCamp, "add_to_camp", inCamp, "requestSent", rel.equals("cancel_request"),
                "loading", false, "attachment_type", false);
    }

    JsonObject payloadUser(User u) {
        return o("_id", u.id, "name", display(u), "username", u.username, "profile_picture", pic(u), "coins", u.coins,
                "total_skills", u.skills, "grade", u.grade == null ? 0 : u.grade);
    }

    void notify(User to, String type, String message, JsonObject payload) {
        to.notes.add(0, o("_id", id("n"), "hasRead", false, "type", type, "thumbnail", payload.get("profilePic"),
                "subtitle", message, "payload", payload, "createdAt", iso(now()), "time", now()));
    }

    // ---------------------------------------------------------------- seed

    void load() {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject j = e.getAsJsonObject();
            User u = newUser();
            u.username = s(j, "username"); u.name = s(j, "name"); u.email = s(j, "email"); u.password = s(j, "password");
            u.phone = s(j, "phone"); u.school = s(j, "school"); u.about = s(j, "about"); u.gender = s(j, "gender");
            u.pic = s(j, "picture"); u.grade = j.get("grade").getAsInt();
            u.coins = j.get("coins").getAsInt(); u.skills = j.get("skills").getAsInt();
            u.earned.add(new long[]{0, u.coins, u.skills});
            if (j.has("courses")) u.courses = j.getAsJsonArray("courses");
        }
        for (JsonElement e : seed.getAsJsonArray("friends")) {
            User a = find(e.getAsJsonArray().get(0).getAsString()), b = find(e.getAsJsonArray().get(1).getAsString());
            a.friends.put(b.id, 0L);
            b.friends.put(a.id, 0L);
        }
        long t = now();
        seed.getAsJsonArray("topics").forEach(e -> topics.add(e.getAsJsonObject()));
        seed.getAsJsonArray("questions").forEach(e -> questions.add(e.getAsJsonObject()));
        seed.getAsJsonArray("projects").forEach(e -> projects.add(e.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("feed")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            // A post carries the time it was posted; other activities are seeded by their age.
            JsonObject p = post(f);
            f.addProperty("time_stamp", p != null && p.has("postedAt") ? java.time.Instant.parse(s(p, "postedAt")).toEpochMilli()
                    : t - f.remove("age_minutes").getAsLong() * 60_000);
            User by = f.has("user") ? find(s(f.getAsJsonObject("user"), "username")) : null;
            if (by != null) f.add("user", feedUser(by));
            if (f.has("challenges")) for (JsonElement c : f.getAsJsonArray("challenges")) {
                JsonObject ch = c.getAsJsonObject();
                ch.add("opponentUser", feedUser(find(s(ch.getAsJsonObject("opponentUser"), "username"))));
                for (JsonElement sc : ch.getAsJsonArray("scores"))
                    sc.getAsJsonObject().addProperty("participant", find(s(sc.getAsJsonObject(), "participant")).id);
            }
            feed.add(f);
        }
        for (JsonElement e : seed.getAsJsonArray("notifications")) { // what the admin side posts: a pinned post, a custom deep link
            JsonObject n = e.getAsJsonObject();
            notify(need(s(n, "user")), s(n, "type"), s(n, "title"), n.getAsJsonObject("payload"));
        }
        for (JsonElement e : seed.getAsJsonArray("live_events")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            long start = t + v.remove("starts_in_minutes").getAsLong() * 60_000;
            v.addProperty("start_time", start);
            v.addProperty("end_time", start + v.remove("duration_minutes").getAsLong() * 60_000);
            events.add(v);
        }
    }

    // ---------------------------------------------------------------- quiz

    JsonObject question(String id) {
        return questions.stream().filter(q -> q.get("_id").getAsString().equals(id)).findFirst()
                .orElseThrow(() -> new Err(404, "Question not found"));
    }

    JsonObject topic(String idOrName) {
        return topics.stream().filter(t -> t.get("_id").getAsString().equals(idOrName) || t.get("topicName").getAsString().equals(idOrName))
                .findFirst().orElseThrow(() -> new Err(404, "Quiz topic not found"));
    }

    /** Today's answer of this user in the topic, if any. */
    Map.Entry<String, Ans> answeredToday(User u, String topicId) {
        long d = startOfDay(now());
        return u == null ? null : u.answers.entrySet().stream()
                .filter(e -> e.getValue().time >= d && question(e.getKey()).get("topicId").getAsString().equals(topicId))
                .findFirst().orElse(null);
    }

    /** The right option as the app names options: a letter "a".."f" by its place in the list. */
    String answerLetter(JsonObject q) {
        JsonArray opts = q.getAsJsonArray("options");
        for (int i = 0; i < opts.size(); i++) if (opts.get(i).getAsString().equals(q.get("answer").getAsString())) return String.valueOf((char) ('a' + i));
        return null;
    }

    JsonObject answerJson(JsonObject q, Ans a) {
        return o("correctOption", answerLetter(q), "selectedOption", a.selected, "explanation", q.get("explanation"),
                "status", a.correct ? "correct" : "incorrect");
    }

    JsonObject questionJson(JsonObject q, User u) {
        String id = q.get("_id").getAsString();
        Ans a = u == null ? null : u.answers.get(id);
        return o("_id", id, "topicId", q.get("topicId"), "topicDisplayName", topic(q.get("topicId").getAsString()).get("topicDisplayName"),
                "questionText", q.get("questionText"), "options", q.get("options"), "coins", q.get("coins"), "skills", q.get("skills"),
                "hintCost", q.get("hintCost"), "hint", u != null && u.hints.contains(id) ? q.get("hint") : null,
                "answer", a == null ? null : answerJson(q, a));
    }

    JsonObject quizUser(User u, int baseCoins) {
        return o("streak", u.streak, "coinMultiplier", u.multiplier, "skills", u.skills, "coins", u.coins, "rank", rank(u), "baseCoins", baseCoins);
    }

    JsonElement fetchQuestion(Req r) {
        JsonObject t = topic(r.g[1]);
        String tid = t.get("_id").getAsString();
        var today = answeredToday(r.u, tid);
        if (today != null) return env(o("question", questionJson(question(today.getKey()), r.u)));
        JsonObject q = questions.stream().filter(x -> x.get("topicId").getAsString().equals(tid))
                .filter(x -> r.u == null || !r.u.answers.containsKey(x.get("_id").getAsString())).findFirst()
                .orElseThrow(() -> new Err(404, "No new question in this topic today."));
        return env(o("question", questionJson(q, r.u)));
    }

    JsonElement submitAnswer(Req r) {
        User u = r.me();
        JsonObject q = question(s(r.b, "questionId"));
        String id = q.get("_id").getAsString(), answer = s(r.b, "answer");
        if (u.answers.containsKey(id) || answeredToday(u, q.get("topicId").getAsString()) != null)
            throw new Err(400, "You have already answered today's question in this topic.", "AlreadyAnswered");
        JsonObject rules = config().getAsJsonObject("coin_rules");
        boolean correct = answerLetter(q).equals(answer);
        boolean firstCorrect = u.answers.values().stream().noneMatch(Ans::correct);
        int oldMultiplier = u.multiplier, coins = 0, skills = 0;
        if (correct) {
            u.streak++;
            u.multiplier = Math.min(rules.get("max_multiplier").getAsInt(), 1 + u.streak / rules.get("streak_per_multiplier").getAsInt());
            coins = q.get("coins").getAsInt() * u.multiplier;
            skills = q.get("skills").getAsInt();
            earn(u, coins, skills);
            feed.add(o("time_stamp", now(), "type", "question_completion", "user", feedUser(u),
                    "quizzes", List.of(o("name", topic(q.get("topicId").getAsString()).get("topicDisplayName"), "skills", skills, "coins", coins)),
                    "totalCoins", coins));
        } else {
            u.streak = 0;
            u.multiplier = 1;
        }
        Ans a = new Ans(answer, correct, now(), coins, skills);
        u.answers.put(id, a);
        JsonObject ans = answerJson(q, a);
        ans.addProperty("leaderboardUnloaded", correct && firstCorrect);
        ans.addProperty("coinMultiplierUnlocked", u.multiplier > oldMultiplier);
        return env(o("answer", ans, "user", quizUser(u, coins)));
    }

    JsonElement hint(Req r) {
        User u = r.me();
        JsonObject q = question(r.g[1]);
        String id = q.get("_id").getAsString();
        int cost = q.get("hintCost").getAsInt();
        if (!u.hints.contains(id)) {
            if (u.coins < cost) throw new Err(400, "You don't have enough coins to unlock this hint.", "NotEnoughCoins");
            u.coins -= cost;
            u.hints.add(id);
        }
        return env(o("hint", q.get("hint"), "hintcost", cost, "user", quizUser(u, 0)));
    }

    JsonElement quizTopics(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : topics) {
            JsonObject j = t.deepCopy();
            var today = answeredToday(r.u, t.get("_id").getAsString());
            j.addProperty("isAttempted", today != null);
            if (today != null) { j.addProperty("coins_earned", today.getValue().coins); j.addProperty("skills_earned", today.getValue().skills); }
            out.add(j);
        }
        return env(out);
    }

    JsonElement quizHistory(Req r) {
        User u = r.me();
        int week = r.qi("weekNumber", 0), year = Calendar.getInstance().get(Calendar.YEAR);
        Map<String, int[]> days = new TreeMap<>();
        for (Ans a : u.answers.values()) {
            Calendar c = Calendar.getInstance();
            c.setMinimalDaysInFirstWeek(7);
            c.setTimeInMillis(a.time);
            if (c.get(Calendar.WEEK_OF_YEAR) != week || c.get(Calendar.YEAR) != year) continue;
            int[] d = days.computeIfAbsent(day(a.time), k -> new int[2]);
            d[0]++;
            if (a.correct) d[1]++;
        }
        List<JsonObject> history = days.entrySet().stream()
                .map(e -> o("total_attempted", e.getValue()[0], "correct", e.getValue()[1], "date", e.getKey() + "T00:00:00.000Z")).toList();
        return newEnv(o("total_questions", topics.size(), "history", history));
    }

    /** Users ranked by coins (then skills) earned in the period: daily, weekly or alltime. */
    List<User> board(String section, String type, User viewer) {
        long from = switch (type == null ? "" : type) {
            case "daily" -> startOfDay(now());
            case "weekly" -> { Calendar c = Calendar.getInstance(); c.setTimeInMillis(startOfDay(now())); c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek()); yield c.getTimeInMillis(); }
            default -> Long.MIN_VALUE;
        };
        Map<User, int[]> score = new HashMap<>();
        for (User u : users.values()) {
            if ("friends".equals(section) && viewer != null && u != viewer && !u.friends.containsKey(viewer.id)) continue;
            int[] s = from == Long.MIN_VALUE ? new int[]{u.coins, u.skills} : new int[2];
            if (from != Long.MIN_VALUE) for (long[] e : u.earned) if (e[0] >= from && e[1] > 0) { s[0] += e[1]; s[1] += e[2]; }
            if (s[0] > 0 || s[1] > 0) score.put(u, s);
        }
        List<User> list = new ArrayList<>(score.keySet());
        list.sort(Comparator.<User>comparingInt(u -> -score.get(u)[0]).thenComparingInt(u -> -score.get(u)[1]).thenComparing(u -> u.id));
        boardScores = score;
        return list;
    }

    Map<User, int[]> boardScores;

    JsonElement leaderboard(Req r) {
        List<User> list = board(r.q.getOrDefault("section", "global"), r.q.get("type"), r.u);
        Map<User, int[]> sc = boardScores;
        int skip = r.qi("skip", 0), limit = r.qi("limit", 20);
        List<JsonObject> items = new ArrayList<>();
        for (int i = skip; i < Math.min(list.size(), skip + limit); i++) items.add(boardItem(list.get(i), sc.get(list.get(i)), i + 1));
        JsonObject me = r.u == null ? null : boardItem(r.u, sc.getOrDefault(r.u, new int[2]), list.indexOf(r.u) + 1);
        return env(o("user", me, "leaderboard", items));
    }

    JsonObject boardItem(User u, int[] s, int rank) {
        return o("userId", u.id, "username", u.username, "name", display(u), "profilePic", u.pic, "coins", s[0], "skills", s[1], "rank", rank);
    }

    // ---------------------------------------------------------------- friends

    JsonElement sendRequest(Req r) {
        User me = r.me(), to = need(s(r.b, "recepient"));
        String rel = relation(to, me);
        if (!rel.equals("add_friend")) throw new Err(400, "Can't send a friend request (" + rel + ").", "InvalidRequest");
        requests.computeIfAbsent(to.id, k -> new LinkedHashMap<>()).put(me.id, now());
        notify(to, "FRIEND_REQUEST_RECEIVED", display(me) + " sent you a friend request",
                o("sender", payloadUser(me), "receiver", payloadUser(to), "username", me.username, "profilePic", pic(me)));
        return camp(null);
    }

    JsonElement cancelRequest(Req r) {
        User me = r.me(), to = need(s(r.b, "recepient"));
        if (requests.getOrDefault(to.id, Map.of()).remove(me.id) == null) throw new Err(404, "No pending request", "NoRequest");
        to.notes.removeIf(n -> n.get("type").getAsString().equals("FRIEND_REQUEST_RECEIVED")
                && me.id.equals(n.getAsJsonObject("payload").getAsJsonObject("sender").get("_id").getAsString()));
        return o("statusCode", 200, "status", "success");
    }

    JsonElement requestAction(Req r) {
        User me = r.me(), from = need(s(r.b, "sender"));
        String action = s(r.b, "action");
        if (requests.getOrDefault(me.id, Map.of()).remove(from.id) == null) throw new Err(404, "No pending request", "NoRequest");
        if ("accepted".equals(action)) {
            me.friends.put(from.id, now());
            from.friends.put(me.id, now());
            notify(from, "FRIEND_REQUEST_ACCEPTED", display(me) + " accepted your friend request",
                    o("sender", payloadUser(from), "receiver", payloadUser(me), "username", me.username, "profilePic", pic(me)));
        }
        return camp(o("requests", List.of()));
    }

    JsonElement removeFriend(Req r) {
        User me = r.me(), f = need(s(r.b, "friend"));
        if (me.friends.remove(f.id) == null) throw new Err(404, "Not a friend", "NotFriend");
        f.friends.remove(me.id);
        return camp(null);
    }

    List<JsonObject> friendCards(User of, User viewer) {
        return of.friends.keySet().stream().map(users::get).map(f -> card(f, viewer)).toList();
    }

    JsonElement requestsList(Req r) {
        User me = r.me();
        List<Map.Entry<String, Long>> in = new ArrayList<>(requests.getOrDefault(me.id, Map.of()).entrySet());
        Collections.reverse(in);
        List<JsonObject> out = new ArrayList<>();
        for (var e : page(in, r.qi("page", 1), r.qi("limit", 10))) {
            JsonObject c = card(users.get(e.getKey()), me);
            c.addProperty("requestReceivedAt", iso(e.getValue()));
            out.add(c);
        }
        return camp(o("requests", out));
    }

    JsonElement search(Req r) {
        User me = r.me();
        String text = Objects.toString(r.q.get("searchTextInput"), "").toLowerCase(Locale.ROOT), type = r.q.getOrDefault("userType", "all");
        Predicate<User> hit = u -> u != me && (display(u).toLowerCase(Locale.ROOT).contains(text) || u.username.toLowerCase(Locale.ROOT).contains(text));
        int page = r.qi("page", 1), limit = r.qi("limit", 10);
        List<User> match = users.values().stream().filter(hit).toList();
        List<JsonObject> friends = page(match.stream().filter(u -> me.friends.containsKey(u.id)).map(u -> card(u, me)).toList(), page, limit);
        List<JsonObject> others = page(match.stream().filter(u -> !me.friends.containsKey(u.id)).map(u -> card(u, me)).toList(), page, limit);
        return o("body", o("dbUsers", type.equals("friend") ? List.of() : others, "evsaVoUsers", type.equals("nonfriend") ? List.of() : friends),
                "status", true, "stausCode", 200);
    }

    JsonElement syncContacts(Req r) {
        User me = r.me();
        List<JsonObject> found = new ArrayList<>();
        List<String> notFound = new ArrayList<>();
        Set<User> seen = new HashSet<>();
        JsonElement list = r.b.get("mobileNumbers");
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) {
            String number = e.isJsonObject() ? s(e.getAsJsonObject(), "phone_number", "phoneNumber", "number") : e.getAsString();
            String key = phoneKey(number);
            List<User> hits = users.values().stream().filter(u -> u != me && hasPhone(u, key)).toList();
            if (hits.isEmpty()) notFound.add(number);
            for (User u : hits) if (seen.add(u)) found.add(card(u, me));
        }
        return camp(o("found", found, "notFound", notFound));
    }

    // ---------------------------------------------------------------- profile, projects, feed

    JsonElement updateProfile(Req r) {
        User u = r.me();
        JsonObject b = r.b;
        if (b.has("name")) u.name = s(b, "name");
        if (b.has("about")) u.about = s(b, "about");
        if (b.has("grade") && !b.get("grade").isJsonNull()) u.grade = b.get("grade").getAsInt();
        if (b.has("school")) u.school = s(b, "school");
        if (b.has("hobbies")) u.hobbies = s(b, "hobbies");
        if (b.has("hasLaptop")) u.hasLaptop = s(b, "hasLaptop");
        if (b.has("userType")) u.userType = s(b, "userType");
        String p = s(b, "profilePic");
        if (p != null && p.startsWith("http")) u.pic = p;
        else if (p != null) {
            String key = id("img");
            media.put(key, Base64.getMimeDecoder().decode(p.replaceFirst("^data:[^,]*,", "")));
            u.pic = url() + "media/" + key;
        }
        return env(o("result", profile(u, u)));
    }

    JsonObject project(String idOrSlug) {
        return projects.stream().filter(p -> p.get("id").getAsString().equals(idOrSlug) || p.get("url_slug").getAsString().equals(idOrSlug))
                .findFirst().orElseThrow(() -> new Err(404, "Project not found"));
    }

    JsonObject projectJson(JsonObject p, User viewer) {
        JsonObject j = p.deepCopy();
        Set<String> l = likes.getOrDefault(p.get("id").getAsString(), Set.of());
        j.addProperty("likes", p.get("likes").getAsInt() + l.size());
        j.addProperty("is_liked", viewer != null && l.contains(viewer.id));
        return j;
    }

    JsonElement likeProject(Req r) {
        User me = r.me();
        JsonObject p = project(s(r.b, "pid"));
        String pid = p.get("id").getAsString();
        Set<String> l = likes.computeIfAbsent(pid, k -> new HashSet<>());
        if (r.b.get("likes").getAsBoolean()) {
            User owner = find(p.get("owner").getAsString());
            if (l.add(me.id) && owner != null && owner != me)
                notify(owner, "PROJECT_APPRECIATION", display(me) + " liked your project " + p.get("name").getAsString(),
                        o("sender", payloadUser(me), "username", me.username, "profilePic", pic(me), "projectId", pid, "urlSlug", p.get("url_slug")));
        } else l.remove(me.id);
        return env(o("projectId", pid, "newLikesCount", p.get("likes").getAsInt() + l.size()));
    }

    JsonObject feedUser(User u) {
        return o("id", u.id, "username", u.username, "name", display(u), "gender", u.gender, "original_profile_pic", u.pic,
                "skills", u.skills, "coins", u.coins);
    }

    JsonObject post(JsonObject f) {
        return f.has("basicPost") ? f.getAsJsonObject("basicPost") : f.has("eventPost") ? f.getAsJsonObject("eventPost") : null;
    }

    JsonObject feedJson(JsonObject f, User viewer) {
        JsonObject j = f.deepCopy();
        JsonObject post = post(j);
        if (post != null) {
            Set<String> l = likes.getOrDefault(post.get("activityId").getAsString(), Set.of());
            int n = post.get("likes").getAsInt() + l.size();
            post.addProperty("totalLikes", n);
            post.addProperty("isLiked", viewer != null && l.contains(viewer.id));
        }
        JsonObject course = j.has("course") ? j.getAsJsonObject("course") : null;
        if (course != null && course.has("certificate_link") && !s(course, "certificate_link").startsWith("http"))
            course.addProperty("certificate_link", url() + s(course, "certificate_link"));
        if (j.has("project")) {
            JsonObject p = projectJson(project(j.getAsJsonObject("project").get("id").getAsString()), viewer);
            j.getAsJsonObject("project").add("likes", p.get("likes"));
            j.getAsJsonObject("project").add("is_liked", p.get("is_liked"));
        }
        return j;
    }

    List<JsonObject> sortedFeed() {
        List<JsonObject> l = new ArrayList<>(feed);
        // Pinned posts lead (the app shows the pinned tip on the first row), then the newest first.
        l.sort(Comparator.comparing((JsonObject f) -> !(post(f) != null && post(f).has("isPinned") && post(f).get("isPinned").getAsBoolean()))
                .thenComparingLong(f -> -f.get("time_stamp").getAsLong()));
        return l;
    }

    JsonElement lazyFeed(Req r) {
        List<JsonObject> all = sortedFeed();
        long anchor = r.q.containsKey("lastActivityTime") ? Long.parseLong(r.q.get("lastActivityTime"))
                : all.stream().mapToLong(f -> f.get("time_stamp").getAsLong()).max().orElse(now());
        List<JsonObject> older = all.stream().filter(f -> f.get("time_stamp").getAsLong() <= anchor).toList();
        int page = r.qi("page", 1), limit = r.qi("limit", 20);
        List<JsonObject> items = page(older, page, limit).stream().map(f -> feedJson(f, r.u)).toList();
        // The client asks for the first page when next is missing: past the end, next leads to an empty page.
        String next = url() + "v2/public/feed/lazyRead?lastActivityTime=" + anchor + "&page=" + (page + 1) + "&limit=" + limit;
        return o("status", 200, "page", page, "next", next, "message", "Success", "result", items);
    }

    JsonElement feedAction(Req r) {
        User me = r.me();
        String id = s(r.b, "activityId");
        JsonObject f = feed.stream().filter(x -> post(x) != null && post(x).get("activityId").getAsString().equals(id)).findFirst()
                .orElseThrow(() -> new Err(404, "Feed post not found"));
        Set<String> l = likes.computeIfAbsent(id, k -> new HashSet<>());
        if ("like".equals(s(r.b, "action"))) l.add(me.id); else l.remove(me.id);
        return o("status", 200, "page", 1, "message", "Success", "result", List.of(feedJson(f, me)));
    }

    /** A one-page PDF naming the user and the course that the feed's course card names. */
    byte[] certificate(User u, String courseId) {
        JsonObject c = feed.stream().filter(f -> f.has("course") && s(f.getAsJsonObject("course"), "id").equals(courseId)).findFirst()
                .orElseThrow(() -> new Err(404, "Course not found")).getAsJsonObject("course");
        String text = "BT /F1 24 Tf 60 300 Td (Certificate: " + display(u) + ") Tj 0 -40 Td (" + s(c, "name") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 600 400] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        return pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n")
                .toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- routes

    void routes() {
        on("POST", "v2/public/auth/generateAuthOTP", false, r -> {
            String phone = s(r.b, "phoneNumber", "fullPhoneNumber", "phone", "mobile", "mobileNumber", "number");
            if (phone == null) throw new Err(400, "Phone number is required.");
            String k = phoneKey(phone);
            List<Long> times = otpTimes.computeIfAbsent(k, x -> new ArrayList<>());
            times.removeIf(t -> now() - t > 15 * 60_000);
            if (times.size() >= 5) return o("status", false, "code", "MaxOTPRetryLimitReached");
            times.add(now());
            lastOtp = String.format("%06d", rnd.nextInt(1_000_000));
            otps.put(k, lastOtp);
            System.out.println("SMS to " + phone + ": Your verification code is " + lastOtp);
            return o("status", true, "code", "OTPSent");
        });
        on("POST", "v2/public/auth/authenticateWithOTP", false, r -> {
            String k = phoneKey(s(r.b, "phoneNumber", "fullPhoneNumber", "phone", "mobile", "mobileNumber", "number"));
            String otp = s(r.b, "otp", "otpCode", "code", "verificationCode");
            if (otp == null || !otp.equals(otps.get(k))) return o("status", false, "code", "InvalidOTP", "message", "Invalid OTP");
            otps.remove(k);
            User u = users.values().stream().filter(x -> k.equals(phoneKey(x.phone))).findFirst().orElse(null);
            if (u == null) { u = newUser(); u.phone = s(r.b, "phoneNumber", "fullPhoneNumber", "phone", "mobile", "mobileNumber", "number"); }
            return newEnv(o("user", profile(u, u), "new_user", u.name == null, "token", token(u)));
        });
        on("POST", "v2/public/auth/login", false, r -> {
            User u = byEmail(s(r.b, "email", "username"));
            if (u == null || u.password == null || !u.password.equals(s(r.b, "password")))
                throw new Err(401, "Invalid email or password.", "InvalidCredentials");
            return env(o("user", social(u), "token", token(u)));
        });
        on("POST", "v2/public/auth/signup", false, r -> {
            String email = s(r.b, "email");
            if (email == null) throw new Err(400, "Email is required.");
            User known = byEmail(email);
            // A provider's sign-in (type + access_token) of an existing account signs that account in.
            if (known != null && s(r.b, "type") != null && s(r.b, "access_token") != null) return env(o("user", social(known), "token", token(known)));
            if (known != null) throw new Err(400, "This email is already associated with another account.", "EmailExists");
            User u = newUser();
            u.email = email; u.password = s(r.b, "password"); u.name = s(r.b, "fullName"); u.gender = s(r.b, "gender");
            u.pic = s(r.b, "picture"); u.guardianName = s(r.b, "parentName"); u.guardianPhone = s(r.b, "parentPhoneNo");
            String grade = Objects.toString(s(r.b, "childGrade"), "").replaceAll("\\D", "");
            if (!grade.isEmpty()) u.grade = Integer.parseInt(grade);
            u.username = email.replaceAll("@.*", "").replaceAll("\\W", "") + (users.values().stream().anyMatch(x -> x != u && email.replaceAll("@.*", "").replaceAll("\\W", "").equals(x.username)) ? u.id : "");
            return env(o("newUser", social(u), "token", token(u)));
        });
        // Google's token endpoint also requires grant_type, client_id, client_secret and
        // redirect_uri, issues an unpredictable token, and reports failures in the OAuth error
        // shape with an error field. This stub checks only that code is present and ignores every
        // other field. It builds the token from the code's hash, so the same code always gives the
        // same token. A missing code comes back in this server's own status/body error object
        // instead.
        on("POST", "(oauth2/)?v4/token", false, r -> {
            String code = s(r.b, "code");
            if (code == null) throw new Err(400, "invalid_request");
            return o("access_token", "stub-access-" + Integer.toHexString(code.hashCode()), "token_type", "Bearer", "expires_in", 3600);
        });
        on("POST", "public/user/checkEmailExist", false, r -> {
            if (byEmail(s(r.b, "email")) != null) throw new Err(400, "This email is already associated with another account.", "EmailExists");
            return o("status", 200, "message", "Email is not registered", "body", new JsonObject());
        });
        on("PUT", "v2/protected/user/profile", true, this::updateProfile);
        on("GET", "v2/user/me", true, r -> env(profile(r.u, r.u)));
        on("GET", "v2/public/user/profile/([^/]+)", false, r -> env(profile(need(r.g[1]), r.u)));
        on("GET", "v2/protected/user/profile/([^/]+)/friends", true, r -> {
            User u = need(r.g[1]);
            List<JsonObject> all = friendCards(u, r.u);
            return o("body", o("friends", page(all, r.qi("page", 1), r.qi("limit", 10)), "friendsCount", all.size()), "status", true, "statusCode", 200);
        });
        on("POST", "v2/user/friends/request_action", true, this::requestAction);
        on("GET", "v2/public/user/courses/(.+)", false, r -> env(o("courses", need(r.g[1]).courses)));
        on("POST", "public/userskill/getUserSkills", false, r -> {
            User u = need(s(r.b, "username"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject t : topics) {
                String tid = t.get("_id").getAsString();
                long max = questions.stream().filter(q -> q.get("topicId").getAsString().equals(tid)).count();
                long count = u.answers.entrySet().stream().filter(e -> e.getValue().correct && question(e.getKey()).get("topicId").getAsString().equals(tid)).count();
                items.add(o("skill", o("name", t.get("topicDisplayName")), "count", count, "max", max));
            }
            return env(List.of(o("data", items)));
        });
        on("GET", "v2/public/user/projects/(.+)", false, r -> {
            User u = need(r.g[1]);
            return env(o("projects", projects.stream().filter(p -> p.get("owner").getAsString().equals(u.username)).map(p -> projectJson(p, r.u)).toList()));
        });
        on("POST", "protected/projects/likeProject", true, this::likeProject);
        on("POST", "v2/public/user/devices/register", false, r -> {
            String token = UUID.randomUUID().toString(), id = id("device");
            devices.put(id, o("device_token", token, "user", r.u == null ? null : r.u.id, "request", r.b));
            return o("status", 200, "message", "Device registered", "body", o("device_token", token, "device_id", id));
        });
        on("POST", "v2/protected/user/logout", true, r -> {
            tokens.remove(r.token);
            String device = s(r.b, "deviceId");
            if (device != null) devices.remove(device);
            return o("status", 200, "message", "Logged out");
        });
        on("GET", "v2/public/feed/newFeedAvailable", false, r -> {
            long since = Long.parseLong(r.q.getOrDefault("lastCheckoutTime", "0"));
            long n = feed.stream().filter(f -> f.get("time_stamp").getAsLong() > since).count();
            return env(o("feed_count", n, "new_available_flag", n > 0));
        });
        on("GET", "v2/public/project/(.+)", false, r -> env(projectJson(project(r.g[1]), r.u)));
        on("POST", "public/userprojects/increementProjectViews", false, r -> {
            JsonObject p = project(s(r.b, "urlSlug"));
            p.addProperty("views", p.get("views").getAsInt() + 1);
            return env(o("views", p.get("views")));
        });
        on("GET", "v2/public/quiz/question/(.+)", false, this::fetchQuestion);
        on("POST", "v2/protected/quiz/answer", true, this::submitAnswer);
        on("POST", "v2/protected/quiz/questionHint/(.+)", true, this::hint);
        on("GET", "v2/public/quiz/topics", false, this::quizTopics);
        on("GET", "v2/user/quiz/history", true, this::quizHistory);
        on("GET", "v2/public/quiz/leaderboard", false, this::leaderboard);
        on("GET", "v2/user/friends/requests", true, this::requestsList);
        on("GET", "v2/protected/user/search", true, this::search);
        on("GET", "v2/user/friends/all", true, r -> camp(o("friends", page(friendCards(r.u, r.u), r.qi("page", 1), r.qi("limit", 10)))));
        on("POST", "v2/user/friends/sync_contacts", true, this::syncContacts);
        on("POST", "v2/user/friends/request_send", true, this::sendRequest);
        on("DELETE", "v2/user/friends/cancel_request", true, this::cancelRequest);
        on("DELETE", "v2/user/friends/remove_friend", true, this::removeFriend);
        on("GET", "v2/public/feed/lazyRead", false, this::lazyFeed);
        on("POST", "v2/protected/feed/expressionAction", true, this::feedAction);
        on("GET", "v2/user/challenges/recent", true, r -> {
            User me = r.me();
            List<Challenge> mine = challenges.stream().filter(c -> c.side(me) >= 0).collect(Collectors.toCollection(ArrayList::new));
            Collections.reverse(mine);
            List<JsonObject> out = mine.stream().limit(r.qi("limit", 10)).map(c -> {
                User op = c.players[1 - c.side(me)];
                return o("has_won", c.wonBy(me), "id", c.id, "is_game_tied", c.tied(), "session_id", c.session, "timestamp", c.time,
                        "opponent", o("id", op.id, "name", display(op), "username", op.username, "profile", o("croppedImage", op.pic)));
            }).toList();
            return o("body", o("result", out), "status", true, "statusCode", 200, "message", "Success");
        });
        on("GET", "v2/user/challenges/([^/]+)", true, r -> {
            Challenge c = challenges.stream().filter(x -> x.id.equals(r.g[1]) && x.side(r.u) >= 0).findFirst()
                    .orElseThrow(() -> new Err(404, "Challenge not found"));
            List<JsonObject> players = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                User p = c.players[i];
                players.add(o("id", p.id, "name", display(p), "username", p.username, "profile", o("original", pic(p), "cropped", pic(p)),
                        "coins", p.coins, "skills", p.skills, "score", c.scores[i]));
            }
            boolean won = c.wonBy(r.u);
            return newEnv(o("result", o("id", c.id, "players", players, "has_won", won, "is_game_tied", c.tied(),
                    "coins_won", won ? c.won : 0, "coins_lost", c.tied() ? 0 : c.lost)));
        });
        on("GET", "v2/public/liveEvents/active", false, r -> {
            long t = now();
            List<JsonObject> active = events.stream().filter(e -> e.get("end_time").getAsLong() > t).map(e -> {
                JsonObject j = e.deepCopy();
                j.addProperty("server_time", t / 1000); // the app reads the three times in seconds
                j.addProperty("start_time", j.get("start_time").getAsLong() / 1000);
                j.addProperty("end_time", j.get("end_time").getAsLong() / 1000);
                return j;
            }).toList();
            return env(o("events", active, "banners", seed.get("banners")));
        });
        on("GET", "protected/notifications/getAllNotifications/(\\d+)/(\\d+)", true, r -> {
            List<JsonObject> notes = r.u.notes;
            int from = Math.min(notes.size(), Integer.parseInt(r.g[1])), to = Math.min(notes.size(), Math.max(from, Integer.parseInt(r.g[2])));
            long today = startOfDay(now());
            List<JsonObject> out = notes.subList(from, to).stream().map(n -> {
                JsonObject j = n.deepCopy();
                long t = j.remove("time").getAsLong();
                j.addProperty("timeCategory", t >= today ? "Today" : t >= today - DAY ? "Yesterday" : "Earlier");
                return j;
            }).toList();
            return o("status", 200, "message", "Success", "body", o("notifications", out));
        });
        on("PATCH", "v2/user/notifications/markAsRead", true, r -> {
            r.u.notes.forEach(n -> n.addProperty("hasRead", true));
            return o("result", "All notifications marked as read");
        });
        on("POST", "v2/public/trial/book", false, r -> {
            if (s(r.b, "number", "email") == null) throw new Err(400, "A phone number or email is required.");
            String lead = id("lead");
            leads.add(o("leadId", lead, "request", r.b));
            User u = r.u;
            if (u != null && u.showBookTrial) {
                u.showBookTrial = false;
                earn(u, config().getAsJsonObject("book_trial").get("coins").getAsInt(), 0);
            }
            return o("status", 200, "message", "Your free class is booked", "body", o("leadId", lead, "user", u == null ? null : o("coins", u.coins)));
        });
        on("GET", "v2/product/config/mobile_app", false, r -> newEnv(o("result", config())));
        on("GET", "v2/product/config/app/version", false, r -> newEnv(o("result", seed.get("app_version"))));
    }
}
