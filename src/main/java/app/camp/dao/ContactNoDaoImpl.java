package app.camp.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.contacts.model.ContactsInfo;

import i0.a0.a.f;
import i0.y.e_2;
import i0.y.j;
import i0.y.l;
import i0.y.o;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class ContactNoDaoImpl implements FriendDao {
  public final j __db;

  public final e_2<ContactsInfo> __insertionAdapterOfContactsInfo;

  public final o __preparedStmtOfDeleteAll;

  public final o __preparedStmtOfUpdateUserNotExists;

  public ContactNoDaoImpl(j __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactsInfo = new e_2<ContactsInfo>(__db) {
      @Override
      public String c() {
        // INSERT OR IGNORE: a row that breaks a table constraint is skipped and the stored row
        // kept. Bind indices follow this column order, from contactId at 1 to userNotExists at 5.
        return "INSERT OR IGNORE INTO `contact_no` (`contactId`,`phoneName`,`phoneNumber`,`offset`,`userNotExists`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void e(f stmt, ContactsInfo value) {
        if (value.getContactId() == null) {
          stmt.J(1);
        } else {
          stmt.y(1, value.getContactId());
        }
        if (value.getPhoneName() == null) {
          stmt.J(2);
        } else {
          stmt.y(2, value.getPhoneName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.J(3);
        } else {
          stmt.y(3, value.getPhoneNumber());
        }
        stmt.m0(4, value.getOffset());
        final int _tmp;
        _tmp = (value.getUserNotExists()) ? 1 : 0;
        stmt.m0(5, _tmp);
      }
    };
    // Allocated without keeping a reference.
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteAll = new o(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM contact_no";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserNotExists = new o(__db) {
      @Override
      public String c() {
        final String _query = "UPDATE contact_no SET userNotExists=1 WHERE phoneNumber=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ContactsInfo> contacts) {
    __db.b();
    __db.a();
    __db.g();
    try {
      // Every contact goes through this one try block, and existing rows are skipped, not
      // replaced.
      __insertionAdapterOfContactsInfo.f(contacts);
      __db.k();
    } finally {
      __db.h();
    }
  }

  @Override
  public void clear() {
    __db.b();
    final f _stmt = __preparedStmtOfDeleteAll.a();
    __db.a();
    __db.g();
    try {
      _stmt.C();
      __db.k();
    } finally {
      __db.h();
      __preparedStmtOfDeleteAll.d(_stmt);
    }
  }

  @Override
  public void deleteById(final String contactId) {
    __db.b();
    final f _stmt = __preparedStmtOfUpdateUserNotExists.a();
    int _argIndex = 1;
    if (contactId == null) {
      _stmt.J(_argIndex);
    } else {
      _stmt.y(_argIndex, contactId);
    }
    __db.a();
    __db.g();
    try {
      _stmt.C();
      __db.k();
    } finally {
      __db.h();
      __preparedStmtOfUpdateUserNotExists.d(_stmt);
    }
  }

  @Override
  public List<ContactsInfo> getAllNow() {
    final String _sql = "SELECT * FROM contact_no";
    final l _statement = l.i(_sql, 0);
    __db.b();
    final Cursor _cursor = i0.y.s.b.a(__db, _statement, false, null);
    try {
      final int _cursorContactId = q0.a.b.b.a.v0(_cursor, "contactId");
      final int _cursorPhoneName = q0.a.b.b.a.v0(_cursor, "phoneName");
      final int _cursorPhoneNumber = q0.a.b.b.a.v0(_cursor, "phoneNumber");
      final int _cursorOffset = q0.a.b.b.a.v0(_cursor, "offset");
      final int _cursorUserNotExists = q0.a.b.b.a.v0(_cursor, "userNotExists");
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
      _statement.q();
    }
  }

  @Override
  public LiveData<List<ContactsInfo>> observeAll() {
    final String _sql = "SELECT * FROM contact_no";
    final l _statement = l.i(_sql, 0);
    return __db.e_3.b(new String[] {"contact_no"}, false, new Callable<List<ContactsInfo>>() {
      @Override
      public List<ContactsInfo> call() {
        final Cursor _cursor = i0.y.s.b.a(__db, _statement, false, null);
        try {
          final int _cursorContactId = q0.a.b.b.a.v0(_cursor, "contactId");
          final int _cursorPhoneName = q0.a.b.b.a.v0(_cursor, "phoneName");
          final int _cursorPhoneNumber = q0.a.b.b.a.v0(_cursor, "phoneNumber");
          final int _cursorOffset = q0.a.b.b.a.v0(_cursor, "offset");
          final int _cursorUserNotExists = q0.a.b.b.a.v0(_cursor, "userNotExists");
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
        _statement.q();
      }
    });
  }

  @Override
  public int count() {
    final String _sql = "SELECT `offset` FROM contact_no  ORDER BY `offset` DESC LIMIT 1  ";
    final l _statement = l.i(_sql, 0);
    __db.b();
    final Cursor _cursor = i0.y.s.b.a(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the only selected column, offset.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.q();
    }
  }

  @Override
  public List<String> getIdRange(final int limit, final int offset) {
    final String _sql = "SELECT phoneNumber FROM contact_no WHERE `offset` = ?  LIMIT ?  ";
    final l _statement = l.i(_sql, 2);
    int _argIndex = 1;
    // Bind order follows the placeholders, offset first and limit second, which is the reverse of
    // the parameter order. Swapping them would filter by the limit value. In SQLite a negative
    // LIMIT means no limit.
    _statement.m0(_argIndex, offset);
    _argIndex = 2;
    _statement.m0(_argIndex, limit);
    __db.b();
    final Cursor _cursor = i0.y.s.b.a(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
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
      _statement.q();
    }
  }

  @Override
  public List<ContactsInfo> findByName(final String phoneName) {
    final String _sql = "SELECT * FROM contact_no WHERE userNotExists=1 AND phoneName LIKE '%' || ? || '%'";
    final l _statement = l.i(_sql, 1);
    int _argIndex = 1;
    _statement.y(_argIndex, phoneName);
    __db.b();
    final Cursor _cursor = i0.y.s.b.a(__db, _statement, false, null);
    try {
      final int _cursorContactId = q0.a.b.b.a.v0(_cursor, "contactId");
      final int _cursorPhoneName = q0.a.b.b.a.v0(_cursor, "phoneName");
      final int _cursorPhoneNumber = q0.a.b.b.a.v0(_cursor, "phoneNumber");
      final int _cursorOffset = q0.a.b.b.a.v0(_cursor, "offset");
      final int _cursorUserNotExists = q0.a.b.b.a.v0(_cursor, "userNotExists");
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
      _statement.q();
    }
  }
}
