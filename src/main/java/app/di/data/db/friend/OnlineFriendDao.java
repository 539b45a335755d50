/*
 * Stores and reads OnlineFriend rows through Room. The constructor compiles one insert adapter and
 * four shared statements once; the write methods borrow a statement, bind arguments, execute it
 * and hand it back, so calls reuse compiled SQL instead of preparing it again. getAll reads the
 * table once into a list, while observeById and observeAll return LiveData whose query re-runs
 * whenever Room's invalidation tracker reports a change to online_friend, so writes made through
 * this class can push fresh values to observers. The profile column is written with Gson and read
 * back through converter.
 */
package app.di.data.db.friend;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import app.di.data.db.OnlineFriend;
import app.di.data.db.Profile2;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * RequestStore backed by the online_friend table. Each write runs one statement between
 * database.beginTransaction() and database.endTransaction(). Reads map every column by name into OnlineFriend, and the profile
 * column holds JSON text.
 */
public final class OnlineFriendDao implements RequestStore {
    /**
     * Every statement and query here runs against this database, and all writes go through its
     * transaction calls and thread assertions.
     */
    public final RoomDatabase database;
    /**
     * Used on each read path to turn the profile text back into a Profile2; the insert path builds
     * its own Gson for the opposite direction.
     */
    public final JsonConverter converter = new JsonConverter();
    /**
     * Binds a whole OnlineFriend into INSERT OR IGNORE, so a row that would break a uniqueness
     * constraint is skipped silently instead of replacing the stored one.
     */
    public final EntityInsertionAdapter<OnlineFriend> insertAdapter;
    /**
     * Shared compiled DELETE for one id; callers take it with acquire and give it back with
     * release.
     */
    public final SharedSQLiteStatement deleteByIdAdapter;
    /**
     * Deletes every row; it takes no parameters.
     */
    public final SharedSQLiteStatement deleteAllAdapter;
    /**
     * Updates status and createAt on the row whose id matches; bind order is status, time, id.
     */
    public final SharedSQLiteStatement updateStatusAdapter;
    /**
     * Same SET clause with no WHERE, so it touches every row in the table.
     */
    public final SharedSQLiteStatement updateAllAdapter;

