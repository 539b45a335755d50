/*
 * Part of the duel-server stand-in (stubs/socket): hands the backend stand-in's users, tokens,
 * friends, quiz questions and duel results to SocketStub. It sits in the backend's package so that
 * it reads the backend's own records instead of a copy of them.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.socket.SocketStub;

import java.util.*;

public final class DuelData implements SocketStub.Data {
    private final BackendStub b;

    public DuelData(BackendStub backend) { b = backend; }

    private SocketStub.User user(BackendStub.User u) {
        if (u == null) return null;
        SocketStub.User s = new SocketStub.User();
        s.id = u.id;
        s.name = b.display(u);
        s.username = u.username;
        s.image = b.pic(u);
        s.coins = u.coins;
        s.skills = u.skills;
        s.grade = u.grade == null ? 0 : u.grade;
        s.friendsCount = u.friends.size();
        return s;
    }

    public SocketStub.User userByToken(String token) {
        synchronized (b) { return user(b.users.get(b.tokens.get(token))); }
    }

    public SocketStub.User user(String id) {
        synchronized (b) { return user(b.users.get(id)); }
    }

    public Collection<String> friendIds(String userId) {
        synchronized (b) {
            BackendStub.User u = b.users.get(userId);
            return u == null ? List.of() : new ArrayList<>(u.friends.keySet());
        }
    }

    public List<SocketStub.Question> questions(int count) {
        List<JsonObject> all;
        synchronized (b) { all = new ArrayList<>(b.questions); }
        Collections.shuffle(all);
        List<SocketStub.Question> out = new ArrayList<>();
        for (JsonObject j : all.subList(0, Math.min(count, all.size()))) {
            SocketStub.Question q = new SocketStub.Question();
            q.id = j.get("_id").getAsString();
            q.text = j.get("questionText").getAsString();
            q.options = new ArrayList<>();
            for (JsonElement o : j.getAsJsonArray("options")) q.options.add(o.getAsString());
            q.answer = q.options.indexOf(j.get("answer").getAsString());
            out.add(q);
        }
        return out;
    }

    private JsonObject challenges() { return b.config().getAsJsonObject("challenges"); }

    public int entryCoins() { synchronized (b) { return challenges().get("participation_coins").getAsInt(); } }

    public int winningCoins() { synchronized (b) { return challenges().get("winning_coins").getAsInt(); } }

    /** Kept under the game's session id, which the app asks for after the game; a player who left forfeits. */
    public void duelOver(SocketStub.Result r) {
        String a = r.players.get(0), c = r.players.get(1);
        int sa = r.scores.get(a), sc = r.scores.get(c);
        if (r.playerLeft != null) {
            boolean aLeft = r.playerLeft.equals(a);
            int left = Math.min(aLeft ? sa : sc, Math.max(0, (aLeft ? sc : sa) - 1)), stayed = Math.max(aLeft ? sc : sa, left + 1);
            sa = aLeft ? left : stayed;
            sc = aLeft ? stayed : left;
        }
        synchronized (b) {
            b.recordChallenge(a, sa, c, sc);
            BackendStub.Challenge ch = b.challenges.remove(b.challenges.size() - 1);
            b.challenges.add(new BackendStub.Challenge(r.id, r.id, ch.time(), ch.players(), ch.scores(), ch.won(), ch.lost()));
        }
    }
}
