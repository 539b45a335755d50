/*
 * Stores and reads ContactsInfo rows in the contact_no table of the Room database passed to the
 * constructor. The constructor compiles one insert adapter and two reusable statements. Each write
 * method acquires its statement, binds arguments, runs it inside a transaction and releases it in
 * a finally block, so a failed write rolls back and the statement is still returned. Each read
 * builds a one-off RoomSQLiteQuery, walks the cursor and maps every row into a new ContactsInfo,
 * turning the integer userNotExists column into a boolean. observeAll hands the same mapping to
 * Room's invalidation tracker, so its LiveData list is recomputed after the table changes.
 */
package app.camp.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.contacts.model.ContactsInfo;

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
public final class ContactNoDaoImpl implements FriendDao {
  /**
   * Database that every statement here is compiled against and every transaction is opened on.
   */
  public final RoomDatabase __db;

  /**
   * Compiled once and reused by insertAll for each element of the list it is given.
   */
  public final EntityInsertionAdapter<ContactsInfo> __insertionAdapterOfContactsInfo;

  /**
   * Used only by clear; removes every row of contact_no.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Used only by deleteById; it flags rows rather than removing them.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateUserNotExists;

  public ContactNoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE skips, without error, any row that would break a uniqueness constraint on
    // contact_no, so inserting a contact that is already stored leaves the stored row as it was.
    this.__insertionAdapterOfContactsInfo = new EntityInsertionAdapter<ContactsInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `contact_no` (`contactId`,`phoneName`,`phoneNumber`,`offset`,`userNotExists`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactsInfo value) {
        // Placeholders 1 to 3 take the three strings, and a null getter result is bound as SQL
        // NULL instead of being passed to bindString.
        if (value.getContactId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContactId());
        }
        if (value.getPhoneName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhoneName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }
        // offset is a primitive, so it is bound with no null check.
        stmt.bindLong(4, value.getOffset());
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = (value.getUserNotExists()) ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    // Allocated without keeping a reference.
    new AtomicBoolean(false);
    // A shared statement is compiled on first acquire and reused while no other caller holds it,
    // which is why every caller must release it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact_no";
        return _query;
      }
    };
    // Matches rows by phoneNumber and sets userNotExists to 1; no row is deleted.
    this.__preparedStmtOfUpdateUserNotExists = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE contact_no SET userNotExists=1 WHERE phoneNumber=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ContactsInfo> contacts) {
    // These checks reject a call made while a suspending transaction is open, or from the main
    // thread unless the database allows main-thread queries.
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    // The whole list goes in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row inserted before it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactsInfo.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released only after endTransaction in the finally block,
    // so it is returned even when the delete throws.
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
  public void deleteById(final String contactId) {
    __db.assertNotSuspendingTransaction();
    // contactId is bound to the phoneNumber placeholder, so a row matches only when its phone
    // number equals the argument. A null binds NULL, and phoneNumber = NULL matches no row in SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserNotExists.acquire();
    int _argIndex = 1;
    if (contactId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactId);
    }
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserNotExists.release(_stmt);
    }
  }

  @Override
  public List<ContactsInfo> getAllNow() {
    // Reads every row in table order; an empty table gives an empty, non-null list.
    final String _sql = "SELECT * FROM contact_no";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping holds whatever order SELECT * returns them
      // in; a missing column throws IllegalArgumentException.
      final int _cursorContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorPhoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneName");
      final int _cursorPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
      final int _cursorUserNotExists = CursorUtil.getColumnIndexOrThrow(_cursor, "userNotExists");
      // Presized to the row count so the list does not grow while it is filled.
      final List<ContactsInfo> _result = new ArrayList<ContactsInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactsInfo _item;
        final String _tmpContactId;
        if (_cursor.isNull(_cursorContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorContactId);
        }
        final String _tmpPhoneName;
        if (_cursor.isNull(_cursorPhoneName)) {
          _tmpPhoneName = null;
        } else {
          _tmpPhoneName = _cursor.getString(_cursorPhoneName);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorPhoneNumber);
        }
        final int _tmpOffset;
        _tmpOffset = _cursor.getInt(_cursorOffset);
        final boolean _tmpUserNotExists;
        final int _tmp;
        // Any nonzero stored value reads as true: 1 or 2 give true and 0 gives false.
        _tmp = _cursor.getInt(_cursorUserNotExists);
        _tmpUserNotExists = _tmp != 0;
        _item = new ContactsInfo(_tmpContactId,_tmpPhoneName,_tmpPhoneNumber,_tmpOffset,_tmpUserNotExists);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ContactsInfo>> observeAll() {
    final String _sql = "SELECT * FROM contact_no";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the Callable again each time contact_no is reported changed while the LiveData is
    // observed; false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"contact_no"}, false, new Callable<List<ContactsInfo>>() {
      @Override
      public List<ContactsInfo> call() {
        // Only the cursor is closed on each run; the query object is kept for the next
        // recomputation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorPhoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneName");
          final int _cursorPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
          final int _cursorUserNotExists = CursorUtil.getColumnIndexOrThrow(_cursor, "userNotExists");
          final List<ContactsInfo> _result = new ArrayList<ContactsInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactsInfo _item;
            final String _tmpContactId;
            if (_cursor.isNull(_cursorContactId)) {
              _tmpContactId = null;
            } else {
              _tmpContactId = _cursor.getString(_cursorContactId);
            }
            final String _tmpPhoneName;
            if (_cursor.isNull(_cursorPhoneName)) {
              _tmpPhoneName = null;
            } else {
              _tmpPhoneName = _cursor.getString(_cursorPhoneName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorPhoneNumber);
            }
            final int _tmpOffset;
            _tmpOffset = _cursor.getInt(_cursorOffset);
            final boolean _tmpUserNotExists;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorUserNotExists);
            _tmpUserNotExists = _tmp != 0;
            _item = new ContactsInfo(_tmpContactId,_tmpPhoneName,_tmpPhoneNumber,_tmpOffset,_tmpUserNotExists);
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

  @Override
  public int count() {
    // Returns the largest offset value, not a number of rows: stored offsets 0, 1 and 3 give 3.
    final String _sql = "SELECT `offset` FROM contact_no  ORDER BY `offset` DESC LIMIT 1  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // moveToFirst is false when the table is empty, and that case returns 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getIdRange(final int limit, final int offset) {
    // Filters on offset equality instead of skipping rows: it returns at most limit phone numbers
    // taken from rows whose offset column equals the argument.
    final String _sql = "SELECT phoneNumber FROM contact_no WHERE `offset` = ?  LIMIT ?  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is the offset filter and placeholder 2 the LIMIT, the reverse of the parameter
    // order. SQLite treats a negative LIMIT as no limit.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL phoneNumber adds a null entry to the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactsInfo> findByName(final String phoneName) {
    // Matches only rows with userNotExists set to 1 whose phoneName contains the argument
    // anywhere. SQLite's LIKE ignores case for ASCII letters, so "ann" matches "Joanne".
    final String _sql = "SELECT * FROM contact_no WHERE userNotExists=1 AND phoneName LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, phoneName);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorPhoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneName");
      final int _cursorPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
      final int _cursorUserNotExists = CursorUtil.getColumnIndexOrThrow(_cursor, "userNotExists");
      final List<ContactsInfo> _result = new ArrayList<ContactsInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactsInfo _item;
        final String _tmpContactId;
        if (_cursor.isNull(_cursorContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorContactId);
        }
        final String _tmpPhoneName;
        if (_cursor.isNull(_cursorPhoneName)) {
          _tmpPhoneName = null;
        } else {
          _tmpPhoneName = _cursor.getString(_cursorPhoneName);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorPhoneNumber);
        }
        final int _tmpOffset;
        _tmpOffset = _cursor.getInt(_cursorOffset);
        final boolean _tmpUserNotExists;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorUserNotExists);
        _tmpUserNotExists = _tmp != 0;
        _item = new ContactsInfo(_tmpContactId,_tmpPhoneName,_tmpPhoneNumber,_tmpOffset,_tmpUserNotExists);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
