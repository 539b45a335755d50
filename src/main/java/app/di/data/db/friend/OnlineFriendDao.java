package app.di.data.db.friend;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import app.di.data.db.OnlineFriend;
import app.di.data.db.Profile2;

import i0.a0.a.f;
import i0.y.e_2;
import i0.y.j;
import i0.y.l;
import i0.y.o;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import u0.o.c.k;

/**
 * RequestStore backed by the online_friend table. Each write runs one statement between
 * database.g() and database.h(). Reads map every column by name into OnlineFriend, and the profile
 * column holds JSON text.
 */
public final class OnlineFriendDao implements RequestStore {
    public final j database;
    /**
     * Read paths use this to turn stored profile JSON back into Profile2.
     */
    public final JsonConverter converter = new JsonConverter();
    public final e_2<OnlineFriend> insertAdapter;
    public final o deleteByIdAdapter;
    public final o deleteAllAdapter;
    public final o updateStatusAdapter;
    public final o updateAllAdapter;

    public OnlineFriendDao(j database) {
        this.database = database;
        insertAdapter = new e_2<OnlineFriend>(database) {
            @Override
            public String c() {
                // With OR IGNORE, a row that violates a uniqueness constraint is skipped, so an
                // existing row is left as it was rather than replaced. Bind index N fills the Nth
                // column listed here.
                return "INSERT OR IGNORE INTO `online_friend` (`coins`,`friendsCount`,`grade`,`id`,`name`,`profile`,`skills`,`status`,`username`,`createAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(f stmt, OnlineFriend entity) {
                stmt.m0(1, entity.getCoins());
                stmt.m0(2, entity.getFriendsCount());
                stmt.m0(3, entity.getGrade());
                // Nullable fields take the J branch when null, so the value setter never receives
                // null. Columns 1–3 and 7 are primitives and are always set directly.
                if (entity.getId() == null) {
                    stmt.J(4);
                } else {
                    stmt.y(4, entity.getId());
                }

                if (entity.getName() == null) {
                    stmt.J(5);
                } else {
                    stmt.y(5, entity.getName());
                }

                JsonConverter Profile2JsonConverter = converter;
                // Convert Profile to JSON string

                Profile2 squadUser = entity.getProfile();
                Objects.requireNonNull(Profile2JsonConverter);

                String _tmp;
                // The profile is stored as Gson JSON text, and the read side parses it back with
                // converter.fromJson, so both sides must agree on the shape.
                Gson gson = new Gson();
                _tmp = gson.toJson(squadUser);

                k.d(_tmp, "Gson().toJson(squadUser)");
                stmt.y(6, _tmp);

                stmt.m0(7, entity.getSkills());
                if (entity.getStatus() == null) {
                    stmt.J(8);
                } else {
                    stmt.y(8, entity.getStatus());
                }

                if (entity.getUsername() == null) {
                    stmt.J(9);
                } else {
                    stmt.y(9, entity.getUsername());
                }

                // createAt may be null, so it gets the same null branch as the string columns.
                if (entity.getCreateAt() == null) {
                    stmt.J(10);
                } else {
                    stmt.m0(10, entity.getCreateAt());
                }

            }
        };
        deleteByIdAdapter = new o(database) {
            @Override
            public String c() {
                // The friend id is bound at index 1.
                return "DELETE FROM online_friend WHERE id=?";
            }
        };
        deleteAllAdapter = new o(database) {
            @Override
            public String c() {
                return "DELETE FROM online_friend";
            }
        };
        // Created and discarded; never stored
        new AtomicBoolean(false);
        updateStatusAdapter = new o(database) {
            @Override
            public String c() {
                // Parameter order is status, createAt, id; insert() binds them in that order.
                return "UPDATE online_friend SET status=? , createAt =? WHERE id=?";
            }
        };
        updateAllAdapter = new o(database) {
            @Override
            public String c() {
                // There is no WHERE clause, so every row gets the same status and createAt.
                return "UPDATE online_friend SET status=? , createAt =? ";
            }
        };

    }

    @Override
    public void deleteById(String friendId) {
        // Step order: b(), bind, a(), g(), then run. h() and d(stmt) sit in finally, so they run
        // even when C() throws.
        database.b();
        f stmt = deleteByIdAdapter.a();
        // A null id goes through J. In SQL, id = NULL is never true, so no row is deleted.
        if (friendId == null) {
            stmt.J(1);
        } else {
            stmt.y(1, friendId);
        }
        database.a();
        database.g();
        try {
            stmt.C();
            // k() is reached only if C() returned without throwing.
            database.k();
        } finally {
            database.h();
            deleteByIdAdapter.d(stmt);
        }
    }

    @Override
    public void clearAll() {
        // Removes every row, using the same step order as deleteById.
        database.b();
        f stmt = deleteAllAdapter.a();
        database.a();
        database.g();
        try {
            stmt.C();
            database.k();
        } finally {
            database.h();
            deleteAllAdapter.d(stmt);
        }
    }

