/*
 * Persists player-joined payloads in the player_joined table through Room and serves back the
 * newest one. setSelection inserts a payload in its own transaction. getSelection wraps a query
 * for the highest-id row in LiveData, which re-runs whenever player_joined changes. clear deletes
 * every row. The participants map and the config are stored as Gson JSON text and parsed back with
 * the map type token and the Config class.
 */
package app.duel.state;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.challenges.socket.Player;

import app.challenges.socket.Config;

import app.socket.events.payload.PlayerJoined;

import game.model.snapshot.GameSnapshot;

import game.model.snapshot.PlaceholderModel;

import game.model.snapshot.PlayerMapTypeToken;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.Callable;

public final class PlayerJoinedDaoImpl implements SelectionHolder {
    public final androidx.room.RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter<PlayerJoined> insertionAdapter;
    public final PlaceholderModel participantsConverter = new PlaceholderModel();
    public final GameSnapshot configConverter = new GameSnapshot();
    public final androidx.room.SharedSQLiteStatement deleteStatement;

    public PlayerJoinedDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        // Binds a payload to the three placeholders of createQuery in column order: id, then
        // participants JSON, then config JSON.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<PlayerJoined>(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, PlayerJoined playerJoined) {
                statement.bindLong(1, playerJoined.getId());
                // Gson turns a null map into the text null, so column 2 always gets a string, and
                // the reader parses that text back to null.
                String participantsJson = new Gson().toJson(playerJoined.getParticipants());
                statement.bindString(2, participantsJson);
                String configJson = new Gson().toJson(playerJoined.getConfig());
                statement.bindString(3, configJson);
            }

            @Override
            public String createQuery() {
                // nullif sends an id of 0 as NULL rather than 0. Any other id, such as 7, goes in
                // as is, and OR REPLACE overwrites a stored row that clashes with it on a unique
                // column.
                return "INSERT OR REPLACE INTO `player_joined` (`id`,`participants`,`config`) VALUES (nullif(?, 0),?,?)";
            }
        };
        this.deleteStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM player_joined";
            }
        };
    }

    @Override
    public void setSelection(PlayerJoined playerJoined) {
        // Both asserts fail fast, before any SQL runs, when called on the main thread or inside a
        // suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        // The commit happens only when setTransactionSuccessful is reached; if insert throws,
        // endTransaction rolls the write back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(playerJoined);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<PlayerJoined> getSelection() {
        // Descending id with LIMIT 1 yields only the newest row: with ids 3 and 8 stored, the
        // LiveData carries row 8.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM player_joined ORDER BY id DESC LIMIT 1", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"player_joined"}, false, new Callable<PlayerJoined>() {
            // Hands the pooled query back once the callable is collected.
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public PlayerJoined call() {
                PlayerJoined playerJoined;
                Cursor cursor = androidx.room.util.DBUtil.query(PlayerJoinedDaoImpl.this.database, query, false, null);
                try {
                    // The column lookups throw if the table lacks a column, even when it has no
                    // rows.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int participantsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "participants");
                    int configIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "config");
                    // An empty table, for example right after clear, emits null instead of
                    // throwing.
                    if (cursor.moveToFirst()) {
                        // A NULL column hands null to Gson, which returns null, so a missing map
                        // or config stays null on the result.
                        playerJoined = new PlayerJoined(cursor.getInt(idIndex), new Gson().<Map<String, Player>>fromJson(cursor.isNull(participantsIndex) ? null : cursor.getString(participantsIndex), new PlayerMapTypeToken().getType()), new Gson().fromJson(cursor.isNull(configIndex) ? null : cursor.getString(configIndex), Config.class));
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
        this.database.assertNotSuspendingTransaction();
        // The shared delete statement is taken before the transaction and handed back in finally,
        // after endTransaction, so it returns to the pool even when the delete fails.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteStatement.acquire();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(statement);
        }
    }
}
