/*
 * Room data access for the request_user table: a batch insert, single-row updates and deletes
 * keyed by id, a full clear, a LiveData list and a PagingSource. The constructor builds one
 * insertion adapter and six reusable statements over the same RoomDatabase. Each write acquires
 * its statement, binds parameters, runs it inside a transaction and releases it in a finally
 * block. Reads map cursor rows to InEvsaVoUser or hand the query to RequestUserDataSource.
 * observeAll re-runs its query whenever the invalidation tracker reports a change to request_user,
 * which includes the writes made here.
 */
package app.camp.dao;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.contacts.model.InEvsaVoUser;
import app.contacts.model.RequestUser;

import kotlin.jvm.functions.Function0;
import androidx.paging.PagingSource;
import androidx.paging.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Write methods keep one order: the suspending-transaction and main-thread guards, then
 * beginTransaction, the statement, setTransactionSuccessful, and endTransaction in finally, so a
 * statement that throws is rolled back instead of committed.
 */
public final class RequestUserDaoImpl implements SearchUserDao {
  /**
   * Shared by every method; its invalidation tracker is what makes the LiveData from observeAll
   * refresh after the updates and deletes below.
   */
  public final RoomDatabase database;

  /**
   * Binds one RequestUser per row into a fourteen-placeholder insert and is reused for each
   * element of a batch.
   */
  public final EntityInsertionAdapter<RequestUser> insertAdapter;

  /**
   * Used by both deleteById and deleteByName, so both delete rows matching the id column.
   */
  public final SharedSQLiteStatement deleteByIdStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Used by markAccepted; sets addToCamp to 1 for one id.
   */
  public final SharedSQLiteStatement addToCampStatement;

  /**
   * Used by updateStatusById; sets loading to 1 for one id.
   */
  public final SharedSQLiteStatement setLoadingStatement;

  /**
   * Used by markRejected; sets loading to 0 for one id.
   */
  public final SharedSQLiteStatement clearLoadingStatement;

  /**
   * Used by updateLastSeen; its placeholders are status, createAt, then id.
   */
  public final SharedSQLiteStatement updateStatusStatement;