    @Override
    public void insert(String status, String id, Long time) {
        database.b();
        f stmt = updateStatusAdapter.a();
        if (status == null) {
            stmt.J(1);
        } else {
            stmt.y(1, status);
        }
        if (time == null) {
            stmt.J(2);
        } else {
            stmt.m0(2, time);
        }
        if (id == null) {
            stmt.J(3);
        } else {
            stmt.y(3, id);
        }
        database.a();
        database.g();
        try {
            stmt.C();
            database.k();
        } finally {
            database.h();
            updateStatusAdapter.d(stmt);
        }
    }

    @Override
    public void update(OnlineFriend onlineFriend) {
        database.b();
        database.a();
        database.g();
        try {
            insertAdapter.g(onlineFriend);
            database.k();
        } finally {
            database.h();
        }
    }


    @Override
    public List<OnlineFriend> getAll() {
        // This statement is used once, so q() is called in finally right after the cursor closes.
        final String _sql = "SELECT * FROM online_friend";
        final l _statement = l.i(_sql, 0);
        database.b();
        final Cursor _cursor = i0.y.s.b.a(database, _statement, false, null);
        try {
            // Columns are found by name once before the loop, so the column order of SELECT * does
            // not matter.
            final int _cursorIndexOfCoins = q0.a.b.b.a.v0(_cursor, "coins");
            final int _cursorIndexOfFriendsCount = q0.a.b.b.a.v0(_cursor, "friendsCount");
            final int _cursorIndexOfGrade = q0.a.b.b.a.v0(_cursor, "grade");
            final int _cursorIndexOfId = q0.a.b.b.a.v0(_cursor, "id");
            final int _cursorIndexOfName = q0.a.b.b.a.v0(_cursor, "name");
            final int _cursorIndexOfProfile = q0.a.b.b.a.v0(_cursor, "profile");
            final int _cursorIndexOfSkills = q0.a.b.b.a.v0(_cursor, "skills");
            final int _cursorIndexOfStatus = q0.a.b.b.a.v0(_cursor, "status");
            final int _cursorIndexOfUsername = q0.a.b.b.a.v0(_cursor, "username");
            final int _cursorIndexOfCreateAt = q0.a.b.b.a.v0(_cursor, "createAt");

            // Sized to the row count. An empty table gives an empty list, never null.
            final List<OnlineFriend> _result = new ArrayList<OnlineFriend>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final OnlineFriend _item;
                final long _tmpCoins;
                _tmpCoins = _cursor.getLong(_cursorIndexOfCoins);
                final int _tmpFriendsCount;
                _tmpFriendsCount = _cursor.getInt(_cursorIndexOfFriendsCount);
                final int _tmpGrade;
                _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final Profile2 _tmpProfile;
                final String _tmp;
                // A NULL profile column passes null to fromJson.
                if (_cursor.isNull(_cursorIndexOfProfile)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfProfile);
                }

                _tmpProfile = converter.fromJson(_tmp);

                final long _tmpSkills;
                _tmpSkills = _cursor.getLong(_cursorIndexOfSkills);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                final Long _tmpCreateAt;
                if (_cursor.isNull(_cursorIndexOfCreateAt)) {
                    _tmpCreateAt = null;
                } else {
                    _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                }
                _item = new OnlineFriend(_tmpCoins, _tmpFriendsCount, _tmpGrade, _tmpId, _tmpName, _tmpProfile, _tmpSkills, _tmpStatus, _tmpUsername, _tmpCreateAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.q();
        }
    }

    @Override
    public void updateTimestamp(String status, Long time) {
        database.b();
        f stmt = updateAllAdapter.a();
        if (status == null) {
            stmt.J(1);
        } else {
            stmt.y(1, status);
        }

        stmt.m0(2, time);

        database.a();
        database.g();
        try {
            stmt.C();
            database.k();
        } finally {
            database.h();
            updateAllAdapter.d(stmt);
        }
    }

