package app.duel.state;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.challenges.socket.Player;

import app.challenges.socket.RoundConfig;

import app.socket.events.payload.PlayerJoined;

import game.model.snapshot.GameSnapshot;

import game.model.snapshot.PlaceholderModel;

import game.model.snapshot.PlayerMapTypeToken;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Stores PlayerJoined rows in player_joined. Only the row with the highest id is ever read back;
 * older rows are left in place.
 */
public final class PlayerJoinedDaoImpl implements SelectionHolder {
    public final i0.y.j database;
    public final i0.y.e_2<PlayerJoined> insertionAdapter;
    public final PlaceholderModel participantsConverter = new PlaceholderModel();
    public final GameSnapshot configConverter = new GameSnapshot();
    public final i0.y.o deleteStatement;

    public PlayerJoinedDaoImpl(i0.y.j database) {
        this.database = database;
        this.insertionAdapter = new i0.y.e_2<PlayerJoined>(database) {
            @Override
            public void e(i0.a0.a.f statement, PlayerJoined playerJoined) {
                statement.m0(1, playerJoined.id);
                // Both fields are kept as JSON text. A null map or config is written as "null" and
                // read back as null.
                String participantsJson = new Gson().toJson(playerJoined.getParticipants());
                statement.y(2, participantsJson);
                String configJson = new Gson().toJson(playerJoined.getConfig());
                statement.y(3, configJson);
            }

            @Override
            public String c() {
                // nullif binds an id of 0 as NULL instead of 0. A nonzero id replaces the row that
                // already has that id.
                return "INSERT OR REPLACE INTO `player_joined` (`id`,`participants`,`config`) VALUES (nullif(?, 0),?,?)";
            }
        };
        this.deleteStatement = new i0.y.o(database) {
            @Override
            public String c() {
                return "DELETE FROM player_joined";
            }
        };
    }

    @Override
    public void setSelection(PlayerJoined playerJoined) {
        this.database.b();
        this.database.a();
        this.database.g();
        try {
            this.insertionAdapter.g(playerJoined);
            this.database.k();
        } finally {
            this.database.h();
        }
    }

    @Override
    public LiveData<PlayerJoined> getSelection() {
        // Returns at most one row, the newest by id. An empty table gives null.
        final i0.y.l query = i0.y.l.i("SELECT * FROM player_joined ORDER BY id DESC LIMIT 1", 0);
        return this.database.e_3.b(new String[]{"player_joined"}, false, new Callable<PlayerJoined>() {
            // Hands the pooled query back once the callable is collected.
            @Override
            public void finalize() {
                query.q();
            }

            @Override
            public PlayerJoined call() {
                PlayerJoined playerJoined;
                Cursor cursor = i0.y.s.b.a(PlayerJoinedDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = q0.a.b.b.a.v0(cursor, "id");
                    int participantsIndex = q0.a.b.b.a.v0(cursor, "participants");
                    int configIndex = q0.a.b.b.a.v0(cursor, "config");
                    if (cursor.moveToFirst()) {
                        // A plain Class loses Map's type arguments, so Gson is given the Type from
                        // PlayerMapTypeToken to rebuild Map<String, Player>.
                        playerJoined = new PlayerJoined(cursor.getInt(idIndex), new Gson().<Map<String, Player>>fromJson(cursor.isNull(participantsIndex) ? null : cursor.getString(participantsIndex), new PlayerMapTypeToken().getType()), new Gson().fromJson(cursor.isNull(configIndex) ? null : cursor.getString(configIndex), RoundConfig.class));
                    } else {
                        playerJoined = null;
                    }
                    return playerJoined;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void clear() {
        this.database.b();
        i0.a0.a.f statement = this.deleteStatement.a();
        this.database.a();
        this.database.g();
        try {
            // k is reached only if the delete did not throw. h and d run on every path.
            statement.C();
            this.database.k();
        } finally {
            this.database.h();
            this.deleteStatement.d(statement);
        }
    }
}
