/*
 * Persists new-question payloads in the new_question table through Room and serves back the newest
 * one. setChoice inserts a payload in its own transaction. getChoice returns LiveData over the
 * highest-id row, which re-queries whenever new_question changes. clear deletes every row. Round
 * and question numbers live in nullable integer columns, while the question itself is stored as
 * Gson JSON and parsed back into a Question.
 */
package app.duel.state;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.challenges.socket.Question;

import app.socket.events.payload.NewQuestion;

import game.model.snapshot.ScoreSnapshot;

import com.google.gson.Gson;

import java.util.concurrent.Callable;

public final class QuestionDaoImpl implements ChoiceHolder {
    public final androidx.room.RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter<NewQuestion> insertionAdapter;
    public final ScoreSnapshot squadUserConverter = new ScoreSnapshot();
    public final androidx.room.SharedSQLiteStatement deleteStatement;

    public QuestionDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        // Binds in column order: id, active round, active question, then the question JSON,
        // matching the four placeholders of createQuery.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<NewQuestion>(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, NewQuestion newQuestion) {
                statement.bindLong(1, newQuestion.getId());
                // A null round is bound as SQL NULL rather than unboxed, which would throw; round
                // 2 is stored as 2. The active question below follows the same rule.
                if (newQuestion.getActiveRound() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, newQuestion.getActiveRound().intValue());
                }
                if (newQuestion.getActiveQuestion() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, newQuestion.getActiveQuestion().intValue());
                }
                // A null question becomes the JSON text null and reads back as null.
                String json = new Gson().toJson(newQuestion.getQuestion());
                statement.bindString(4, json);
            }

            @Override
            public String createQuery() {
                // nullif sends an id of 0 as NULL. Any other id goes in as is, and OR REPLACE
                // overwrites a stored row that clashes with it on a unique column.
                return "INSERT OR REPLACE INTO `new_question` (`id`,`activeRound`,`activeQuestion`,`question`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        this.deleteStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM new_question";
            }
        };
    }

    @Override
    public void setChoice(NewQuestion newQuestion) {
        // Both asserts fail fast when called on the main thread or inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        // The insert commits only if it returns normally; an exception skips
        // setTransactionSuccessful, so endTransaction rolls it back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(newQuestion);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<NewQuestion> getChoice() {
        // Descending id with LIMIT 1 picks the newest question: with ids 4 and 9 stored, only row
        // 9 is emitted.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM new_question ORDER BY id DESC LIMIT 1", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"new_question"}, false, new Callable<NewQuestion>() {
            // Hands the pooled query back once the callable is collected.
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public NewQuestion call() {
                NewQuestion newQuestion;
                Cursor cursor = androidx.room.util.DBUtil.query(QuestionDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int activeRoundIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "activeRound");
                    int activeQuestionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "activeQuestion");
                    int questionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "question");
                    // No row, for example after clear, emits null to observers.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        // isNull is checked before getInt, which could read NULL as 0. A stored
                        // NULL round therefore comes back as null, not as round 0.
                        newQuestion = new NewQuestion(id, cursor.isNull(activeRoundIndex) ? null : Integer.valueOf(cursor.getInt(activeRoundIndex)), cursor.isNull(activeQuestionIndex) ? null : Integer.valueOf(cursor.getInt(activeQuestionIndex)), new Gson().fromJson(cursor.isNull(questionIndex) ? null : cursor.getString(questionIndex), Question.class));
                    } else {
                        newQuestion = null;
                    }
                    return newQuestion;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired outside the transaction and released in finally after
        // endTransaction, so it goes back to the pool even if the delete throws.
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
