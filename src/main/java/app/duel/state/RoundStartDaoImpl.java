package app.duel.state;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.socket.events.payload.RoundStart;

import java.util.concurrent.Callable;

/**
 * Stores RoundStart rows in round_start. Only the row with the highest id is read back.
 */
public final class RoundStartDaoImpl implements TimerHolder {
    public final i0.y.j database;
    public final i0.y.e_2<RoundStart> insertionAdapter;
    public final i0.y.o deleteStatement;

    public RoundStartDaoImpl(i0.y.j database) {
        this.database = database;
        this.insertionAdapter = new i0.y.e_2<RoundStart>(database) {
            @Override
            public void e(i0.a0.a.f statement, RoundStart roundStart) {
                statement.m0(1, roundStart.id);
                // Null counts are bound as SQL NULL, since unboxing them with intValue() would
                // throw NullPointerException.
                if (roundStart.getActiveRound() == null) {
                    statement.J(2);
                } else {
                    statement.m0(2, roundStart.getActiveRound().intValue());
                }
                if (roundStart.getTotalQuestions() == null) {
                    statement.J(3);
                } else {
                    statement.m0(3, roundStart.getTotalQuestions().intValue());
                }
            }

            @Override
            public String c() {
                // The column is totalQuestionInRound, not totalQuestions. The read below uses the
                // same name and must stay in step. nullif stores an id of 0 as NULL.
                return "INSERT OR REPLACE INTO `round_start` (`id`,`activeRound`,`totalQuestionInRound`) VALUES (nullif(?, 0),?,?)";
            }
        };
        this.deleteStatement = new i0.y.o(database) {
            @Override
            public String c() {
                return "DELETE FROM round_start";
            }
        };
    }

    @Override
    public LiveData<RoundStart> getStatus() {
        // Returns at most one row, the newest by id. An empty table gives null.
        final i0.y.l query = i0.y.l.i("SELECT * FROM round_start ORDER BY id DESC LIMIT 1", 0);
        return this.database.e_3.b(new String[]{"round_start"}, false, new Callable<RoundStart>() {
            // Hands the pooled query back once the callable is collected.
            @Override
            public void finalize() {
                query.q();
            }

            @Override
            public RoundStart call() {
                RoundStart roundStart;
                Cursor cursor = i0.y.s.b.a(RoundStartDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = q0.a.b.b.a.v0(cursor, "id");
                    int activeRoundIndex = q0.a.b.b.a.v0(cursor, "activeRound");
                    int totalQuestionsIndex = q0.a.b.b.a.v0(cursor, "totalQuestionInRound");
                    if (cursor.moveToFirst()) {
                        // isNull is checked before getInt so an absent round or total comes back
                        // as null instead of a number.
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
        this.database.b();
        this.database.a();
        this.database.g();
        try {
            this.insertionAdapter.g(roundStart);
            this.database.k();
        } finally {
            this.database.h();
        }
    }

    @Override
    public void reset() {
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