    @Override
    public LiveData<OnlineFriend> observeById(String id) {
        // Built once and reused by every run of call() below.
        final String _sql = "SELECT * FROM online_friend WHERE id=?";
        final l _statement = l.i(_sql, 1);
        if (id == null) {
            _statement.J(1);
        } else {
            _statement.y(1, id);
        }


        // The String array names the table this query reads and must stay in step with the SQL.
        return database.e_3.b(new String[]{"online_friend"}, false, new Callable<OnlineFriend>() {
            @Override
            public OnlineFriend call() {
                final Cursor _cursor = i0.y.s.b.a(database, _statement, false, null);
                try {
                    final int _cursorIndexOfCoins = q0.a.b.b.a.v0(_cursor, "coins");
                    final int _cursorIndexOfFriendsCount = q0.a.b.b.a.v0(_cursor, "friendsCount");
                    final int _cursorIndexOfGrade = q0.a.b.b.a.v0(_cursor, "grade");
                    final int _cursorIndexOfId = q0.a.b.b.a.v0(_cursor, "id");
                    final int _cursorIndexOfName = q0.a.b.b.a.v0(_cursor, "name");
                    final int _cursorIndexOfProfile = q0.a.b.b.a.v0(_cursor, "profile");
                    final int _cursorIndexOfSkills = q0.a.b.b.a.v0(_cursor, "skills");
                    final int _cursorIndexOfStatus = q0.a.b.b.a.v0(_cursor, "status");
                    final int _cursorIndexOfUsername = q0.a.b.b.a.v0(_cursor, "username");
                    final int _cursorIndexOfCreateAt = q0.a.b.b.a.v0(_cursor, "createAt");

                    final OnlineFriend _result;
                    // No matching row gives null rather than an exception. A null id never matches
                    // id=?, so it also ends here.
                    if (_cursor.moveToFirst()) {
                        final long _tmpCoins;
                        _tmpCoins = _cursor.getLong(_cursorIndexOfCoins);
                        final int _tmpFriendsCount;
                        _tmpFriendsCount = _cursor.getInt(_cursorIndexOfFriendsCount);
                        final int _tmpGrade;
                        _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Profile2 _tmpProfile;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfProfile)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfProfile);
                        }

                        _tmpProfile = converter.fromJson(_tmp);

                        final long _tmpSkills;
                        _tmpSkills = _cursor.getLong(_cursorIndexOfSkills);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final Long _tmpCreateAt;
                        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
                            _tmpCreateAt = null;
                        } else {
                            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                        }
                        _result = new OnlineFriend(_tmpCoins, _tmpFriendsCount, _tmpGrade, _tmpId, _tmpName, _tmpProfile, _tmpSkills, _tmpStatus, _tmpUsername, _tmpCreateAt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // q() waits for finalize, not for call()'s finally, because call() reuses _statement
            // on each run.
            @Override
            public void finalize() {
                _statement.q();
            }
        });
    }

    @Override
    public LiveData<List<OnlineFriend>> observeAll() {
        // Newest first. SQLite sorts NULL as smallest, so rows with no createAt come last.
        final String _sql = "SELECT * FROM online_friend  ORDER BY createAt DESC";
        final l _statement = l.i(_sql, 0);


        return database.e_3.b(new String[]{"online_friend"}, false, new Callable<List<OnlineFriend>>() {
            @Override
            public List<OnlineFriend> call() {

                final Cursor _cursor = i0.y.s.b.a(database, _statement, false, null);
                try {
                    final int _cursorIndexOfCoins = q0.a.b.b.a.v0(_cursor, "coins");
                    final int _cursorIndexOfFriendsCount = q0.a.b.b.a.v0(_cursor, "friendsCount");
                    final int _cursorIndexOfGrade = q0.a.b.b.a.v0(_cursor, "grade");
                    final int _cursorIndexOfId = q0.a.b.b.a.v0(_cursor, "id");
                    final int _cursorIndexOfName = q0.a.b.b.a.v0(_cursor, "name");
                    final int _cursorIndexOfProfile = q0.a.b.b.a.v0(_cursor, "profile");
                    final int _cursorIndexOfSkills = q0.a.b.b.a.v0(_cursor, "skills");
                    final int _cursorIndexOfStatus = q0.a.b.b.a.v0(_cursor, "status");
                    final int _cursorIndexOfUsername = q0.a.b.b.a.v0(_cursor, "username");
                    final int _cursorIndexOfCreateAt = q0.a.b.b.a.v0(_cursor, "createAt");

                    // Sized to the row count. An empty table gives an empty list.
                    final List<OnlineFriend> _result = new ArrayList<OnlineFriend>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final OnlineFriend _item;
                        final long _tmpCoins;
                        _tmpCoins = _cursor.getLong(_cursorIndexOfCoins);
                        final int _tmpFriendsCount;
                        _tmpFriendsCount = _cursor.getInt(_cursorIndexOfFriendsCount);
                        final int _tmpGrade;
                        _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Profile2 _tmpProfile;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfProfile)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfProfile);
                        }

                        _tmpProfile = converter.fromJson(_tmp);

                        final long _tmpSkills;
                        _tmpSkills = _cursor.getLong(_cursorIndexOfSkills);
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final Long _tmpCreateAt;
                        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
                            _tmpCreateAt = null;
                        } else {
                            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                        }
                        _item = new OnlineFriend(_tmpCoins, _tmpFriendsCount, _tmpGrade, _tmpId, _tmpName, _tmpProfile, _tmpSkills, _tmpStatus, _tmpUsername, _tmpCreateAt);
                        _result.add(_item);
                    }

                    return _result;
                } finally {
                    _cursor.close();
                }

            }

            // As in observeById, q() waits until the Callable itself is finalized, since every
            // call() reuses _statement.
            @Override
            public void finalize() {
                _statement.q();
            }
        });
    }
}
