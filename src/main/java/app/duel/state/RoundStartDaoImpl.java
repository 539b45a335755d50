/*
 * Persists round-start payloads in the round_start table through Room and serves back the newest
 * one. setStatus inserts a payload in its own transaction. getStatus exposes LiveData over the
 * highest-id row, re-queried whenever round_start changes. reset deletes every row. Both count
 * fields are nullable integers kept as plain columns, with no JSON conversion.
 */
package app.duel.state;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.socket.events.payload.RoundStart;

import java.util.concurrent.Callable;

public final class RoundStartDaoImpl implements TimerHolder {
    public final androidx.room.RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter<RoundStart> insertionAdapter;
    public final androidx.room.SharedSQLiteStatement deleteStatement;

    public RoundStartDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        // Binds id, active round and question total to the three placeholders of createQuery, in
        // that order.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<RoundStart>(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, RoundStart roundStart) {
                statement.bindLong(1, roundStart.getId());
                // Null counts become SQL NULL instead of being unboxed; a total of 5 questions is
                // stored as 5.
                if (roundStart.getActiveRound() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, roundStart.getActiveRound().intValue());
                }
                if (roundStart.getTotalQuestionInRound() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, roundStart.getTotalQuestionInRound().intValue());
                }
            }

            @Override
            public String createQuery() {
                // nullif sends an id of 0 as NULL. Any other id goes in as is, and OR REPLACE
                // overwrites a stored row that clashes with it on a unique column.
                return "INSERT OR REPLACE INTO `round_start` (`id`,`activeRound`,`totalQuestionInRound`) VALUES (nullif(?, 0),?,?)";
            }
        };
        this.deleteStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM round_start";
            }
        };
    }

    @Override
    public LiveData<RoundStart> getStatus() {
        // Only the newest row is read: with ids 1 and 6 stored, observers receive row 6.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM round_start ORDER BY id DESC LIMIT 1", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"round_start"}, false, new Callable<RoundStart>() {
            // Hands the pooled query back once the callable is collected.
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public RoundStart call() {
                RoundStart roundStart;
                Cursor cursor = androidx.room.util.DBUtil.query(RoundStartDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int activeRoundIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "activeRound");
                    int totalQuestionsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "totalQuestionInRound");
                    // An empty table, for instance after reset, yields null rather than an
                    // exception.
                    if (cursor.moveToFirst()) {
                        // The isNull checks keep a stored NULL as null rather than letting getInt
                        // turn it into 0.
                        roundStart = new RoundStart(cursor.getInt(idIndex), cursor.isNull(activeRoundIndex) ? null : Integer.valueOf(cursor.getInt(activeRoundIndex)), cursor.isNull(totalQuestionsIndex) ? null : Integer.valueOf(cursor.getInt(totalQuestionsIndex)));
                    } else {
                        roundStart = null;
                    }
                    return roundStart;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void setStatus(RoundStart roundStart) {
        // The asserts reject calls on the main thread or inside a suspending transaction before
        // anything is written.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        // The insert commits only when setTransactionSuccessful runs; an exception leaves it
        // unset, so endTransaction rolls back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(roundStart);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void reset() {
        this.database.assertNotSuspendingTransaction();
        // The shared delete statement is released in finally, after endTransaction, so a failed
        // delete still returns it to the pool.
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
