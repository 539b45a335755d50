package app.camp.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.contacts.model.InEvsaVoUser;

import i0.a.b2;
import i0.a.o1;
import i0.a.s;
import i0.y.o;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Access to the in_my_camp_user table. Each write binds its parameters, runs the statement and
 * then hands the statement back, whether the run succeeds or fails.
 */
public final class InEvsaVoUserDaoImpl implements InEvsaVoUserDao {
    public final i0.y.j database;
    public final i0.y.e_2<InEvsaVoUser> insertionAdapter;
    public final o deleteByIdStatement;
    public final o clearStatement;
    public final o updateLastSeenStatement;
    public final o updateSeenAtStatement;
    public final o updateCoinsStatement;

    public InEvsaVoUserDaoImpl(i0.y.j database) {
        this.database = database;
        insertionAdapter = new i0.y.e_2(database) {
            @Override
            public void e(i0.a0.a.f statement, Object value) {
                // Bind indexes are 1-based and must follow the column list of the INSERT text
                // below, for example coins is 1, id is 2 and createAt is 12. Nullable fields bind
                // SQL NULL rather than a placeholder value.
                InEvsaVoUser user = (InEvsaVoUser) value;
                statement.m0(1, user.getCoins());
                if (user.getId() == null) {
                    statement.J(2);
                } else {
                    statement.y(2, user.getId());
                }
                statement.m0(3, user.getLevel());
                statement.m0(4, user.getMutualFriends());
                if (user.getName() == null) {
                    statement.J(5);
                } else {
                    statement.y(5, user.getName());
                }
                statement.m0(6, user.getGrade());
                statement.m0(7, user.getTotalSkills());
                if (user.getPicture() == null) {
                    statement.J(8);
                } else {
                    statement.y(8, user.getPicture());
                }
                if (user.getUsername() == null) {
                    statement.J(9);
                } else {
                    statement.y(9, user.getUsername());
                }
                // loading is stored as an integer, 1 for true and 0 for false. Readers treat any
                // nonzero value as true.
                statement.m0(10, (long) (user.getLoading() ? 1 : 0));
                if (user.getStatus() == null) {
                    statement.J(11);
                } else {
                    statement.y(11, user.getStatus());
                }
                if (user.getCreateAt() == null) {
                    statement.J(12);
                } else {
                    statement.m0(12, user.getCreateAt());
                }
            }

            @Override
            public String c() {
                // Because of OR IGNORE, a row that conflicts with an existing one is skipped, not
                // replaced. Inserting a user that is already stored keeps the old values.
                return "INSERT OR IGNORE INTO `in_my_camp_user` (`coins`,`id`,`level`,`mutualFriends`,`name`,`grade`,`totalSkills`,`picture`,`username`,`loading`,`status`,`createAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        deleteByIdStatement = new o(database) {
            @Override
            public String c() {
                return "DELETE FROM in_my_camp_user WHERE id=?";
            }
        };
        clearStatement = new o(database) {
            @Override
            public String c() {
                return "DELETE FROM in_my_camp_user";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        updateLastSeenStatement = new o(database) {
            @Override
            public String c() {
                // This changes at most the row with the given id. With a null id the test id=NULL
                // is never true, so no row changes.
                return "UPDATE in_my_camp_user SET status=? , createAt =? WHERE id=?";
            }
        };
        updateSeenAtStatement = new o(database) {
            @Override
            public String c() {
                // There is no WHERE clause, so every row in the table gets the same status and
                // createAt.
                return "UPDATE in_my_camp_user SET status=? , createAt =? ";
            }
        };
        updateCoinsStatement = new o(database) {
            @Override
            public String c() {
                // Only coins is written, and all other columns keep their values.
                return "UPDATE in_my_camp_user SET coins=? WHERE id=?";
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
    public LiveData<List<InEvsaVoUser>> observeAll() {
        i0.y.l query = i0.y.l.i("SELECT * FROM in_my_camp_user", 0);
        // The query is released in finalize(), not at the end of call(), so every run of call()
        // can reuse it.
        return database.e_3.b(new String[]{"in_my_camp_user"}, false, new Callable<List<InEvsaVoUser>>() {
            @Override
            public List<InEvsaVoUser> call() {
                Cursor cursor = i0.y.s.b.a(database, query, false, null);
                ArrayList<InEvsaVoUser> list;
                try {
                    int _cursorIndexOfCoins = q0.a.b.b.a.v0(cursor, "coins");
                    int _cursorIndexOfId = q0.a.b.b.a.v0(cursor, "id");
                    int _cursorIndexOfLevel = q0.a.b.b.a.v0(cursor, "level");
                    int _cursorIndexOfMutualFriends = q0.a.b.b.a.v0(cursor, "mutualFriends");
                    int _cursorIndexOfName = q0.a.b.b.a.v0(cursor, "name");
                    int _cursorIndexOfGrade = q0.a.b.b.a.v0(cursor, "grade");
                    int _cursorIndexOfTotalSkills = q0.a.b.b.a.v0(cursor, "totalSkills");
                    int _cursorIndexOfPicture = q0.a.b.b.a.v0(cursor, "picture");
                    int _cursorIndexOfUsername = q0.a.b.b.a.v0(cursor, "username");
                    int _cursorIndexOfLoading = q0.a.b.b.a.v0(cursor, "loading");
                    int _cursorIndexOfStatus = q0.a.b.b.a.v0(cursor, "status");
                    int _cursorIndexOfCreateAt = q0.a.b.b.a.v0(cursor, "createAt");
                    // The list is sized from the row count. An empty table gives an empty list,
                    // never null.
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
                        // createAt stays null for a NULL column instead of becoming 0.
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
                query.q();
            }
        });
    }

    @Override
    public void insertAll(List<InEvsaVoUser> users) {
        database.b();
        database.a();
        database.g();
        try {
            insertionAdapter.f(users);
            database.k();
        } finally {
            database.h();
        }
    }

    @Override
    public void updateLastSeen(String status, String id, Long seenAt) {
        database.b();
        i0.a0.a.f statement = updateLastSeenStatement.a();
        if (status == null) {
            statement.J(1);
        } else {
            statement.y(1, status);
        }
        if (seenAt == null) {
            statement.J(2);
        } else {
            statement.m0(2, seenAt);
        }
        if (id == null) {
            statement.J(3);
        } else {
            statement.y(3, id);
        }
        database.a();
        database.g();
        try {
            statement.C();
            database.k();
        } catch (Throwable exception) {
            database.h();
            updateLastSeenStatement.d(statement);
            throw exception;
        }
        database.h();
        // release the shared statement
        if (statement == updateLastSeenStatement.c) {
            updateLastSeenStatement.a.set(false);
        }
    }

    @Override
    public o1<Integer, InEvsaVoUser> pagingSource() {
        // SQLite sorts NULL below every value, so with DESC the rows without createAt come last.
        // For example, createAt values come out as 300, then 100, then NULL.
        i0.y.l query = i0.y.l.i("SELECT * FROM in_my_camp_user ORDER BY createAt DESC", 0);
        // wrap a data source factory into a paging source
        return (o1) ((b2) new s.b<Integer, InEvsaVoUser>() {
            @Override
            public s b() {
                return new InEvsaVoUserDataSource(this, database, query, false, false, "in_my_camp_user");
            }
        }.a()).d();
    }

    @Override
    public void updateSeenAt(String status, Long seenAt) {
        database.b();
        i0.a0.a.f statement = updateSeenAtStatement.a();
        if (status == null) {
            statement.J(1);
        } else {
            statement.y(1, status);
        }
        // seenAt is unboxed here, so callers must pass a non-null value. status may be null.
        statement.m0(2, seenAt);
        database.a();
        database.g();
        try {
            statement.C();
            database.k();
        } catch (Throwable exception) {
            database.h();
            updateSeenAtStatement.d(statement);
            throw exception;
        }
        database.h();
        // release the shared statement
        if (statement == updateSeenAtStatement.c) {
            updateSeenAtStatement.a.set(false);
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
    public List<InEvsaVoUser> getAllNow() {
        // The query runs only once here, so it is released in the finally block below rather than
        // kept as in observeAll.
        i0.y.l query = i0.y.l.i("SELECT * FROM in_my_camp_user", 0);
        database.b();
        Cursor cursor = i0.y.s.b.a(database, query, false, null);
        ArrayList<InEvsaVoUser> list;
        try {
            int _cursorIndexOfCoins = q0.a.b.b.a.v0(cursor, "coins");
            int _cursorIndexOfId = q0.a.b.b.a.v0(cursor, "id");
            int _cursorIndexOfLevel = q0.a.b.b.a.v0(cursor, "level");
            int _cursorIndexOfMutualFriends = q0.a.b.b.a.v0(cursor, "mutualFriends");
            int _cursorIndexOfName = q0.a.b.b.a.v0(cursor, "name");
            int _cursorIndexOfGrade = q0.a.b.b.a.v0(cursor, "grade");
            int _cursorIndexOfTotalSkills = q0.a.b.b.a.v0(cursor, "totalSkills");
            int _cursorIndexOfPicture = q0.a.b.b.a.v0(cursor, "picture");
            int _cursorIndexOfUsername = q0.a.b.b.a.v0(cursor, "username");
            int _cursorIndexOfLoading = q0.a.b.b.a.v0(cursor, "loading");
            int _cursorIndexOfStatus = q0.a.b.b.a.v0(cursor, "status");
            int _cursorIndexOfCreateAt = q0.a.b.b.a.v0(cursor, "createAt");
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
            query.q();
        }
        return list;
    }

    @Override
    public void updateCampId(long coins, String id) {
        database.b();
        // This sets coins for the row with the given id. A null id matches no row.
        i0.a0.a.f statement = updateCoinsStatement.a();
        statement.m0(1, coins);
        if (id == null) {
            statement.J(2);
        } else {
            statement.y(2, id);
        }
        database.a();
        database.g();
        try {
            statement.C();
            database.k();
        } finally {
            database.h();
            // release the shared statement
            if (statement == updateCoinsStatement.c) {
                updateCoinsStatement.a.set(false);
            }
        }
    }

    @Override
    public void insert(InEvsaVoUser inEvsaVoUser) {
        database.b();
        database.a();
        database.g();
        try {
            insertionAdapter.g(inEvsaVoUser);
            database.k();
        } finally {
            database.h();
        }
    }
}
