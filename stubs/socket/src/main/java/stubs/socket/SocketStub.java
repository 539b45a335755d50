/*
 * STAND-IN for the duel game server (a game's server, which can't be had). Written from the app's
 * client code only (SocketClient, MasterEventDispatcher, SocketEvents, ChallengesRepository,
 * ChallengesViewModel, MainActivity.challengeFriend and the payload classes, whose Gson names are
 * the wire shapes). It is a plain netty-socketio server on localhost that plays the other side:
 * the /challenges namespace (presence, friend challenge requests, matchmaking) and the /game
 * namespace (rounds of questions from the backend stand-in, scores, game:over with the coins).
 * Users, tokens, friends, questions and results go through {@link Data} to the backend stand-in
 * (stubs/backend, see DuelData). Start: SocketStub.start(0, backend), then -Dapp.socket.url=url().
 */
package stubs.socket;

import com.corundumstudio.socketio.AuthorizationResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.listener.DataListener;
import stubs.backend.BackendStub;
import stubs.backend.DuelData;

import java.net.ServerSocket;
import java.util.*;
import java.util.concurrent.*;

public final class SocketStub {

    /** What the duel server needs from the backend stand-in. */
    public interface Data {
        /** The user whose bearer token this is, or null. */
        User userByToken(String token);
        User user(String id);
        Collection<String> friendIds(String userId);
        /** count quiz questions for one game. */
        List<Question> questions(int count);
        /** A duel ended: coins are settled and the result kept for GET v2/user/challenges/{id}. */
        void duelOver(Result result);
        /** The product config's participation coins (the loser's loss) and winning coins. */
        int entryCoins();
        int winningCoins();
    }

    public static final class User {
        public String id, name, username, image = "";
        public long coins, skills;
        public int grade, friendsCount;
    }

    public static final class Question {
        public String id, text;
        public List<String> options;
        /** Index of the right option; on the wire it is the letter a..e. */
        public int answer;
    }

    /** One finished duel, coins as in game:over: the winner gains won - lost, the loser loses lost, a tie changes nothing. */
    public static final class Result {
        public String id, winner, playerLeft;
        public boolean tied;
        public int coinsWon, coinsLost;
        public List<String> players = new ArrayList<>();
        public Map<String, Integer> scores = new LinkedHashMap<>();
    }

    // Game settings (seconds on the wire, milliseconds here); tests may shorten them before a game.
    public String format = "A", type = "scoring";
    public int rounds = 3, questionsPerRound = 1, maxParticipants = 2;
    public long startMs = 3000, displayMs = 2000, answerMs = 10000, questionGapMs = 2000, roundGapMs = 3000;
    /** The client's request dialogs count down 11 s and then accept; the request outlives them by 2 s. */
    public long requestExpiryMs = 13000;

    private final Data data;
    private final SocketIOServer server;
    private final int port;
    private final ScheduledExecutorService ex = Executors.newSingleThreadScheduledExecutor();
    private final Map<String, SocketIOClient> online = new HashMap<>();
    private final Map<String, Request> requests = new HashMap<>();      // receiver id -> pending request
    private final Deque<String> waiting = new ArrayDeque<>();           // matchmaking queue
    private final Map<String, Seat> seats = new ConcurrentHashMap<>();  // session token -> seat
    private final Map<String, Game> games = new HashMap<>();            // user id -> game in play
    private final Map<String, Set<String>> friendsSeen = new HashMap<>();

    private SocketStub(int port, Data data) {
        this.data = data;
        this.port = port;
        Configuration c = new Configuration();
        c.setHostname("localhost");
        c.setPort(port);
        c.getSocketConfig().setReuseAddress(true);
        // The handshake needs the user's bearer token and a device token (master socket) or a session token (game socket).
        c.setAuthorizationListener(hd -> new AuthorizationResult(
                hd.getSingleUrlParam("authToken") != null && data.userByToken(hd.getSingleUrlParam("authToken")) != null
                        && hd.getSingleUrlParam("deviceToken") != null || seatOf(hd.getUrlParams(), null) != null));
        server = new SocketIOServer(c);
        SocketIONamespace m = server.addNamespace("/challenges");
        m.addEventListener("online", Object.class, on((client, d) -> online(client)));
        m.addDisconnectListener(client -> ex.execute(() -> offline(client)));
        m.addEventListener("challenge:send_request", Map.class, this.<Map>on((client, d) -> sendRequest(client, d)));
        m.addEventListener("challenge:request_action", Map.class, this.<Map>on((client, d) -> requestAction(client, d)));
        m.addEventListener("matchmaking:start", Object.class, on((client, d) -> matchmake(client)));
        m.addEventListener("matchmaking:cancel", Object.class, on((client, d) -> {
            waiting.remove(id(client));
            client.sendEvent("matchmaking:cancelled", map());
        }));
        for (String ns : new String[]{"/game", "/"}) {
            SocketIONamespace g = server.addNamespace(ns);
            g.addConnectListener(client -> ex.execute(() -> join(client)));
            g.addEventListener("game:enter", Object.class, on((client, d) -> {
                Seat s = seats.get(client.get("token"));
                if (s != null) client.sendEvent("game:player_joined", s.game.joined());
            }));
            g.addEventListener("game:ping", Object.class, on((client, d) ->
                    client.sendEvent("game:pong", map("processed", System.currentTimeMillis()))));
            g.addEventListener("question:attempt", Map.class, this.<Map>on((client, d) -> attempt(client, d)));
            g.addDisconnectListener(client -> ex.execute(() -> left(client)));
        }
    }

