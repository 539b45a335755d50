/*
 * Implements the Room data-access methods for the in_my_camp_user table. The constructor builds
 * one insertion adapter and five reusable SQL statements. Each update or delete method acquires
 * its statement, binds its arguments by position, runs it inside a database transaction and then
 * releases it. The read methods build an InEvsaVoUser from every column of each row. getAllNow
 * reads once, observeAll returns LiveData that the invalidation tracker re-queries when the table
 * changes, and pagingSource loads page by page through InEvsaVoUserDataSource. Every write first
 * asserts that it is off the main thread and not inside a suspending transaction, so callers must
 * run writes on a background thread.
 */
package app.camp.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.contacts.model.InEvsaVoUser;

import kotlin.jvm.functions.Function0;
import androidx.paging.PagingSource;
import androidx.paging.DataSource;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every field is created once in the constructor and shared by all calls on this instance, so the
 * statements are reused rather than recompiled for each call.
 */
public final class InEvsaVoUserDaoImpl implements InEvsaVoDao {
    /**
     * Every method uses this database for its transactions and thread assertions, and every
     * statement below is created against it.
     */
    public final RoomDatabase database;
    /**
     * Writes whole InEvsaVoUser rows; it is used by both insert and insertAll.
     */
    public final EntityInsertionAdapter<InEvsaVoUser> insertionAdapter;
    /**
     * Each shared statement is acquired before it is bound and released after it runs, so that a
     * later call can reuse it.
     */
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement clearStatement;
    public final SharedSQLiteStatement updateLastSeenStatement;
    /**
     * Holds the UPDATE that has no WHERE clause, unlike the two other update statements.
     */
    public final SharedSQLiteStatement updateSeenAtStatement;
    public final SharedSQLiteStatement updateCoinsStatement;

