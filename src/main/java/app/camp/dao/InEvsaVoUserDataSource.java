/*
 * Pages InEvsaVoUser rows for the paging library. The inherited LimitOffsetDataSource runs the
 * source query one LIMIT/OFFSET window at a time and passes each window's cursor to convertRows.
 * convertRows looks up the column positions by name and builds one object per row. The constructor
 * only forwards the database, the query, the transaction and observer flags and the observed table
 * names to the base class. The base class uses those table names to detect changes and trigger a
 * reload.
 */
package app.camp.dao;

import androidx.room.util.CursorUtil;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import android.database.Cursor;

import app.contacts.model.InEvsaVoUser;

import androidx.paging.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a paged source over in_my_camp_user. It turns each cursor page into InEvsaVoUser
 * objects, using the same column mapping as InEvsaVoUserDaoImpl.
 */
public class InEvsaVoUserDataSource extends LimitOffsetDataSource<InEvsaVoUser> {

    /**
     * Create a new datasource.
     *
     * @param db          The database
     * @param sourceQuery The SQL query from where to get the data.
     * @param tables      Observed table names to know when there's new data
     */
    public InEvsaVoUserDataSource(DataSource.Factory<Integer, InEvsaVoUser> creator, RoomDatabase db, RoomSQLiteQuery sourceQuery, boolean inTransaction, boolean registerObserver, String... tables) {
        // The base class owns the query, the row counting and the observation of the listed
        // tables; this class adds only the row mapping.
        super(db, sourceQuery, inTransaction, registerObserver, tables);
    }

    @Override
    public List<InEvsaVoUser> convertRows(Cursor cursor) {
        // Column positions are resolved by name once per page rather than once per row.
        // getColumnIndexOrThrow throws if a column is missing, so the source query must select all
        // twelve columns.
        final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(cursor, "coins");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(cursor, "level");
        final int _cursorIndexOfMutualFriends = CursorUtil.getColumnIndexOrThrow(cursor, "mutualFriends");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(cursor, "grade");
        final int _cursorIndexOfTotalSkills = CursorUtil.getColumnIndexOrThrow(cursor, "totalSkills");
        final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
        final int _cursorIndexOfLoading = CursorUtil.getColumnIndexOrThrow(cursor, "loading");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(cursor, "createAt");
        // The list is sized to the rows in this page only, not to the whole table.
        final List<InEvsaVoUser> _result = new ArrayList<InEvsaVoUser>(cursor.getCount());
        while (cursor.moveToNext()) {
            final InEvsaVoUser _item;
            final long _tmpCoins;
            // coins is read as a long, matching the long the entity constructor takes in this
            // position.
            _tmpCoins = cursor.getLong(_cursorIndexOfCoins);
            final String _tmpId;
            // Nullable text columns are checked with isNull first, so a NULL stays null instead of
            // going through getString.
            if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
            }
            final int _tmpLevel;
            _tmpLevel = cursor.getInt(_cursorIndexOfLevel);
            final int _tmpMutualFriends;
            _tmpMutualFriends = cursor.getInt(_cursorIndexOfMutualFriends);
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final int _tmpGrade;
            _tmpGrade = cursor.getInt(_cursorIndexOfGrade);
            final long _tmpTotalSkills;
            _tmpTotalSkills = cursor.getLong(_cursorIndexOfTotalSkills);
            final String _tmpPicture;
            if (cursor.isNull(_cursorIndexOfPicture)) {
                _tmpPicture = null;
            } else {
                _tmpPicture = cursor.getString(_cursorIndexOfPicture);
            }
            final String _tmpUsername;
            if (cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
            } else {
                _tmpUsername = cursor.getString(_cursorIndexOfUsername);
            }
            final boolean _tmpLoading;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfLoading);
            // Any nonzero stored value becomes true, and only 0 becomes false.
            _tmpLoading = _tmp != 0;
            final String _tmpStatus;
            if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
            } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpCreateAt;
            // The isNull check keeps a missing timestamp as null, since getLong would read NULL as
            // 0.
            if (cursor.isNull(_cursorIndexOfCreateAt)) {
                _tmpCreateAt = null;
            } else {
                _tmpCreateAt = cursor.getLong(_cursorIndexOfCreateAt);
            }
            // The argument order must follow the InEvsaVoUser constructor, not the column lookup
            // order above.
            _item = new InEvsaVoUser(_tmpCoins, _tmpId, _tmpLevel, _tmpMutualFriends, _tmpName, _tmpGrade, _tmpTotalSkills, _tmpPicture, _tmpUsername, _tmpLoading, _tmpStatus, _tmpCreateAt);
            // Rows are added in cursor order, which keeps the ordering of the source query, for
            // example createAt DESC from pagingSource.
            _result.add(_item);
        }
        return _result;
    }
}
