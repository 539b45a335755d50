package app.camp.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.contacts.model.SyncContactUser;

import i0.a.b2;
import i0.a.o1;
import i0.a.s;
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
public final class SyncContactUserDaoImpl implements EvsaVoDao {
  public final j __db;

  public final e_2<SyncContactUser> __insertionAdapterOfSyncContactUser;

  public final o __preparedStmtOfClear;

  public final o __preparedStmtOfDeleteAll;

  public final o __preparedStmtOfDeleteWithoutAttachment;

  public final o __preparedStmtOfUpdateFlag;

  public final o __preparedStmtOfUpdateRead;

  public final o __preparedStmtOfReset;

  public final o __preparedStmtOfUpdateStatus;

  public SyncContactUserDaoImpl(j __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncContactUser = new e_2<SyncContactUser>(__db) {
      @Override
      public String c() {
        // INSERT OR IGNORE: a row that breaks a table constraint is skipped and the stored row
        // stays unchanged, so inserting again never overwrites existing data. This column order
        // fixes the bind indices in e(): coins is 1 and attachmentType is 12.
        return "INSERT OR IGNORE INTO `sync_contact_user` (`coins`,`id`,`level`,`name`,`grade`,`totalSkills`,`picture`,`username`,`loading`,`addToCamp`,`requestSent`,`attachmentType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(f stmt, SyncContactUser value) {
        stmt.m0(1, value.getCoins());
        if (value.getId() == null) {
          stmt.J(2);
        } else {
          stmt.y(2, value.getId());
        }
        stmt.m0(3, value.getLevel());
        if (value.getName() == null) {
          stmt.J(4);
        } else {
          stmt.y(4, value.getName());
        }
        stmt.m0(5, value.getGrade());
        stmt.m0(6, value.getTotalSkills());
        if (value.getPicture() == null) {
          stmt.J(7);
        } else {
          stmt.y(7, value.getPicture());
        }
        if (value.getUsername() == null) {
          stmt.J(8);
        } else {
          stmt.y(8, value.getUsername());
        }
        final int _tmp;
        // Booleans go in as 1 or 0, so loading true binds 1.
        _tmp = (value.getLoading()) ? 1 : 0;
        stmt.m0(9, _tmp);
        final int _tmp_1;
        _tmp_1 = (value.getAddToCamp()) ? 1 : 0;
        stmt.m0(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = (value.getRequestSent()) ? 1 : 0;
        stmt.m0(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = (value.getAttachmentType()) ? 1 : 0;
        stmt.m0(12, _tmp_3);
      }
    };
    // Allocated without keeping a reference.
    new AtomicBoolean(false);
    this.__preparedStmtOfClear = new o(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM sync_contact_user";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new o(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM sync_contact_user WHERE attachmentType= 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWithoutAttachment = new o(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM sync_contact_user WHERE requestSent= 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFlag = new o(__db) {
      @Override
      public String c() {
        final String _query = "UPDATE sync_contact_user SET loading= ? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRead = new o(__db) {
      @Override
      public String c() {
        final String _query = "UPDATE sync_contact_user SET requestSent=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfReset = new o(__db) {
      @Override
      public String c() {
        final String _query = "UPDATE sync_contact_user SET addToCamp=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new o(__db) {
      @Override
      public String c() {
        final String _query = "UPDATE sync_contact_user SET name=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SyncContactUser syncContactUser) {
    __db.b();
    __db.a();
    __db.g();
    try {
      // The insert runs inside try so the finally step still runs if it throws.
      __insertionAdapterOfSyncContactUser.g(syncContactUser);
      __db.k();
    } finally {
      __db.h();
    }
  }

  @Override
  public void insertAll(final List<SyncContactUser> itemList) {
    __db.b();
    __db.a();
    __db.g();
    try {
      // Every item goes through this one try block, and rows already present are skipped by OR
      // IGNORE rather than failing the list.
      __insertionAdapterOfSyncContactUser.f(itemList);
      __db.k();
    } finally {
      __db.h();
    }
  }

  @Override
  public void updateRead(final String createId, final boolean read) {
    __db.b();
    final f _stmt = __preparedStmtOfUpdateFlag.a();
    // Bind order follows the placeholders: the flag value first, the id second.
    int _argIndex = 1;
    final int _tmp;
    _tmp = read ? 1 : 0;
    _stmt.m0(_argIndex, _tmp);
    _argIndex = 2;
    if (createId == null) {
      _stmt.J(_argIndex);
    } else {
      _stmt.y(_argIndex, createId);
    }
    __db.a();
    __db.g();
    try {
      _stmt.C();
      __db.k();
    } finally {
      __db.h();
      // Sits in finally so it runs whether or not the update throws.
      __preparedStmtOfUpdateFlag.d(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.b();
    final f _stmt = __preparedStmtOfClear.a();
    __db.a();
    __db.g();
    try {
      _stmt.C();
      __db.k();
    } finally {
      __db.h();
      __preparedStmtOfClear.d(_stmt);
    }
  }

  @Override
  public void deleteAll() {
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
  public void reset() {
    __db.b();
    final f _stmt = __preparedStmtOfDeleteWithoutAttachment.a();
    __db.a();
    __db.g();
    try {
      _stmt.C();
      __db.k();
    } finally {
      __db.h();
      __preparedStmtOfDeleteWithoutAttachment.d(_stmt);
    }
  }

  @Override
  public void updateFlag(final String createId, final boolean flag) {
    __db.b();
    final f _stmt = __preparedStmtOfUpdateRead.a();
    int _argIndex = 1;
    final int _tmp;
    _tmp = flag ? 1 : 0;
    _stmt.m0(_argIndex, _tmp);
    _argIndex = 2;
    if (createId == null) {
      _stmt.J(_argIndex);
    } else {
      _stmt.y(_argIndex, createId);
    }
    __db.a();
    __db.g();
    try {
      _stmt.C();
      __db.k();
    } finally {
      __db.h();
      __preparedStmtOfUpdateRead.d(_stmt);
    }
  }

  @Override
  public void updateStatus(final String createId, final boolean conversation) {
    __db.b();
    final f _stmt = __preparedStmtOfReset.a();
    int _argIndex = 1;
    final int _tmp;
    _tmp = conversation ? 1 : 0;
    _stmt.m0(_argIndex, _tmp);
    _argIndex = 2;
    if (createId == null) {
      _stmt.J(_argIndex);
    } else {
      _stmt.y(_argIndex, createId);
    }
    __db.a();
    __db.g();
    try {
      _stmt.C();
      __db.k();
    } finally {
      __db.h();
      __preparedStmtOfReset.d(_stmt);
    }
  }

  @Override
  public void updateName(final String createId, final String name) {
    __db.b();
    final f _stmt = __preparedStmtOfUpdateStatus.a();
    int _argIndex = 1;
    if (name == null) {
      _stmt.J(_argIndex);
    } else {
      _stmt.y(_argIndex, name);
    }
    _argIndex = 2;
    _stmt.y(_argIndex, createId);
    __db.a();
    __db.g();
    try {
      _stmt.C();
      __db.k();
    } finally {
      __db.h();
      __preparedStmtOfUpdateStatus.d(_stmt);
    }
  }

  @Override
  public o1<Integer, SyncContactUser> pagingSource() {
    // No ORDER BY, so row order across pages is whatever SQLite returns.
    final String _sql = "SELECT * FROM sync_contact_user ";
    final l _statement = l.i(_sql, 0);
    return (o1) ((b2) new s.b<Integer, SyncContactUser>() {
      @Override
      public s b() {
        return new SyncContactUserDataSource(this, __db, _statement, false, false, "sync_contact_user");
      }
    }.a()).d();
  }

  @Override
  public LiveData<List<SyncContactUser>> observeAll() {
    final String _sql = "SELECT * FROM sync_contact_user WHERE attachmentType= 0";
    final l _statement = l.i(_sql, 0);
    return __db.e_3.b(new String[] {"sync_contact_user"}, false, new Callable<List<SyncContactUser>>() {
      @Override
      public List<SyncContactUser> call() {
        final Cursor _cursor = i0.y.s.b.a(__db, _statement, false, null);
        try {
          final int _cursorCoins = q0.a.b.b.a.v0(_cursor, "coins");
          final int _cursorId = q0.a.b.b.a.v0(_cursor, "id");
          final int _cursorLevel = q0.a.b.b.a.v0(_cursor, "level");
          final int _cursorName = q0.a.b.b.a.v0(_cursor, "name");
          final int _cursorGrade = q0.a.b.b.a.v0(_cursor, "grade");
          final int _cursorTotalSkills = q0.a.b.b.a.v0(_cursor, "totalSkills");
          final int _cursorPicture = q0.a.b.b.a.v0(_cursor, "picture");
          final int _cursorUsername = q0.a.b.b.a.v0(_cursor, "username");
          final int _cursorLoading = q0.a.b.b.a.v0(_cursor, "loading");
          final int _cursorAddToCamp = q0.a.b.b.a.v0(_cursor, "addToCamp");
          final int _cursorRequestSent = q0.a.b.b.a.v0(_cursor, "requestSent");
          final int _cursorAttachmentType = q0.a.b.b.a.v0(_cursor, "attachmentType");
          // An empty table yields an empty list, never null.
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
            // Positional arguments must match the constructor order. grade and totalSkills are
            // both ints and the four booleans sit side by side, so a swap still compiles but fills
            // the wrong field.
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
        _statement.q();
      }
    });
  }
}