    public static SocketStub start(int port, Data data) {
        try {
            if (port == 0) try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        SocketStub stub = new SocketStub(port, data);
        stub.server.start();
        stub.ex.scheduleWithFixedDelay(stub::syncFriends, 1, 1, TimeUnit.SECONDS);
        return stub;
    }

    /** The duel server over the backend stand-in's users, friends, questions and results. */
    public static SocketStub start(int port, BackendStub backend) {
        return start(port, new DuelData(backend));
    }

    /** Runs both stand-ins: [backend port (8080)] [socket port (3000)]. */
    public static void main(String[] args) {
        BackendStub backend = BackendStub.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        SocketStub stub = start(args.length > 1 ? Integer.parseInt(args[1]) : 3000, backend);
        System.out.println("Backend stand-in at " + backend.url() + ", duel server at " + stub.url()
                + " (-Dapp.socket.url=" + stub.url() + ")");
    }

    public int port() { return port; }

    /** The value for -Dapp.socket.url (the master namespace). */
    public String url() { return "http://localhost:" + port + "/challenges"; }

    public void stop() {
        server.stop();
        ex.shutdownNow();
    }

    // ---- helpers

    private interface Handler<T> { void on(SocketIOClient client, T data); }

    /** Every event is handled on the one executor thread, so the state needs no locks. */
    private <T> DataListener<T> on(Handler<T> h) {
        return (client, d, ack) -> ex.execute(() -> {
            try {
                h.on(client, d);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String param(SocketIOClient c, String name) {
        String v = c.getHandshakeData().getSingleUrlParam(name);
        return v == null || v.isEmpty() ? null : v;
    }

    private User userOf(SocketIOClient c) {
        String t = param(c, "authToken");
        return t == null ? null : data.userByToken(t);
    }

    private static String id(SocketIOClient c) { return c.get("userId"); }

    private static Object str(Map<?, ?> d, String... keys) {
        for (String k : keys) if (d != null && d.get(k) != null) return d.get(k).toString();
        return null;
    }

    /** OnlineFriend / NewRequestUser JSON. */
    private Map<String, Object> friendJson(User u, String status) {
        Map<String, Object> m = map("id", u.id, "name", u.name, "username", u.username, "coins", u.coins,
                "skills", u.skills, "grade", u.grade, "friendsCount", u.friendsCount,
                "profile", map("croppedImage", u.image, "original", u.image));
        if (status != null) { m.put("status", status); m.put("create_at", System.currentTimeMillis()); }
        return m;
    }

    /** PlayerInfo JSON. */
    private static Map<String, Object> playerInfo(User u) {
        return map("id", u.id, "name", u.name, "username", u.username,
                "profile", map("original", u.image, "cropped", u.image), "coins", u.coins, "skills", u.skills, "score", 0);
    }

    private void toFriends(String userId, String event, Object payload) {
        for (String f : data.friendIds(userId)) {
            SocketIOClient c = online.get(f);
            if (c != null) c.sendEvent(event, payload);
        }
    }

    private static Map<String, Object> update(String userId, String code, String message, int status) {
        return map("userId", userId, "code", code, "message", message, "status", status);
    }

    // ---- presence

    private void online(SocketIOClient client) {
        User u = userOf(client);
        if (u == null) return;
        client.set("userId", u.id);
        SocketIOClient old = online.put(u.id, client);
        List<Object> list = new ArrayList<>();
        friendsSeen.put(u.id, new HashSet<>(data.friendIds(u.id)));
        for (String f : data.friendIds(u.id)) if (online.containsKey(f)) list.add(friendJson(data.user(f), "online"));
        client.sendEvent("online_friends", map("online_friends", list));
        if (old == null) toFriends(u.id, "online:new_friend_update", friendJson(u, "online"));
    }

    private void offline(SocketIOClient client) {
        String me = id(client);
        if (me == null || online.get(me) != client) return;
        online.remove(me);
        friendsSeen.remove(me);
        waiting.remove(me);
        for (Request r : new ArrayList<>(requests.values()))
            if (r.from.equals(me) || r.to.equals(me)) expire(r);
        toFriends(me, "online:new_friend_update", friendJson(data.user(me), "offline"));
    }

    /** Friendships made or ended at the backend reach the online users within a second. */
    private void syncFriends() {
        for (String u : new ArrayList<>(online.keySet())) {
            Set<String> now = new HashSet<>(data.friendIds(u)), seen = friendsSeen.put(u, now);
            if (seen == null) continue;
            for (String f : seen) if (!now.contains(f)) online.get(u).sendEvent("online:remove_friend_update", map("userId", f));
            for (String f : now) if (!seen.contains(f) && online.containsKey(f))
                online.get(u).sendEvent("online:new_friend_update", friendJson(data.user(f), "online"));
        }
    }

    // ---- friend challenges

    private final class Request {
        final String from, to;
        final ScheduledFuture<?> expiry;

        Request(String from, String to) {
            this.from = from;
            this.to = to;
            expiry = ex.schedule(() -> { if (requests.get(to) == this) expire(this); }, requestExpiryMs, TimeUnit.MILLISECONDS);
        }
    }

    private boolean busy(String userId) {
        return games.containsKey(userId) || waiting.contains(userId) || requests.containsKey(userId);
    }

    private void sendRequest(SocketIOClient client, Map<?, ?> d) {
        String me = id(client), to = (String) str(d, "receiverId", "friendId", "userId");
        if (me == null || to == null) return;
        User friend = data.user(to);
        if (friend == null || !online.containsKey(to)) {
            client.sendEvent("challenge:request_update", update(to, "RequestExpired", "Your friend is not online", 404));
        } else if (busy(to) || busy(me)) {
            client.sendEvent("challenge:request_update", update(to, "UserInGame", friend.name + " is in a duel right now", 409));
        } else {
            requests.put(to, new Request(me, to));
            online.get(to).sendEvent("challenge:new_request_received", map("user", friendJson(data.user(me), null)));
        }
    }

    private void expire(Request r) {
        requests.remove(r.to);
        r.expiry.cancel(false);
        SocketIOClient from = online.get(r.from), to = online.get(r.to);
        if (from != null) from.sendEvent("challenge:request_update", update(r.to, "RequestExpired", "The request expired", 408));
        if (to != null) to.sendEvent("challenge:request_update", update(r.from, "RequestExpired", "The request expired", 408));
    }

    private void requestAction(SocketIOClient client, Map<?, ?> d) {
        String me = id(client), sender = (String) str(d, "senderId");
        Request r = requests.get(me);
        if (r == null || !r.from.equals(sender)) {
            client.sendEvent("challenge:request_update", update(sender, "RequestExpired", "The request expired", 408));
            return;
        }
        requests.remove(me);
        r.expiry.cancel(false);
        SocketIOClient from = online.get(r.from);
        if ("accepted".equals(str(d, "action")) && from != null) {
            newGame("challenge:ready", r.from, me);
        } else if (from != null) {
            from.sendEvent("challenge:request_response",
                    update(me, "RequestRejected", data.user(me).name + " has declined your duel's request", 403));
        }
    }

    // ---- matchmaking

    private void matchmake(SocketIOClient client) {
        String me = id(client);
        if (me == null || waiting.contains(me) || games.containsKey(me)) return;
        client.sendEvent("matchmaking:initiated", map());
        String other = waiting.poll();
        if (other == null) waiting.add(me);
        else newGame("matchmaking:ready", other, me);
    }

    // ---- the game

    private final class Seat {
        final Game game;
        final String userId;
        SocketIOClient client;

        Seat(Game game, String userId) { this.game = game; this.userId = userId; }
    }

    private final class Game {
        final String id = UUID.randomUUID().toString().toUpperCase(Locale.ROOT); // upper case: the app's join-by-id field upper-cases what is typed
        final List<Seat> seats = new ArrayList<>();
        final List<Question> questions = data.questions(rounds * questionsPerRound);
        final Map<String, Integer> total = new LinkedHashMap<>(), round = new LinkedHashMap<>(), roundsWon = new LinkedHashMap<>();
        final Map<String, String> responses = new LinkedHashMap<>();
        int activeRound, activeQuestion, qIndex = -1;
        long openedAt;
        boolean started, over, open;
        ScheduledFuture<?> timer;

        String room() { return "game:" + id; }

        void emit(String event, Object payload) {
            for (Seat s : seats) if (s.client != null) s.client.sendEvent(event, payload);
        }

        Map<String, Object> joined() {
            Map<String, Object> participants = new LinkedHashMap<>();
            for (Seat s : seats) if (s.client != null) {
                User u = data.user(s.userId);
                participants.put(u.id, map("id", u.id, "name", u.name, "username", u.username, "coins", u.coins,
                        "skills", u.skills, "status", "joined", "profile_pic", map("original", u.image, "cropped", u.image)));
            }
            return map("participants", participants, "config", map("total_rounds", rounds,
                    "total_questions_in_round", questionsPerRound, "max_participants", maxParticipants,
                    "initial_time", startMs / 1000, "start_interval", startMs / 1000,
                    "time_diff_between_rounds", roundGapMs / 1000, "time_diff_between_questions", questionGapMs / 1000,
                    "max_time_allowed", answerMs / 1000));
        }

        Map<String, Object> board() {
            return map("total", new LinkedHashMap<>(total), "round", new LinkedHashMap<>(round));
        }

        String correct() { return qIndex < 0 ? null : String.valueOf((char) ('a' + questions.get(qIndex).answer)); }

        boolean timedOut() { return responses.containsValue("timed_out"); }

        /** Highest score in the map, or null on a tie. */
        String leader(Map<String, Integer> scores) {
            String best = null;
            boolean tie = false;
            for (Map.Entry<String, Integer> e : scores.entrySet()) {
                if (best == null || e.getValue() > scores.get(best)) { best = e.getKey(); tie = false; }
                else if (e.getValue().equals(scores.get(best))) tie = true;
            }
            return tie ? null : best;
        }
    }

    private void newGame(String event, String a, String b) {
        waiting.remove(a);
        waiting.remove(b);
        Game g = new Game();
        for (String u : new String[]{a, b}) {
            g.seats.add(new Seat(g, u));
            g.total.put(u, 0);
            g.round.put(u, 0);
            g.roundsWon.put(u, 0);
            games.put(u, g);
        }
        List<Object> players = new ArrayList<>();
        for (String u : new String[]{a, b}) players.add(playerInfo(data.user(u)));
        for (Seat s : g.seats) {
            String token = UUID.randomUUID().toString();
            seats.put(token, s);
            online.get(s.userId).sendEvent(event, map("players", players, "session_token", token, "session_id", g.id));
        }
    }

    /** The session token (or a game's id) comes in the query as token, session_token or sessionToken, or in the auth payload. */
    private String seatOf(Map<String, List<String>> query, Object auth) {
        for (String k : new String[]{"token", "session_token", "sessionToken"}) {
            String t = query.containsKey(k) ? query.get(k).get(0) : auth instanceof Map ? (String) str((Map<?, ?>) auth, k) : null;
            if (t != null && seats.containsKey(t)) return t;
            // A duel link carries the game's id: it takes the first seat that no one holds yet.
            for (Map.Entry<String, Seat> e : seats.entrySet())
                if (e.getValue().game.id.equals(t) && e.getValue().client == null && !e.getValue().game.over) return e.getKey();
        }
        return null;
    }

    private void join(SocketIOClient client) {
        String token = seatOf(client.getHandshakeData().getUrlParams(), client.getHandshakeData().getAuthToken());
        Seat s = token == null ? null : seats.get(token);
        if (s == null || s.game.over) { client.disconnect(); return; }
        client.set("token", token);
        Game g = s.game;
        s.client = client;
        g.emit("game:player_joined", g.joined());
        if (g.started || g.seats.stream().anyMatch(x -> x.client == null)) return;
        g.started = true;
        g.emit("game:ready", map("id", g.id, "format", format, "type", type, "category", List.of("quiz")));
        g.timer = ex.schedule(() -> nextRound(g), startMs, TimeUnit.MILLISECONDS);
    }

    private void nextRound(Game g) {
        if (g.over) return;
        g.activeRound++;
        g.activeQuestion = 0;
        g.round.replaceAll((k, v) -> 0);
        g.emit("round:start", map("active_round", g.activeRound, "total_questions", questionsPerRound));
        g.timer = ex.schedule(() -> nextQuestion(g), displayMs, TimeUnit.MILLISECONDS);
    }

    private void nextQuestion(Game g) {
        if (g.over) return;
        g.activeQuestion++;
        g.qIndex++;
        g.responses.clear();
        Question q = g.questions.get(g.qIndex % g.questions.size());
        g.emit("question:new", map("active_round", g.activeRound, "active_question", g.activeQuestion, "question",
                map("id", q.id, "text", q.text, "options", q.options, "display_time", displayMs / 1000)));
        g.open = true;
        g.openedAt = System.currentTimeMillis() + displayMs;
        g.timer = ex.schedule(() -> closeQuestion(g), displayMs + answerMs, TimeUnit.MILLISECONDS);
    }

    private void attempt(SocketIOClient client, Map<?, ?> d) {
        Seat s = seats.get(client.get("token"));
        String answer = (String) str(d, "answer");
        if (s == null || !s.game.open || answer == null || s.game.responses.containsKey(s.userId)) return;
        Game g = s.game;
        g.responses.put(s.userId, answer);
        boolean right = answer.equalsIgnoreCase(g.correct());
        int points = !right ? 0 : "timing".equals(type)
                ? (int) Math.max(1, Math.ceil(10.0 * (answerMs - Math.max(0, System.currentTimeMillis() - g.openedAt)) / answerMs))
                : 20;
        g.total.merge(s.userId, points, Integer::sum);
        g.round.merge(s.userId, points, Integer::sum);
        client.sendEvent("question:response", map("isCorrect", right));
        g.emit("question:score_update", map("player", s.userId, "score", g.total.get(s.userId), "isCorrect", right));
        if (g.responses.size() == g.seats.size()) {
            g.timer.cancel(false);
            closeQuestion(g);
        }
    }

    private void closeQuestion(Game g) {
        if (g.over || !g.open) return;
        g.open = false;
        for (Seat s : g.seats) g.responses.putIfAbsent(s.userId, "timed_out");
        g.emit("game:update", map("is_timed_out", g.timedOut(), "correct_answer", g.correct(), "leaderboard", g.board(),
                "user_responses", new LinkedHashMap<>(g.responses), "user_score", new LinkedHashMap<>(g.total)));
        if (g.activeQuestion < questionsPerRound) {
            g.timer = ex.schedule(() -> nextQuestion(g), questionGapMs, TimeUnit.MILLISECONDS);
            return;
        }
        String winner = g.leader(g.round);
        if (winner != null) g.roundsWon.merge(winner, 1, Integer::sum);
        g.emit("round:over", map("winner", winner, "is_game_tied", winner == null, "is_timed_out", g.timedOut(),
                "correct_answer", g.correct(), "leaderboard", g.board(), "user_responses", new LinkedHashMap<>(g.responses)));
        if (g.activeRound < rounds) g.timer = ex.schedule(() -> nextRound(g), roundGapMs, TimeUnit.MILLISECONDS);
        else gameOver(g, g.leader("B".equals(format) ? g.roundsWon : g.total), null);
    }

    private void left(SocketIOClient client) {
        Seat s = seats.get(client.get("token"));
        if (s == null || s.client != client || s.game.over) return;
        s.client = null;
        Game g = s.game;
        g.emit("game:player_left", map("player_left", s.userId));
        String other = g.seats.stream().map(x -> x.userId).filter(u -> !u.equals(s.userId)).findFirst().orElse(null);
        gameOver(g, other, s.userId);
    }

    private void gameOver(Game g, String winner, String playerLeft) {
        g.over = true;
        g.open = false;
        if (g.timer != null) g.timer.cancel(false);
        boolean tied = winner == null;
        int entryCoins = data.entryCoins(), won = tied ? entryCoins : data.winningCoins();
        g.emit("game:over", map("winner", winner, "player_left", playerLeft, "reason", playerLeft == null ? null : "UserDisconnected",
                "is_game_tied", tied, "is_timed_out", g.timedOut(), "correct_answer", g.correct(), "leaderboard", g.board(),
                "user_responses", new LinkedHashMap<>(g.responses), "user_score", new LinkedHashMap<>(g.total),
                "coins_won", won, "coins_lost", entryCoins));
        Result r = new Result();
        r.id = g.id;
        r.winner = winner;
        r.playerLeft = playerLeft;
        r.tied = tied;
        r.coinsWon = won;
        r.coinsLost = entryCoins;
        for (Seat s : g.seats) {
            r.players.add(s.userId);
            r.scores.put(s.userId, g.total.get(s.userId));
            games.remove(s.userId, g);
        }
        seats.values().removeIf(s -> s.game == g);
        data.duelOver(r);
        for (String u : r.players) if (online.containsKey(u)) toFriends(u, "user_update", friendJson(data.user(u), "online"));
    }
}
