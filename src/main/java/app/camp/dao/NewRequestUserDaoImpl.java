package app.camp.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import app.di.data.db.NewRequestUser;
import app.di.data.db.Profile2;
import app.di.data.db.friend.JsonConverter;

import i0.y.o;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Access to the new_request_user table. The profile is kept as JSON text in one column and turned
 * back into Profile2 when read.
 */
public final class NewRequestUserDaoImpl implements NewRequestUserDao {
    public final JsonConverter jsonConverter = new JsonConverter();
    public final i0.y.j database;
    public final i0.y.e_2<NewRequestUser> insertionAdapter;
    public final o deleteByIdStatement;
    public final o clearStatement;

    public NewRequestUserDaoImpl(i0.y.j database) {
        this.database = database;
        insertionAdapter = new i0.y.e_2(database) {
            @Override
            public void e(i0.a0.a.f statement, Object value) {
                NewRequestUser user = (NewRequestUser) value;
                // Bind indexes follow the column list of the INSERT text below, from coins at 1 to
                // username at 8.
                statement.m0(1, user.getCoins());
                statement.m0(2, user.getFriendsCount());
                statement.m0(3, user.getGrade());
                if (user.getId() == null) {
                    statement.J(4);
                } else {
                    statement.y(4, user.getId());
                }
                if (user.getName() == null) {
                    statement.J(5);
                } else {
                    statement.y(5, user.getName());
                }
                Profile2 profile = user.getProfile();
                // the profile column holds the profile as JSON
                String profileJson = new Gson().toJson(profile);
                statement.y(6, profileJson);
                statement.m0(7, user.getSkills());
                if (user.getUsername() == null) {
                    statement.J(8);
                } else {
                    statement.y(8, user.getUsername());
                }
            }

            @Override
            public String c() {
                // Because of OR IGNORE, a conflicting row is skipped, so inserting a request again
                // keeps the stored one.
                return "INSERT OR IGNORE INTO `new_request_user` (`coins`,`friendsCount`,`grade`,`id`,`name`,`profile`,`skills`,`username`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        deleteByIdStatement = new o(database) {
            @Override
            public String c() {
                return "DELETE FROM new_request_user WHERE id=?";
            }
        };
        clearStatement = new o(database) {
            @Override
            public String c() {
                return "DELETE FROM new_request_user";
            }
        };
    }

    @Override
    public void clear() {
        database.b();
        i0.a0.a.f statement = clearStatement.a();
        database.a();
        database.g();
        try {
            statement.C();
            database.k();
        } catch (Throwable exception) {
            database.h();
            // On failure the statement goes back through d() first, and then the exception is
            // rethrown unchanged.
            clearStatement.d(statement);
            throw exception;
        }
        database.h();
        // release the shared statement
        if (statement == clearStatement.c) {
            clearStatement.a.set(false);
        }
    }

    @Override
    public void deleteById(String id) {
        database.b();
        i0.a0.a.f statement = deleteByIdStatement.a();
        // A null id binds NULL, and id=NULL matches no row, so nothing is deleted.
        if (id == null) {
            statement.J(1);
        } else {
            statement.y(1, id);
        }
        database.a();
        database.g();
        try {
            statement.C();
            database.k();
        } catch (Throwable exception) {
            database.h();
            deleteByIdStatement.d(statement);
            throw exception;
        }
        database.h();
        // release the shared statement
        if (statement == deleteByIdStatement.c) {
            deleteByIdStatement.a.set(false);
        }
    }

    @Override
    public LiveData<List<NewRequestUser>> observeAll() {
        i0.y.l query = i0.y.l.i("SELECT * FROM new_request_user", 0);
        // The query is released in finalize(), not after call(), so every run of call() reuses it.
        return database.e_3.b(new String[]{"new_request_user"}, false, new Callable<List<NewRequestUser>>() {
            @Override
            public List<NewRequestUser> call() {
                Cursor cursor = i0.y.s.b.a(database, query, false, null);
                ArrayList<NewRequestUser> list;
                try {
                    int _cursorIndexOfCoins = q0.a.b.b.a.v0(cursor, "coins");
                    int _cursorIndexOfFriendsCount = q0.a.b.b.a.v0(cursor, "friendsCount");
                    int _cursorIndexOfGrade = q0.a.b.b.a.v0(cursor, "grade");
                    int _cursorIndexOfId = q0.a.b.b.a.v0(cursor, "id");
                    int _cursorIndexOfName = q0.a.b.b.a.v0(cursor, "name");
                    int _cursorIndexOfProfile = q0.a.b.b.a.v0(cursor, "profile");
                    int _cursorIndexOfSkills = q0.a.b.b.a.v0(cursor, "skills");
                    int _cursorIndexOfUsername = q0.a.b.b.a.v0(cursor, "username");
                    // The list is sized from the row count, and an empty table gives an empty
                    // list.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long coins = cursor.getLong(_cursorIndexOfCoins);
                        int friendsCount = cursor.getInt(_cursorIndexOfFriendsCount);
                        int grade = cursor.getInt(_cursorIndexOfGrade);
                        String id = cursor.isNull(_cursorIndexOfId) ? null : cursor.getString(_cursorIndexOfId);
                        String name = cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
                        // A NULL profile column is passed on to jsonConverter as null.
                        String profileJson = cursor.isNull(_cursorIndexOfProfile) ? null : cursor.getString(_cursorIndexOfProfile);
                        Profile2 profile = jsonConverter.fromJson(profileJson);
                        long skills = cursor.getLong(_cursorIndexOfSkills);
                        String username = cursor.isNull(_cursorIndexOfUsername) ? null : cursor.getString(_cursorIndexOfUsername);
                        list.add(new NewRequestUser(coins, friendsCount, grade, id, name, profile, skills, username));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.q();
            }
        });
    }

    @Override
    public void insert(NewRequestUser newRequestUser) {
        database.b();
        database.a();
        database.g();
        try {
            insertionAdapter.g(newRequestUser);
            database.k();
        } finally {
            database.h();
        }
    }
}
