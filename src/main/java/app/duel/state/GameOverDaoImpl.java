package app.duel.state;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.challenges.socket.LeaderBoard;
import app.socket.events.payload.GameOver;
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
 * Persists GameOver results in the game_over table and exposes only the row with the highest id.
 */
public final class GameOverDaoImpl implements ResultHolder {
  public final PlayerSnapshot squadUserConverter = new PlayerSnapshot();

  public final StringMapParser stringMapConverter = new StringMapParser();

  public final IntegerMapParser intMapConverter = new IntegerMapParser();

  public final j database;

  public final e_2<GameOver> insertionAdapter;

  public final o deleteStatement;

  public GameOverDaoImpl(j database) {
    this.database = database;
    this.insertionAdapter = new e_2<GameOver>(database) {
      @Override
      public String c() {
        // INSERT OR REPLACE overwrites a row with a conflicting id or other unique key instead of
        // failing. nullif turns an id of 0 into NULL, so 0 never reaches the id column as a value.
        return "INSERT OR REPLACE INTO `game_over` (`id`,`winnerId`,`playerLeftId`,`playerLeftReason`,`isGameDraw`,`isTimeOut`,`correctAnswer`,`leaderBoard`,`userResponses`,`userScore`,`coinsWon`,`coinsLost`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(f statement, GameOver entity) {
        // Binding indexes are 1-based and follow the column list above: id is 1 and coinsLost is
        // 12. A new column needs its own placeholder and renumbered bindings after it.
        statement.m0(1, entity.id);
        if (entity.getWinnerId() == null) {
          statement.J(2);
        } else {
          statement.y(2, entity.getWinnerId());
        }
        if (entity.getPlayerLeftId() == null) {
          statement.J(3);
        } else {
          statement.y(3, entity.getPlayerLeftId());
        }
        if (entity.getPlayerLeftReason() == null) {
          statement.J(4);
        } else {
          statement.y(4, entity.getPlayerLeftReason());
        }
        final Integer _tmp;
        // A nullable Boolean keeps three states: null stays NULL, true is 1 and false is 0.
        // getResult maps them back.
        _tmp = entity.isGameDraw() == null ? null : (entity.isGameDraw() ? 1 : 0);
        if (_tmp == null) {
          statement.J(5);
        } else {
          statement.m0(5, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = entity.isTimeOut() == null ? null : (entity.isTimeOut() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.J(6);
        } else {
          statement.m0(6, _tmp_1);
        }
        if (entity.getCorrectAnswer() == null) {
          statement.J(7);
        } else {
          statement.y(7, entity.getCorrectAnswer());
        }
        final String _tmp_2;
        // Gson turns a null field into the text "null", so columns 8 to 10 are always bound to a
        // string, never to SQL NULL.
        _tmp_2 = new Gson().toJson(entity.getLeaderBoard());
        statement.y(8, _tmp_2);
        final String _tmp_3;
        _tmp_3 = new Gson().toJson(entity.getUserResponses());
        statement.y(9, _tmp_3);
        final String _tmp_4;
        _tmp_4 = new Gson().toJson(entity.getUserScore());
        statement.y(10, _tmp_4);
        if (entity.getCoinsWon() == null) {
          statement.J(11);
        } else {
          statement.m0(11, entity.getCoinsWon());
        }
        if (entity.getCoinsLost() == null) {
          statement.J(12);
        } else {
          statement.m0(12, entity.getCoinsLost());
        }
      }
    };
    this.deleteStatement = new o(database) {
      @Override
      public String c() {
        // There is no WHERE clause, so every stored result is removed.
        return "DELETE FROM game_over";
      }
    };
  }

  @Override
  public void setResult(final GameOver events) {
    database.b();
    database.a();
    database.g();
    // h() sits in finally, so it runs even when the insert throws. k() runs only after a
    // successful insert.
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
    // The statement is taken before the database calls and handed back to deleteStatement in
    // finally, after h(), even if the delete throws.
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
  public LiveData<GameOver> getResult() {
    // Only the row with the highest id is read. An empty table makes moveToFirst false and yields
    // a null GameOver, not an exception.
    final l _statement = l.i("SELECT * FROM game_over ORDER BY id DESC LIMIT 1", 0);
    return database.e_3.b(new String[]{"game_over"}, false, new Callable<GameOver>() {
      @Override
      public GameOver call() throws Exception {
        final Cursor _cursor = i0.y.s.b.a(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = q0.a.b.b.a.v0(_cursor, "id");
          final int _cursorIndexOfWinnerId = q0.a.b.b.a.v0(_cursor, "winnerId");
          final int _cursorIndexOfPlayerLeftId = q0.a.b.b.a.v0(_cursor, "playerLeftId");
          final int _cursorIndexOfPlayerLeftReason = q0.a.b.b.a.v0(_cursor, "playerLeftReason");
          final int _cursorIndexOfIsGameDraw = q0.a.b.b.a.v0(_cursor, "isGameDraw");
          final int _cursorIndexOfIsTimeOut = q0.a.b.b.a.v0(_cursor, "isTimeOut");
          final int _cursorIndexOfCorrectAnswer = q0.a.b.b.a.v0(_cursor, "correctAnswer");
          final int _cursorIndexOfLeaderBoard = q0.a.b.b.a.v0(_cursor, "leaderBoard");
          final int _cursorIndexOfUserResponses = q0.a.b.b.a.v0(_cursor, "userResponses");
          final int _cursorIndexOfUserScore = q0.a.b.b.a.v0(_cursor, "userScore");
          final int _cursorIndexOfCoinsWon = q0.a.b.b.a.v0(_cursor, "coinsWon");
          final int _cursorIndexOfCoinsLost = q0.a.b.b.a.v0(_cursor, "coinsLost");
          final GameOver _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpWinnerId;
            if (_cursor.isNull(_cursorIndexOfWinnerId)) {
              _tmpWinnerId = null;
            } else {
              _tmpWinnerId = _cursor.getString(_cursorIndexOfWinnerId);
            }
            final String _tmpPlayerLeftId;
            if (_cursor.isNull(_cursorIndexOfPlayerLeftId)) {
              _tmpPlayerLeftId = null;
            } else {
              _tmpPlayerLeftId = _cursor.getString(_cursorIndexOfPlayerLeftId);
            }
            final String _tmpPlayerLeftReason;
            if (_cursor.isNull(_cursorIndexOfPlayerLeftReason)) {
              _tmpPlayerLeftReason = null;
            } else {
              _tmpPlayerLeftReason = _cursor.getString(_cursorIndexOfPlayerLeftReason);
            }
            final Boolean _tmpIsGameDraw;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsGameDraw)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsGameDraw);
            }
            // Any nonzero integer reads back as true, so a stored 2 gives true, while NULL stays
            // null.
            _tmpIsGameDraw = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsTimeOut;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsTimeOut)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsTimeOut);
            }
            _tmpIsTimeOut = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpCorrectAnswer;
            if (_cursor.isNull(_cursorIndexOfCorrectAnswer)) {
              _tmpCorrectAnswer = null;
            } else {
              _tmpCorrectAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
            }
            final LeaderBoard _tmpLeaderBoard;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLeaderBoard)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLeaderBoard);
            }
            // Gson returns null both for a NULL column and for the stored text "null".
            _tmpLeaderBoard = new Gson().fromJson(_tmp_2, LeaderBoard.class);
            final Map<String, String> _tmpUserResponses;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUserResponses)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUserResponses);
            }
            _tmpUserResponses = stringMapConverter.toStringMap(_tmp_3);
            final Map<String, Integer> _tmpUserScore;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUserScore)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUserScore);
            }
            _tmpUserScore = intMapConverter.toIntMap(_tmp_4);
            final Integer _tmpCoinsWon;
            if (_cursor.isNull(_cursorIndexOfCoinsWon)) {
              _tmpCoinsWon = null;
            } else {
              _tmpCoinsWon = _cursor.getInt(_cursorIndexOfCoinsWon);
            }
            final Integer _tmpCoinsLost;
            if (_cursor.isNull(_cursorIndexOfCoinsLost)) {
              _tmpCoinsLost = null;
            } else {
              _tmpCoinsLost = _cursor.getInt(_cursorIndexOfCoinsLost);
            }
            _result = new GameOver(_tmpId,_tmpWinnerId,_tmpPlayerLeftId,_tmpPlayerLeftReason,_tmpIsGameDraw,_tmpIsTimeOut,_tmpCorrectAnswer,_tmpLeaderBoard,_tmpUserResponses,_tmpUserScore,_tmpCoinsWon,_tmpCoinsLost);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when fromJson or a converter throws.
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
