/*
 * Implements the Room data-access methods for the new_request_user table. A NewRequestUser has one
 * object-valued field, profile, which is stored as JSON text in a single column. The insertion
 * adapter serializes it with Gson, and observeAll parses it back through the shared JsonConverter.
 * The delete and clear statements are acquired, bound, run in a transaction and released, and
 * insert uses the adapter inside its own transaction. Every write asserts that it is off the main
 * thread and not inside a suspending transaction. observeAll returns LiveData that is re-queried
 * whenever the table changes.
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

import com.google.gson.Gson;

import app.di.data.db.NewRequestUser;
import app.di.data.db.Profile2;
import app.di.data.db.friend.JsonConverter;

import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NewRequestUserDaoImpl implements RequestDao {
    /**
     * A single converter is shared by every observeAll query; it turns the stored profile text
     * back into a Profile2.
     */
    public final JsonConverter jsonConverter = new JsonConverter();
    public final RoomDatabase database;
    /**
     * Inserts with INSERT OR IGNORE, so inserting an id that already exists leaves the stored row
     * as it was.
     */
    public final EntityInsertionAdapter<NewRequestUser> insertionAdapter;
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement clearStatement;

    public NewRequestUserDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                // The bind indexes 1 to 8 must match the column order in createQuery. profile, at
                // position 6, is the only value that is converted before binding.
                NewRequestUser user = (NewRequestUser) value;
                statement.bindLong(1, user.getCoins());
                statement.bindLong(2, user.getFriendsCount());
                statement.bindLong(3, user.getGrade());
                if (user.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, user.getId());
                }
                if (user.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, user.getName());
                }
                Profile2 profile = user.getProfile();
                // the profile column holds the profile as JSON
                String profileJson = new Gson().toJson(profile);
                // The profile text is always bound as a string, never as NULL: for a null profile,
                // Gson's toJson produces the text null. Writing uses Gson directly while reading
                // uses jsonConverter, so both must agree on the JSON form of Profile2.
                statement.bindString(6, profileJson);
                // skills is bound as a long in column 7, after the JSON profile.
                statement.bindLong(7, user.getSkills());
                if (user.getUsername() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, user.getUsername());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `new_request_user` (`coins`,`friendsCount`,`grade`,`id`,`name`,`profile`,`skills`,`username`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM new_request_user WHERE id=?";
            }
        };
        clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM new_request_user";
            }
        };
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        // On failure the transaction is ended without being marked successful, so Room rolls it
        // back, and the statement is released before the exception propagates. On success, ending
        // the transaction commits it.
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
        database.endTransaction();
        // release the shared statement
        clearStatement.release(statement);
    }

    @Override
    public void deleteById(String id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteByIdStatement.acquire();
        // A null id binds NULL, which matches no row in id=?, so nothing is deleted.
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
    public LiveData<List<NewRequestUser>> observeAll() {
        // The query is kept for as long as the LiveData lives, because each change to
        // new_request_user re-runs the callable with it. It is released only in finalize.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM new_request_user", 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"new_request_user"}, false, new Callable<List<NewRequestUser>>() {
            @Override
            public List<NewRequestUser> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList<NewRequestUser> list;
                try {
                    int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(cursor, "coins");
                    int _cursorIndexOfFriendsCount = CursorUtil.getColumnIndexOrThrow(cursor, "friendsCount");
                    int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(cursor, "grade");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(cursor, "profile");
                    int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(cursor, "skills");
                    int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    // Presized to the row count; an empty table yields an empty list.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long coins = cursor.getLong(_cursorIndexOfCoins);
                        int friendsCount = cursor.getInt(_cursorIndexOfFriendsCount);
                        int grade = cursor.getInt(_cursorIndexOfGrade);
                        String id = cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId);
                        String name = cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
                        String profileJson = cursor.isNull(_cursorIndexOfProfile) ? null : cursor.getString(_cursorIndexOfProfile);
                        // The raw column text is passed to the converter, and a NULL column is
                        // passed as null. Whatever the converter returns for that case becomes the
                        // user's profile.
                        Profile2 profile = jsonConverter.fromJson(profileJson);
                        long skills = cursor.getLong(_cursorIndexOfSkills);
                        String username = cursor.isNull(_cursorIndexOfUsername) ? null : cursor.getString(_cursorIndexOfUsername);
                        // The arguments follow the constructor order, which here is the same as
                        // the column order used by the insert.
                        list.add(new NewRequestUser(coins, friendsCount, grade, id, name, profile, skills, username));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void insert(NewRequestUser newRequestUser) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Inserts a single request in its own transaction; the transaction commits only if the
            // insert does not throw.
            insertionAdapter.insert(newRequestUser);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
