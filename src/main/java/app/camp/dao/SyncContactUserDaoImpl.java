/*
 * Stores and reads SyncContactUser rows in the sync_contact_user table of the Room database passed
 * to the constructor. The constructor compiles one insert adapter and seven reusable statements:
 * three deletes with different filters and four updates that each set one column of the row with a
 * given id. Each write method acquires one statement, binds its arguments, runs it in a
 * transaction and releases it in a finally block. Reads come two ways: observeAll gives a LiveData
 * list of rows with attachmentType 0 that is recomputed after the table changes, and pagingSource
 * pages through all rows, with SyncContactUserDataSource mapping each row. Booleans are stored as
 * 1 and 0 and read back as nonzero tests.
 */
package app.camp.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.contacts.model.SyncContactUser;

import kotlin.jvm.functions.Function0;
import androidx.paging.PagingSource;
import androidx.paging.DataSource;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class SyncContactUserDaoImpl implements EvsaVoDao {
  public final RoomDatabase __db;

  /**
   * Compiled once and shared by insert and insertAll.
   */
  public final EntityInsertionAdapter<SyncContactUser> __insertionAdapterOfSyncContactUser;

  /**
   * DELETE with no filter; used by clear.
   */
  public final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Deletes only rows whose attachmentType is 0; used by deleteAll.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Deletes rows whose requestSent is 1; used by reset.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteWithoutAttachment;

  /**
   * Sets loading for one id; used by updateRead.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateFlag;

  /**
   * Sets requestSent for one id; used by updateFlag.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateRead;

  /**
   * Sets addToCamp for one id; used by updateStatus.
   */
  public final SharedSQLiteStatement __preparedStmtOfReset;

  /**
   * Sets name for one id; used by updateName.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  public SyncContactUserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncContactUser = new EntityInsertionAdapter<SyncContactUser>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE drops, silently, a row that clashes with a uniqueness constraint, so
        // inserting a user that is already stored does not refresh the stored fields.
        return "INSERT OR IGNORE INTO `sync_contact_user` (`coins`,`id`,`level`,`name`,`grade`,`totalSkills`,`picture`,`username`,`loading`,`addToCamp`,`requestSent`,`attachmentType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncContactUser value) {
        // Placeholders follow the column list above: 1 coins, 2 id, 3 level, 4 name, 5 grade, 6
        // totalSkills, 7 picture, 8 username. Integer fields are bound directly, and string fields
        // go through a null check.
        stmt.bindLong(1, value.getCoins());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        stmt.bindLong(3, value.getLevel());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getGrade());
        stmt.bindLong(6, value.getTotalSkills());
        if (value.getPicture() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPicture());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUsername());
        }
        // Placeholders 9 to 12 take the four boolean fields, each stored as 1 for true and 0 for
        // false.
        final int _tmp;
        _tmp = (value.getLoading()) ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = (value.getAddToCamp()) ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = (value.getRequestSent()) ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = (value.getAttachmentType()) ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
      }
    };
    // Allocated without keeping a reference.
    new AtomicBoolean(false);
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sync_contact_user";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sync_contact_user WHERE attachmentType= 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWithoutAttachment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sync_contact_user WHERE requestSent= 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sync_contact_user SET loading= ? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sync_contact_user SET requestSent=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfReset = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sync_contact_user SET addToCamp=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sync_contact_user SET name=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SyncContactUser syncContactUser) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // A single insert in its own transaction; if it throws, nothing is committed.
      __insertionAdapterOfSyncContactUser.insert(syncContactUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SyncContactUser> itemList) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any item rolls back every item
      // before it.
      __insertionAdapterOfSyncContactUser.insert(itemList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRead(final String createId, final boolean read) {
    __db.assertNotSuspendingTransaction();
    // Sets the loading column of the row whose id equals createId; read true stores 1. A null
    // createId binds NULL, which matches no row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFlag.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = read ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (createId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, createId);
    }
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the next caller can reuse the compiled statement.
      __preparedStmtOfUpdateFlag.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Removes every row, whatever its flags.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Removes only rows with attachmentType 0, so rows with a nonzero value stay.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void reset() {
    __db.assertNotSuspendingTransaction();
    // Removes rows with requestSent 1; no other column is checked.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWithoutAttachment.acquire();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWithoutAttachment.release(_stmt);
    }
  }

  @Override
  public void updateFlag(final String createId, final boolean flag) {
    __db.assertNotSuspendingTransaction();
    // Sets the requestSent column of the row with this id; flag true stores 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRead.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = flag ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (createId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, createId);
    }
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRead.release(_stmt);
    }
  }

  @Override
  public void updateStatus(final String createId, final boolean conversation) {
    __db.assertNotSuspendingTransaction();
    // Sets the addToCamp column of the row with this id; conversation true stores 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfReset.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = conversation ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (createId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, createId);
    }
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfReset.release(_stmt);
    }
  }

  @Override
  public void updateName(final String createId, final String name) {
    __db.assertNotSuspendingTransaction();
    // Sets the name column; a null name stores NULL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // createId is passed straight to bindString, with no null branch like the one used for name.
    _stmt.bindString(_argIndex, createId);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, SyncContactUser> pagingSource() {
    // There is no ORDER BY, so rows come in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM sync_contact_user ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // asPagingSourceFactory returns a Kotlin Function0, and invoking it once gives a PagingSource
    // that wraps a data source built by create below. The casts bridge the raw Kotlin and Java
    // types.
    return (PagingSource) ((Function0) new DataSource.Factory<Integer, SyncContactUser>() {
      @Override
      public DataSource create() {
        // Passes the factory, the database and the shared query on; the two false flags go through
        // to LimitOffsetDataSource, and sync_contact_user is the table whose changes invalidate
        // the source.
        return new SyncContactUserDataSource(this, __db, _statement, false, false, "sync_contact_user");
      }
    }.asPagingSourceFactory()).invoke();
  }

  @Override
  public LiveData<List<SyncContactUser>> observeAll() {
    // The list holds only rows with attachmentType 0, the same rows that deleteAll removes.
    final String _sql = "SELECT * FROM sync_contact_user WHERE attachmentType= 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Recomputed each time sync_contact_user is reported changed while the LiveData is observed;
    // false keeps the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"sync_contact_user"}, false, new Callable<List<SyncContactUser>>() {
      @Override
      public List<SyncContactUser> call() {
        // Only the cursor is closed on each run; the query is reused across runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * does not matter; a missing column
          // throws IllegalArgumentException.
          final int _cursorCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "coins");
          final int _cursorId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorTotalSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSkills");
          final int _cursorPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "loading");
          final int _cursorAddToCamp = CursorUtil.getColumnIndexOrThrow(_cursor, "addToCamp");
          final int _cursorRequestSent = CursorUtil.getColumnIndexOrThrow(_cursor, "requestSent");
          final int _cursorAttachmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentType");
          // Presized to the row count; an empty result gives an empty list.
          final List<SyncContactUser> _result = new ArrayList<SyncContactUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SyncContactUser _item;
            final int _tmpCoins;
            _tmpCoins = _cursor.getInt(_cursorCoins);
            final String _tmpId;
            if (_cursor.isNull(_cursorId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorId);
            }
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorLevel);
            final String _tmpName;
            if (_cursor.isNull(_cursorName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorName);
            }
            final int _tmpGrade;
            _tmpGrade = _cursor.getInt(_cursorGrade);
            final int _tmpTotalSkills;
            _tmpTotalSkills = _cursor.getInt(_cursorTotalSkills);
            final String _tmpPicture;
            if (_cursor.isNull(_cursorPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorPicture);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorUsername);
            }
            final boolean _tmpLoading;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorLoading);
            // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
            _tmpLoading = _tmp != 0;
            final boolean _tmpAddToCamp;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorAddToCamp);
            _tmpAddToCamp = _tmp_1 != 0;
            final boolean _tmpRequestSent;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorRequestSent);
            _tmpRequestSent = _tmp_2 != 0;
            final boolean _tmpAttachmentType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorAttachmentType);
            _tmpAttachmentType = _tmp_3 != 0;
            _item = new SyncContactUser(_tmpCoins,_tmpId,_tmpLevel,_tmpName,_tmpGrade,_tmpTotalSkills,_tmpPicture,_tmpUsername,_tmpLoading,_tmpAddToCamp,_tmpRequestSent,_tmpAttachmentType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