    public OnlineFriendDao(RoomDatabase database) {
        this.database = database;
        // The ten placeholders follow the column list, so index 1 is coins and index 10 is
        // createAt; adding or moving a column means changing both the SQL and every bind index
        // below.
        insertAdapter = new EntityInsertionAdapter<OnlineFriend>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `online_friend` (`coins`,`friendsCount`,`grade`,`id`,`name`,`profile`,`skills`,`status`,`username`,`createAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OnlineFriend entity) {
                // The three numeric columns are bound without a null check, while the text columns
                // and createAt below bind SQL NULL when their getter returns null.
                stmt.bindLong(1, entity.getCoins());
                stmt.bindLong(2, entity.getFriendsCount());
                stmt.bindLong(3, entity.getGrade());
                if (entity.getId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getId());
                }

                if (entity.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getName());
                }

                JsonConverter Profile2JsonConverter = converter;
                // Convert Profile to JSON string

                Profile2 squadUser = entity.getProfile();
                Objects.requireNonNull(Profile2JsonConverter);

                String _tmp;
                Gson gson = new Gson();
                // Gson serializes a null profile to the text null, so column 6 always receives a
                // string and is never SQL NULL.
                _tmp = gson.toJson(squadUser);

                // Throws a NullPointerException naming the expression if Gson returned null, so
                // bindString never receives null.
                Intrinsics.checkNotNullExpressionValue(_tmp, "Gson().toJson(squadUser)");
                stmt.bindString(6, _tmp);

                stmt.bindLong(7, entity.getSkills());
                if (entity.getStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getStatus());
                }

                if (entity.getUsername() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getUsername());
                }

                // createAt is a boxed Long: null stays SQL NULL rather than becoming 0, which
                // matters for the ORDER BY in observeAll.
                if (entity.getCreateAt() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, entity.getCreateAt());
                }

            }
        };
        deleteByIdAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM online_friend WHERE id=?";
            }
        };
        deleteAllAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM online_friend";
            }
        };
        // Created and discarded; never stored
        new AtomicBoolean(false);
        updateStatusAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE online_friend SET status=? , createAt =? WHERE id=?";
            }
        };
        updateAllAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE online_friend SET status=? , createAt =? ";
            }
        };

    }

    @Override
    public void deleteById(String friendId) {
        // Room refuses this blocking write inside a coroutine transaction; the check runs before
        // the statement is borrowed, so a failure here leaves nothing to release.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = deleteByIdAdapter.acquire();
        // A null id binds NULL, and since id=NULL is never true in SQL, the delete then removes no
        // rows.
        if (friendId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, friendId);
        }
        // Blocking writes are refused on the main thread unless the database was built to allow
        // it; this throws before any transaction begins.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            // Only marking success lets endTransaction commit; if executeUpdateDelete throws, this
            // line is skipped and the delete is rolled back.
            database.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction and returns the statement on both success and
            // failure.
            database.endTransaction();
            deleteByIdAdapter.release(stmt);
        }
    }

    @Override
    public void clearAll() {
        database.assertNotSuspendingTransaction();
        // Nothing to bind, so the shared statement runs as compiled and empties the whole table in
        // one transaction.
        SupportSQLiteStatement stmt = deleteAllAdapter.acquire();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllAdapter.release(stmt);
        }
    }

    @Override
    public void insert(String status, String id, Long time) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = updateStatusAdapter.acquire();
        // Bind indexes follow the SQL, not the parameter list: status is 1, time is 2 and id is 3,
        // even though id comes before time in the signature.
        if (status == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, status);
        }
        // A null time stores SQL NULL in createAt, which puts that row after all timed rows in
        // observeAll's descending order.
        if (time == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, time);
        }
        if (id == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, id);
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateStatusAdapter.release(stmt);
        }
    }

    @Override
    public void update(OnlineFriend onlineFriend) {
        // Writes the full entity through insertAdapter inside one transaction; because the SQL is
        // INSERT OR IGNORE, a conflicting existing row keeps all of its old values, for example
        // its earlier status.
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The adapter borrows, binds, executes and returns its own statement, so no acquire or
            // release is needed here.
            insertAdapter.insert(onlineFriend);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }


    @Override
    public List<OnlineFriend> getAll() {
        final String _sql = "SELECT * FROM online_friend";
        // Zero bind arguments; the statement goes back to Room's pool in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Indexes are resolved by column name once, before the loop, and throw if a column is
            // absent from the result.
            final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "coins");
            final int _cursorIndexOfFriendsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "friendsCount");
            final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
            final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");

            // getCount sizes the list up front, so for example 12 rows fill a list with capacity
            // 12 without regrowing.
            final List<OnlineFriend> _result = new ArrayList<OnlineFriend>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final OnlineFriend _item;
                final long _tmpCoins;
                // Primitive columns are read without an isNull check; only the text columns,
                // profile and createAt are tested first.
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

                // The JSON text, or null when the column is NULL, goes to converter.fromJson, and
                // its result becomes the entity's profile.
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
                // Argument order mirrors the INSERT column list, coins first and createAt last.
                _item = new OnlineFriend(_tmpCoins, _tmpFriendsCount, _tmpGrade, _tmpId, _tmpName, _tmpProfile, _tmpSkills, _tmpStatus, _tmpUsername, _tmpCreateAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and statement are freed even if a row fails to map; the returned list holds
            // no reference to either.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateTimestamp(String status, Long time) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = updateAllAdapter.acquire();
        if (status == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, status);
        }

        // time is unboxed for bindLong, so unlike status it must not be null; a null time throws
        // NullPointerException before the transaction starts.
        stmt.bindLong(2, time);

        database.assertNotMainThread();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateAllAdapter.release(stmt);
        }
    }

    @Override
    public LiveData<OnlineFriend> observeById(String id) {
        final String _sql = "SELECT * FROM online_friend WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The id is bound here, once, and the same bound statement serves every re-run of call().
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }


        // The table array is what the invalidation tracker watches; false means each run is not
        // wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"online_friend"}, false, new Callable<OnlineFriend>() {
            @Override
            public OnlineFriend call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "coins");
                    final int _cursorIndexOfFriendsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "friendsCount");
                    final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
                    final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");

                    final OnlineFriend _result;
                    // Only the first matching row is mapped; if several rows share the id, the
                    // rest are ignored.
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

                        // Same profile decoding as getAll: the text, or null for a NULL column,
                        // goes through converter.fromJson.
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
                    // Only the cursor closes per run; the statement must outlive call() because
                    // the LiveData may run it again.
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
    public LiveData<List<OnlineFriend>> observeAll() {
        final String _sql = "SELECT * FROM online_friend  ORDER BY createAt DESC";
        // No parameters, so the statement is shared by every run without rebinding.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);


        return database.getInvalidationTracker().createLiveData(new String[]{"online_friend"}, false, new Callable<List<OnlineFriend>>() {
            @Override
            public List<OnlineFriend> call() {

                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "coins");
                    final int _cursorIndexOfFriendsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "friendsCount");
                    final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
                    final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
                    final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");

                    // An empty table produces an empty list, so observers receive an empty list
                    // rather than null.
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

                        // Profile text is decoded per row exactly as in getAll.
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
                    // The cursor closes after each run, while the statement is kept for the next
                    // one and freed in finalize.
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
