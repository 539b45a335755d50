/*
 * Stores and reads game-over records in the game_over table of a Room database, implementing
 * ResultHolder. setResult writes one record through the insertion adapter inside a transaction,
 * and reset deletes every row through the shared delete statement. getResult exposes the row with
 * the highest id as LiveData that re-queries whenever game_over changes. Nullable strings,
 * Booleans and coin counts map to SQL NULL, Booleans become 1 or 0, and the leader board and the
 * two maps are stored as JSON text. Reads rebuild a GameOver from the same twelve columns, and
 * writes and deletes must run off the main thread.
 */
package app.duel.state;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.challenges.socket.LeaderBoard;
import app.socket.events.payload.GameOver;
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

public final class GameOverDaoImpl implements ResultHolder {
  public final PlayerSnapshot squadUserConverter = new PlayerSnapshot();

  /**
   * Turns the stored userResponses text back into a Map<String, String> when getResult builds a
   * record.
   */
  public final StringMapParser stringMapConverter = new StringMapParser();

  /**
   * Turns the stored userScore text back into a Map<String, Integer> when getResult builds a
   * record.
   */
  public final IntegerMapParser intMapConverter = new IntegerMapParser();

  /**
   * Used by all three operations for thread checks, for transactions and for the change tracking
   * behind getResult.
   */
  public final RoomDatabase database;

  /**
   * Prepared INSERT built from createQuery and filled for each entity by bind; setResult is its
   * caller here.
   */
  public final EntityInsertionAdapter<GameOver> insertionAdapter;

  /**
   * Reusable DELETE statement; reset acquires it and must release it afterwards so that it can be
   * handed out again.
   */
  public final SharedSQLiteStatement deleteStatement;

  public GameOverDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<GameOver>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose id already exists. nullif(?, 0) turns an id of
        // 0 into NULL, so for an integer primary key SQLite picks a fresh rowid. An id of 5
        // instead replaces row 5 if that row is present.
        return "INSERT OR REPLACE INTO `game_over` (`id`,`winnerId`,`playerLeftId`,`playerLeftReason`,`isGameDraw`,`isTimeOut`,`correctAnswer`,`leaderBoard`,`userResponses`,`userScore`,`coinsWon`,`coinsLost`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GameOver entity) {
        // Placeholders are 1-based and follow the column list in createQuery, so adding a column
        // means shifting every later index here.
        statement.bindLong(1, entity.getId());
        if (entity.getWinnerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWinnerId());
        }
        if (entity.getPlayerLeftId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPlayerLeftId());
        }
        if (entity.getPlayerLeftReason() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlayerLeftReason());
        }
        final Integer _tmp;
        // A null Boolean is kept as NULL rather than false, so getResult can tell unknown from
        // false; true becomes 1 and false becomes 0.
        _tmp = entity.isGameDraw() == null ? null : (entity.isGameDraw() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = entity.isTimeOut() == null ? null : (entity.isTimeOut() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (entity.getCorrectAnswer() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCorrectAnswer());
        }
        final String _tmp_2;
        // Gson.toJson yields the text null for a null object, so these three columns always
        // receive a string and never go through bindNull.
        _tmp_2 = new Gson().toJson(entity.getLeaderBoard());
        statement.bindString(8, _tmp_2);
        final String _tmp_3;
        _tmp_3 = new Gson().toJson(entity.getUserResponses());
        statement.bindString(9, _tmp_3);
        final String _tmp_4;
        _tmp_4 = new Gson().toJson(entity.getUserScore());
        statement.bindString(10, _tmp_4);
        if (entity.getCoinsWon() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getCoinsWon());
        }
        if (entity.getCoinsLost() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getCoinsLost());
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM game_over";
      }
    };
  }

  @Override
  public void setResult(final GameOver events) {
    // assertNotMainThread throws when called on the main thread, so callers must dispatch this
    // work to a background thread.
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    // endTransaction in finally commits only after setTransactionSuccessful has run. If insert
    // throws, the row is rolled back and the exception propagates to the caller.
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
    // The statement is acquired before the transaction and released in finally, so it returns to
    // the pool even when the delete throws.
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
  public LiveData<GameOver> getResult() {
    // Sorting by descending id with LIMIT 1 selects only the newest record; the query has no
    // arguments, hence the bind count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM game_over ORDER BY id DESC LIMIT 1", 0);
    // The LiveData re-runs call each time the game_over table is invalidated, so after setResult
    // or reset, observers get the new newest row or null. The false argument means the query runs
    // outside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"game_over"}, false, new Callable<GameOver>() {
      @Override
      public GameOver call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * does not matter; a missing column
          // throws IllegalArgumentException.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWinnerId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "winnerId");
          final int _cursorIndexOfPlayerLeftId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playerLeftId");
          final int _cursorIndexOfPlayerLeftReason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playerLeftReason");
          final int _cursorIndexOfIsGameDraw = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isGameDraw");
          final int _cursorIndexOfIsTimeOut = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeOut");
          final int _cursorIndexOfCorrectAnswer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correctAnswer");
          final int _cursorIndexOfLeaderBoard = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "leaderBoard");
          final int _cursorIndexOfUserResponses = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userResponses");
          final int _cursorIndexOfUserScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userScore");
          final int _cursorIndexOfCoinsWon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "coinsWon");
          final int _cursorIndexOfCoinsLost = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "coinsLost");
          final GameOver _result;
          // An empty table leaves moveToFirst false and the LiveData emits null, so observers must
          // handle a missing result.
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
            // Any nonzero integer reads as true: 1 gives true, 0 gives false, and NULL stays null.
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
            // Gson returns null both for NULL input and for the text null, so a leader board
            // written as null comes back as null.
            _tmpLeaderBoard = new Gson().fromJson(_tmp_2, LeaderBoard.class);
            final Map<String, String> _tmpUserResponses;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUserResponses)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUserResponses);
            }
            _tmpUserResponses = stringMapConverter.parseStringMap(_tmp_3);
            final Map<String, Integer> _tmpUserScore;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUserScore)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUserScore);
            }
            _tmpUserScore = intMapConverter.parseIntegerMap(_tmp_4);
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
            // The argument order must match the GameOver constructor; the values arrive in the
            // same order that the INSERT writes them.
            _result = new GameOver(_tmpId,_tmpWinnerId,_tmpPlayerLeftId,_tmpPlayerLeftReason,_tmpIsGameDraw,_tmpIsTimeOut,_tmpCorrectAnswer,_tmpLeaderBoard,_tmpUserResponses,_tmpUserScore,_tmpCoinsWon,_tmpCoinsLost);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a JSON parse throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query object when the Callable is finalized, since the LiveData may
        // run the query many times before then.
        _statement.release();
      }
    });
  }
}
