/*
 * Persists game-update records in the game_update table of a Room database, implementing
 * ProgressHolder with a write, clear and observe pattern. setResult inserts or replaces one record
 * in a transaction, reset removes every row, and getResult publishes the highest-id row as
 * LiveData that refreshes on each change to game_update. Each record has six columns: the id, a
 * nullable timeout flag stored as 1, 0 or NULL, the correct answer, and three JSON text columns.
 */
package app.duel.state;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.challenges.socket.LeaderBoard;
import app.socket.events.payload.GameUpdate;
import game.model.snapshot.IntegerMapParser;
import game.model.snapshot.PlayerSnapshot;
import game.model.snapshot.StringMapParser;

import com.google.gson.Gson;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.Map;
import java.util.concurrent.Callable;

public final class GameUpdateDaoImpl implements ProgressHolder {
  public final PlayerSnapshot squadUserConverter = new PlayerSnapshot();

  /**
   * In this file these parsers are called only on the read path of getResult; writes serialize the
   * maps with Gson.
   */
  public final StringMapParser stringMapConverter = new StringMapParser();

  public final IntegerMapParser intMapConverter = new IntegerMapParser();

  public final RoomDatabase database;

  public final EntityInsertionAdapter<GameUpdate> insertionAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public GameUpdateDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<GameUpdate>(database) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL, which lets SQLite assign a new key for an integer
        // primary key. Any other id replaces an existing row with that id.
        return "INSERT OR REPLACE INTO `game_update` (`id`,`isTimeOut`,`correctAnswer`,`leaderBoard`,`userResponses`,`userScore`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GameUpdate entity) {
        // The index order here must match the six-column list in createQuery.
        statement.bindLong(1, entity.getId());
        final Integer _tmp;
        _tmp = entity.isTimeOut() == null ? null : (entity.isTimeOut() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (entity.getCorrectAnswer() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCorrectAnswer());
        }
        final String _tmp_1;
        // Gson writes a null leader board or map as the text null, so bindString always gets a
        // value.
        _tmp_1 = new Gson().toJson(entity.getLeaderBoard());
        statement.bindString(4, _tmp_1);
        final String _tmp_2;
        _tmp_2 = new Gson().toJson(entity.getUserResponses());
        statement.bindString(5, _tmp_2);
        final String _tmp_3;
        _tmp_3 = new Gson().toJson(entity.getUserScore());
        statement.bindString(6, _tmp_3);
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM game_update";
      }
    };
  }

  @Override
  public void setResult(final GameUpdate events) {
    database.assertNotSuspendingTransaction();
    // This throws if run on the main thread. The insert is wrapped in a transaction that rolls
    // back unless setTransactionSuccessful is reached.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      insertionAdapter.insert(events);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void reset() {
    database.assertNotSuspendingTransaction();
    // Released in finally so that the next reset can reacquire the shared statement, even after a
    // failed delete.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<GameUpdate> getResult() {
    // Only the newest row by id is read; older updates stay in the table until reset clears them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM game_update ORDER BY id DESC LIMIT 1", 0);
    // Re-queries whenever game_update is invalidated, so an insert or a reset pushes a fresh
    // value, or null, to observers.
    return database.getInvalidationTracker().createLiveData(new String[]{"game_update"}, false, new Callable<GameUpdate>() {
      @Override
      public GameUpdate call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsTimeOut = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeOut");
          final int _cursorIndexOfCorrectAnswer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswer");
          final int _cursorIndexOfLeaderBoard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "leaderBoard");
          final int _cursorIndexOfUserResponses = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userResponses");
          final int _cursorIndexOfUserScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userScore");
          final GameUpdate _result;
          // With no rows, the LiveData value is null.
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
            // A stored 1 reads back as true and 0 as false; NULL stays null instead of defaulting
            // to false.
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
            _tmpUserResponses = stringMapConverter.parseStringMap(_tmp_2);
            final Map<String, Integer> _tmpUserScore;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUserScore)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUserScore);
            }
            _tmpUserScore = intMapConverter.parseIntegerMap(_tmp_3);
            // The constructor argument order must stay in step with the six columns read above.
            _result = new GameUpdate(_tmpId,_tmpIsTimeOut,_tmpCorrectAnswer,_tmpLeaderBoard,_tmpUserResponses,_tmpUserScore);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query once the Callable is garbage collected.
        _statement.release();
      }
    });
  }
}
