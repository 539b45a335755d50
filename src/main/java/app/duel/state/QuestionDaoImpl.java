package app.duel.state;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.challenges.socket.Question;

import app.socket.events.payload.NewQuestion;

import game.model.snapshot.ScoreSnapshot;

import com.google.gson.Gson;

import java.util.concurrent.Callable;

/**
 * Stores NewQuestion rows in new_question. Readers only see the row with the highest id, so older
 * rows stay in the table but are never returned.
 */
public final class QuestionDaoImpl implements ChoiceHolder {
    public final i0.y.j database;
    public final i0.y.e_2<NewQuestion> insertionAdapter;
    public final ScoreSnapshot squadUserConverter = new ScoreSnapshot();
    public final i0.y.o deleteStatement;

    public QuestionDaoImpl(i0.y.j database) {
        this.database = database;
        this.insertionAdapter = new i0.y.e_2<NewQuestion>(database) {
            @Override
            public void e(i0.a0.a.f statement, NewQuestion newQuestion) {
                statement.m0(1, newQuestion.id);
                // Null round and question numbers are bound as SQL NULL. Calling intValue() on
                // them would throw NullPointerException.
                if (newQuestion.getActiveRound() == null) {
                    statement.J(2);
                } else {
                    statement.m0(2, newQuestion.getActiveRound().intValue());
                }
                if (newQuestion.getActiveQuestion() == null) {
                    statement.J(3);
                } else {
                    statement.m0(3, newQuestion.getActiveQuestion().intValue());
                }
                // Gson writes a null question as the text "null", and fromJson turns that back
                // into null when the row is read.
                String json = new Gson().toJson(newQuestion.getQuestion());
                statement.y(4, json);
            }

            @Override
            public String c() {
                // nullif binds an id of 0 as NULL instead of 0, so a fresh object is not stored
                // under id 0. Any other id replaces the row already holding it.
                return "INSERT OR REPLACE INTO `new_question` (`id`,`activeRound`,`activeQuestion`,`question`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        this.deleteStatement = new i0.y.o(database) {
            @Override
            public String c() {
                return "DELETE FROM new_question";
            }
        };
    }

    @Override
    public void setChoice(NewQuestion newQuestion) {
        this.database.b();
        this.database.a();
        this.database.g();
        try {
            this.insertionAdapter.g(newQuestion);
            this.database.k();
        } finally {
            this.database.h();
        }
    }

    @Override
    public LiveData<NewQuestion> getChoice() {
        // Returns at most one row, the one with the highest id. An empty table gives null.
        final i0.y.l query = i0.y.l.i("SELECT * FROM new_question ORDER BY id DESC LIMIT 1", 0);
        return this.database.e_3.b(new String[]{"new_question"}, false, new Callable<NewQuestion>() {
            // Hands the pooled query back once the callable is collected.
            @Override
            public void finalize() {
                query.q();
            }

            @Override
            public NewQuestion call() {
                NewQuestion newQuestion;
                Cursor cursor = i0.y.s.b.a(QuestionDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = q0.a.b.b.a.v0(cursor, "id");
                    int activeRoundIndex = q0.a.b.b.a.v0(cursor, "activeRound");
                    int activeQuestionIndex = q0.a.b.b.a.v0(cursor, "activeQuestion");
                    int questionIndex = q0.a.b.b.a.v0(cursor, "question");
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        // isNull is checked first so a missing round or question number comes back
                        // as null rather than a number.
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