  /**
   * Only the query text is set up here; a SharedSQLiteStatement compiles its query the first time
   * it is acquired and hands the same compiled statement back while it is not already in use.
   */
  public RequestUserDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<RequestUser>(__db) {

            @Override
            public void bind(SupportSQLiteStatement stmt, RequestUser value) {
        // Indexes 1 to 14 follow the column list in createQuery, so reordering either side means
        // reordering the other.
        stmt.bindLong(1, value.getCoins());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        stmt.bindLong(3, value.getLevel());
        stmt.bindLong(4, value.getMutualFriends());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPicture());
        }
        stmt.bindLong(7, value.getGrade());
        stmt.bindLong(8, value.getTotalSkills());
        if (value.getRequestReceivedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRequestReceivedAt());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUsername());
        }
        // SQLite has no boolean type, so flags are stored as integers: true becomes 1 and false 0,
        // which observeAll reads back with a non-zero test.
        final int _tmp = value.getAddToCamp() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1 = value.getLoading() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        // createAt is a boxed Long and may be null, in which case SQL NULL is stored and
        // observeAll reads it back as a null Long.
        if (value.getCreateAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCreateAt());
        }
      }

            @Override
            public String createQuery() {
        // OR IGNORE skips a row that would break a constraint, such as a repeated unique key,
        // keeping the stored row rather than failing the whole batch.
        return "INSERT OR IGNORE INTO `request_user` (`coins`,`id`,`level`,`mutualFriends`,`name`,`picture`,`grade`,`totalSkills`,`requestReceivedAt`,`username`,`addToCamp`,`loading`,`status`,`createAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM request_user WHERE id=?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM request_user";
        return _query;
      }
    };
    this.addToCampStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE request_user SET addToCamp= 1 WHERE id=?";
        return _query;
      }
    };
    this.setLoadingStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE request_user SET loading= 1 WHERE id=?";
        return _query;
      }
    };
    this.clearLoadingStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE request_user SET loading= 0 WHERE id=?";
        return _query;
      }
    };
    // Allocated but never stored
    new AtomicBoolean(false);
    this.updateStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE request_user SET status=? , createAt =? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<RequestUser> users) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // The adapter inserts each list element with the same compiled statement; because this runs
      // in one transaction, an exception leaves none of the batch committed.
      insertAdapter.insert(users);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    database.assertNotSuspendingTransaction();
    // Acquired outside the try, so the finally block only releases a statement that was actually
    // obtained.
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    _stmt.bindString(1, id);
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Releasing after endTransaction returns the compiled statement for the next caller to
      // reuse.
      deleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void markAccepted(final String id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = addToCampStatement.acquire();
    // A null id binds SQL NULL, and id=NULL is never true in SQLite, so the update then matches no
    // rows.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      addToCampStatement.release(_stmt);
    }
  }

  @Override
  public void updateStatusById(final String id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = setLoadingStatement.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Sets loading to 1 for the matching row; observers of observeAll then see that row with
      // loading true.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      setLoadingStatement.release(_stmt);
    }
  }

  @Override
  public void markRejected(final String id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearLoadingStatement.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Sets loading back to 0, the reverse of updateStatusById.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearLoadingStatement.release(_stmt);
    }
  }

  @Override
  public void deleteByName(final String id) {
    database.assertNotSuspendingTransaction();
    // Reuses the delete-by-id statement, so the argument is matched against the id column; a null
    // argument deletes nothing.
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByIdStatement.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, RequestUser> pagingSource() {
    final String _sql = "SELECT * FROM request_user ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // asPagingSourceFactory turns the DataSource.Factory into a function, and invoking it once
    // yields the PagingSource returned here; the acquired query goes to RequestUserDataSource with
    // the table name.
    return (PagingSource) ((Function0) new DataSource.Factory<Integer, RequestUser>() {
      @Override
      public DataSource create() {
        return new RequestUserDataSource(this, database, _statement, false, false, "request_user");
      }
    }.asPagingSourceFactory()).invoke();
  }

  @Override
  public LiveData<List<InEvsaVoUser>> observeAll() {
    final String _sql = "SELECT * FROM request_user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData watches request_user and runs the callable again after each change to it;
    // false means the query is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"request_user"}, false, new Callable<List<InEvsaVoUser>>() {
      @Override
      public List<InEvsaVoUser> call() throws Exception {
        // The one query object acquired above is reused on every re-run, which is why it is
        // released only in finalize and not after each call.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, so a missing column throws before any row
          // is read; requestReceivedAt and addToCamp are not looked up.
          final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "coins");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfMutualFriends = CursorUtil.getColumnIndexOrThrow(_cursor, "mutualFriends");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfTotalSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSkills");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "loading");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          // Capacity is the row count, so the list never regrows during the loop; an empty table
          // yields an empty list, not null.
          final List<InEvsaVoUser> _result = new ArrayList<InEvsaVoUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpCoins;
            _tmpCoins = _cursor.getLong(_cursorIndexOfCoins);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpMutualFriends;
            _tmpMutualFriends = _cursor.getInt(_cursorIndexOfMutualFriends);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            final int _tmpGrade;
            _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
            final long _tmpTotalSkills;
            _tmpTotalSkills = _cursor.getLong(_cursorIndexOfTotalSkills);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final boolean _tmpLoading;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLoading);
            // Any non-zero stored value counts as true: 1 gives true, 0 gives false.
            _tmpLoading = _tmp != 0;
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpCreateAt;
            if (_cursor.isNull(_cursorIndexOfCreateAt)) {
              _tmpCreateAt = null;
            } else {
              _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            }
            // Arguments follow the InEvsaVoUser constructor, not column order: picture comes after
            // grade and totalSkills.
            _result.add(new InEvsaVoUser(_tmpCoins,_tmpId,_tmpLevel,_tmpMutualFriends,_tmpName,_tmpGrade,_tmpTotalSkills,_tmpPicture,_tmpUsername,_tmpLoading,_tmpStatus,_tmpCreateAt));
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a lookup or read throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Runs when the callable is garbage collected and returns the shared query to Room's pool.
        _statement.release();
      }
    });
  }

  @Override
  public void updateLastSeen(final String status, final String id, final Long createAt) {
    database.assertNotSuspendingTransaction();
    // Placeholders are bound in SQL order, status then createAt then id, which differs from the
    // parameter order status, id, createAt.
    final SupportSQLiteStatement _stmt = updateStatusStatement.acquire();
    if (status == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, status);
    }
    if (createAt == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, createAt);
    }
    if (id == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, id);
    }
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Updates only rows whose id matches; with no match it commits without changes.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateStatusStatement.release(_stmt);
    }
  }
}
