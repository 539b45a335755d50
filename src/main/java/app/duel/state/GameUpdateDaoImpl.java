package app.duel.state;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.challenges.socket.LeaderBoard;
import app.socket.events.payload.GameUpdate;
import game.model.snapshot.IntegerMapParser;
import game.model.snapshot.PlayerSnapshot;
import game.model.snapshot.StringMapParser;

import com.google.gson.Gson;

import i0.a0.a.f;
import i0.y.e_2;
import i0.y.j;
import i0.y.l;
import i0.y.o;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Persists GameUpdate snapshots in the six-column game_update table and exposes only the newest
 * row by id.
 */
public final class GameUpdateDaoImpl implements ProgressHolder {
  public final PlayerSnapshot squadUserConverter = new PlayerSnapshot();

  public final StringMapParser stringMapConverter = new StringMapParser();

  public final IntegerMapParser intMapConverter = new IntegerMapParser();

  public final j database;

  public final e_2<GameUpdate> insertionAdapter;

  public final o deleteStatement;

  public GameUpdateDaoImpl(j database) {
    this.database = database;
    this.insertionAdapter = new e_2<GameUpdate>(database) {
      @Override
      public String c() {
        // INSERT OR REPLACE replaces a conflicting row rather than failing. nullif stores an id of
        // 0 as NULL.
        return "INSERT OR REPLACE INTO `game_update` (`id`,`isTimeOut`,`correctAnswer`,`leaderBoard`,`userResponses`,`userScore`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void e(f statement, GameUpdate entity) {
        // Indexes 1 to 6 match the column list in c(). isTimeOut goes in as 1, 0 or NULL.
        statement.m0(1, entity.id);
        final Integer _tmp;
        _tmp = entity.isTimeOut() == null ? null : (entity.isTimeOut() ? 1 : 0);
        if (_tmp == null) {
          statement.J(2);
        } else {
          statement.m0(2, _tmp);
        }
        if (entity.getCorrectAnswer() == null) {
          statement.J(3);
        } else {
          statement.y(3, entity.getCorrectAnswer());
        }
        final String _tmp_1;
        // A null field serializes to the text "null", so columns 4 to 6 are never bound to SQL
        // NULL.
        _tmp_1 = new Gson().toJson(entity.getLeaderBoard());
        statement.y(4, _tmp_1);
        final String _tmp_2;
        _tmp_2 = new Gson().toJson(entity.getUserResponses());
        statement.y(5, _tmp_2);
        final String _tmp_3;
        _tmp_3 = new Gson().toJson(entity.getUserScore());
        statement.y(6, _tmp_3);
      }
    };
    this.deleteStatement = new o(database) {
      @Override
      public String c() {
        return "DELETE FROM game_update";
      }
    };
  }

  @Override
  public void setResult(final GameUpdate events) {
    database.b();
    database.a();
    database.g();
    // h() runs from finally even when the insert throws. k() is reached only after the insert
    // succeeds.
    try {
      insertionAdapter.g(events);
      database.k();
    } finally {
      database.h();
    }
  }

  @Override
  public void reset() {
    database.b();
    // The delete statement is returned to deleteStatement in finally, after h(), whether or not
    // the unconditional DELETE throws.
    final f _stmt = deleteStatement.a();
    database.a();
    database.g();
    try {
      _stmt.C();
      database.k();
    } finally {
      database.h();
      deleteStatement.d(_stmt);
    }
  }

  @Override
  public LiveData<GameUpdate> getResult() {
    // The highest id wins. An empty table gives a null GameUpdate.
    final l _statement = l.i("SELECT * FROM game_update ORDER BY id DESC LIMIT 1", 0);
    return database.e_3.b(new String[]{"game_update"}, false, new Callable<GameUpdate>() {
      @Override
      public GameUpdate call() throws Exception {
        final Cursor _cursor = i0.y.s.b.a(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = q0.a.b.b.a.v0(_cursor, "id");
          final int _cursorIndexOfIsTimeOut = q0.a.b.b.a.v0(_cursor, "isTimeOut");
          final int _cursorIndexOfCorrectAnswer = q0.a.b.b.a.v0(_cursor, "correctAnswer");
          final int _cursorIndexOfLeaderBoard = q0.a.b.b.a.v0(_cursor, "leaderBoard");
          final int _cursorIndexOfUserResponses = q0.a.b.b.a.v0(_cursor, "userResponses");
          final int _cursorIndexOfUserScore = q0.a.b.b.a.v0(_cursor, "userScore");
          final GameUpdate _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Boolean _tmpIsTimeOut;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsTimeOut)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsTimeOut);
            }
            // Nonzero reads as true, so 1 and 5 both give true, and NULL stays null.
            _tmpIsTimeOut = _tmp == null ? null : _tmp != 0;
            final String _tmpCorrectAnswer;
            if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
              _tmpCorrectAnswer = null;
            } else {
              _tmpCorrectAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
            }
            final LeaderBoard _tmpLeaderBoard;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLeaderBoard)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLeaderBoard);
            }
            _tmpLeaderBoard = new Gson().fromJson(_tmp_1, LeaderBoard.class);
            final Map<String, String> _tmpUserResponses;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUserResponses)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUserResponses);
            }
            _tmpUserResponses = stringMapConverter.toStringMap(_tmp_2);
            final Map<String, Integer> _tmpUserScore;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUserScore)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUserScore);
            }
            _tmpUserScore = intMapConverter.toIntMap(_tmp_3);
            _result = new GameUpdate(_tmpId,_tmpIsTimeOut,_tmpCorrectAnswer,_tmpLeaderBoard,_tmpUserResponses,_tmpUserScore);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when parsing throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.q();
      }
    });
  }
}