    public InEvsaVoUserDaoImpl(RoomDatabase database) {
        this.database = database;
        // Inserts with INSERT OR IGNORE, so a row that clashes with an existing key is skipped
        // without an error instead of replacing the stored row. The bind indexes 1 to 12 must
        // follow the column list in createQuery exactly; if they drifted apart, values would land
        // in the wrong columns.
        insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                InEvsaVoUser user = (InEvsaVoUser) value;
                statement.bindLong(1, user.getCoins());
                // Nullable strings are bound with bindNull when absent, so a user with no id is
                // stored with SQL NULL in the id column rather than an empty string.
                if (user.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, user.getId());
                }
                statement.bindLong(3, user.getLevel());
                statement.bindLong(4, user.getMutualFriends());
                if (user.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, user.getName());
                }
                statement.bindLong(6, user.getGrade());
                statement.bindLong(7, user.getTotalSkills());
                if (user.getPicture() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, user.getPicture());
                }
                if (user.getUsername() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, user.getUsername());
                }
                // The boolean is stored as an integer: true becomes 1 and false becomes 0.
                statement.bindLong(10, (long) (user.getLoading() ? 1 : 0));
                if (user.getStatus() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, user.getStatus());
                }
                // createAt is a boxed Long and is checked before unboxing, so a missing timestamp
                // is stored as NULL instead of failing.
                if (user.getCreateAt() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, user.getCreateAt());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `in_my_camp_user` (`coins`,`id`,`level`,`mutualFriends`,`name`,`grade`,`totalSkills`,`picture`,`username`,`loading`,`status`,`createAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Holds the delete statement; its single placeholder takes the id.
        deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM in_my_camp_user WHERE id=?";
            }
        };
        clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM in_my_camp_user";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // The placeholders are filled in this order: status at 1, createAt at 2, id at 3.
        // updateLastSeen binds them in that order even though its parameters arrive as status, id,
        // seenAt.
        updateLastSeenStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE in_my_camp_user SET status=? , createAt =? WHERE id=?";
            }
        };
        updateSeenAtStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // With no WHERE clause, this statement sets the same status and createAt on every
                // row in the table.
                return "UPDATE in_my_camp_user SET status=? , createAt =? ";
            }
        };
        updateCoinsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE in_my_camp_user SET coins=? WHERE id=?";
            }
        };
    }

    @Override
    public void clear() {
        // If executing or marking the transaction successful throws, the transaction ends without
        // being marked successful, so Room rolls it back. The statement is still released before
        // the exception is rethrown, so the shared statement is never left held.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = clearStatement.acquire();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } catch (Throwable exception) {
            database.endTransaction();
            clearStatement.release(statement);
            throw exception;
        }
        // On the success path, ending a transaction that was marked successful commits the delete.
        database.endTransaction();
        // release the shared statement
        clearStatement.release(statement);
    }

    @Override
    public LiveData<List<InEvsaVoUser>> observeAll() {
        // The query has no arguments. It is acquired once and kept for the lifetime of the
        // LiveData, because the callable re-runs it after each invalidation; it is released only
        // in finalize.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM in_my_camp_user", 0);
        // Listing in_my_camp_user makes the tracker re-run call whenever that table changes. The
        // false flag means the query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"in_my_camp_user"}, false, new Callable<List<InEvsaVoUser>>() {
            @Override
            public List<InEvsaVoUser> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList<InEvsaVoUser> list;
                try {
                    int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(cursor, "coins");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(cursor, "level");
                    int _cursorIndexOfMutualFriends = CursorUtil.getColumnIndexOrThrow(cursor, "mutualFriends");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(cursor, "grade");
                    int _cursorIndexOfTotalSkills = CursorUtil.getColumnIndexOrThrow(cursor, "totalSkills");
                    int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
                    int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int _cursorIndexOfLoading = CursorUtil.getColumnIndexOrThrow(cursor, "loading");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(cursor, "createAt");
                    // The list is presized to the cursor's row count. An empty table yields an
                    // empty list, never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long coins = cursor.getLong(_cursorIndexOfCoins);
                        String id = cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId);
                        int level = cursor.getInt(_cursorIndexOfLevel);
                        int mutualFriends = cursor.getInt(_cursorIndexOfMutualFriends);
                        String name = cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
                        int grade = cursor.getInt(_cursorIndexOfGrade);
                        long totalSkills = cursor.getLong(_cursorIndexOfTotalSkills);
                        String picture = cursor.isNull(_cursorIndexOfPicture) ? null : cursor.getString(_cursorIndexOfPicture);
                        String username = cursor.isNull(_cursorIndexOfUsername) ? null : cursor.getString(_cursorIndexOfUsername);
                        // Any nonzero stored value reads as true, so 1 and 2 both give loading
                        // true and only 0 gives false.
                        boolean loading = cursor.getInt(_cursorIndexOfLoading) != 0;
                        String status = cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus);
                        // createAt is checked with isNull first, because getLong would turn a NULL
                        // into 0 and make a missing timestamp look like a real one.
                        Long createAt = cursor.isNull(_cursorIndexOfCreateAt) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfCreateAt));
                        list.add(new InEvsaVoUser(coins, id, level, mutualFriends, name, grade, totalSkills, picture, username, loading, status, createAt));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                // Returns the pooled query once the callable is garbage-collected, which means
                // once the LiveData is no longer in use.
                query.release();
            }
        });
    }

    @Override
    public void insertAll(List<InEvsaVoUser> users) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so an exception on any element leaves
            // none of them committed. Rows whose key already exists are skipped by INSERT OR
            // IGNORE and do not count as a failure.
            insertionAdapter.insert(users);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateLastSeen(String status, String id, Long seenAt) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateLastSeenStatement.acquire();
        if (status == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, status);
        }
        if (seenAt == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, seenAt);
        }
        // A null id is bound as NULL, and because id=NULL is never true in SQL, the update then
        // changes no rows.
        if (id == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, id);
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } catch (Throwable exception) {
            database.endTransaction();
            updateLastSeenStatement.release(statement);
            throw exception;
        }
        database.endTransaction();
        // release the shared statement
        updateLastSeenStatement.release(statement);
    }

    @Override
    public PagingSource<Integer, InEvsaVoUser> pagingSource() {
        // Rows are ordered newest createAt first. SQLite treats NULL as smaller than any value, so
        // under DESC the rows with a null createAt come last.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM in_my_camp_user ORDER BY createAt DESC", 0);
        // wrap a data source factory into a paging source
        return (PagingSource) ((Function0) new DataSource.Factory<Integer, InEvsaVoUser>() {
            @Override
            public DataSource create() {
                // Passing the table name lets the data source learn of changes to in_my_camp_user
                // and invalidate itself, which makes paging reload.
                return new InEvsaVoUserDataSource(this, database, query, false, false, "in_my_camp_user");
            }
        }.asPagingSourceFactory()).invoke();
    }

    @Override
    public void updateSeenAt(String status, Long seenAt) {
        database.assertNotSuspendingTransaction();
        // seenAt is unboxed by bindLong, so it must be non-null here, unlike in updateLastSeen
        // where a null seenAt is bound as NULL.
        SupportSQLiteStatement statement = updateSeenAtStatement.acquire();
        if (status == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, status);
        }
        statement.bindLong(2, seenAt);
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The update has no WHERE clause, so every user in the table receives the given status
            // and createAt.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } catch (Throwable exception) {
            database.endTransaction();
            updateSeenAtStatement.release(statement);
            throw exception;
        }
        database.endTransaction();
        // release the shared statement
        updateSeenAtStatement.release(statement);
    }

    @Override
    public void deleteById(String id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteByIdStatement.acquire();
        // A null id binds NULL, and the DELETE then removes nothing, because id=NULL matches no
        // row.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } catch (Throwable exception) {
            database.endTransaction();
            deleteByIdStatement.release(statement);
            throw exception;
        }
        database.endTransaction();
        // release the shared statement
        deleteByIdStatement.release(statement);
    }

    @Override
    public List<InEvsaVoUser> getAllNow() {
        // This is a one-shot read on the calling thread. The query is returned to the pool in the
        // finally block together with the cursor, because unlike observeAll nothing reuses it
        // afterwards.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM in_my_camp_user", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<InEvsaVoUser> list;
        try {
            int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(cursor, "coins");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            int _cursorIndexOfMutualFriends = CursorUtil.getColumnIndexOrThrow(cursor, "mutualFriends");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(cursor, "grade");
            int _cursorIndexOfTotalSkills = CursorUtil.getColumnIndexOrThrow(cursor, "totalSkills");
            int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
            int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int _cursorIndexOfLoading = CursorUtil.getColumnIndexOrThrow(cursor, "loading");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(cursor, "createAt");
            // The list is sized to the result's row count; an empty table gives an empty list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long coins = cursor.getLong(_cursorIndexOfCoins);
                String id = cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId);
                int level = cursor.getInt(_cursorIndexOfLevel);
                int mutualFriends = cursor.getInt(_cursorIndexOfMutualFriends);
                String name = cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
                int grade = cursor.getInt(_cursorIndexOfGrade);
                long totalSkills = cursor.getLong(_cursorIndexOfTotalSkills);
                String picture = cursor.isNull(_cursorIndexOfPicture) ? null : cursor.getString(_cursorIndexOfPicture);
                String username = cursor.isNull(_cursorIndexOfUsername) ? null : cursor.getString(_cursorIndexOfUsername);
                boolean loading = cursor.getInt(_cursorIndexOfLoading) != 0;
                String status = cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus);
                Long createAt = cursor.isNull(_cursorIndexOfCreateAt) ? null : Long.valueOf(cursor.getLong(_cursorIndexOfCreateAt));
                list.add(new InEvsaVoUser(coins, id, level, mutualFriends, name, grade, totalSkills, picture, username, loading, status, createAt));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public void updateCoins(long coins, String id) {
        database.assertNotSuspendingTransaction();
        // For example, updateCoins(250, "u1") sets coins to 250 on the row with id u1, and a null
        // id updates nothing. Here the finally block both ends the transaction and releases the
        // statement. That covers success and failure alike: a thrown exception leaves the
        // transaction unmarked, so it is rolled back.
        SupportSQLiteStatement statement = updateCoinsStatement.acquire();
        statement.bindLong(1, coins);
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // release the shared statement
            updateCoinsStatement.release(statement);
        }
    }

    @Override
    public void insert(InEvsaVoUser inEvsaVoUser) {
        // A single user is inserted in its own transaction; if its key already exists, INSERT OR
        // IGNORE leaves the stored row unchanged.
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertionAdapter.insert(inEvsaVoUser);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
