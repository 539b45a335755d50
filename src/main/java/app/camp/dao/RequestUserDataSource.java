/*
 * Pages RequestUser rows for the paging library. The inherited LimitOffsetDataSource queries one
 * LIMIT/OFFSET window at a time and passes each cursor to convertRows. Compared with
 * InEvsaVoUserDataSource, its rows have fourteen columns: requestReceivedAt is text and addToCamp
 * is a boolean stored as an integer. The constructor only forwards the database, the query, the
 * two flags and the observed table names, so reloading on table changes is left to the base class.
 */
package app.camp.dao;

import androidx.room.util.CursorUtil;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import android.database.Cursor;

import app.contacts.model.RequestUser;

import androidx.paging.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a paged source that maps each cursor page to RequestUser objects. Unlike
 * InEvsaVoUserDataSource, it also reads requestReceivedAt and addToCamp.
 */
public class RequestUserDataSource extends LimitOffsetDataSource<RequestUser> {
    /**
     * Create a new datasource.
     *
     * @param db          The database
     * @param sourceQuery The SQL query from where to get the data.
     * @param tables      Observed table names to know when there's new data
     */
    public RequestUserDataSource(DataSource.Factory<Integer, RequestUser> creator, RoomDatabase db, RoomSQLiteQuery sourceQuery, boolean inTransaction, boolean registerObserver, String... tables) {
        // The table names passed here are the ones whose changes invalidate this data source.
        super(db, sourceQuery, inTransaction, registerObserver, tables);
    }

    @Override
    public List<RequestUser> convertRows(Cursor cursor) {
        // All fourteen columns are resolved by name once per page. A query that leaves any of them
        // out makes getColumnIndexOrThrow throw before any row is read.
        final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(cursor, "coins");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(cursor, "level");
        final int _cursorIndexOfMutualFriends = CursorUtil.getColumnIndexOrThrow(cursor, "mutualFriends");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
        final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(cursor, "grade");
        final int _cursorIndexOfTotalSkills = CursorUtil.getColumnIndexOrThrow(cursor, "totalSkills");
        // requestReceivedAt is read as text with getString, not as a number like createAt.
        final int _cursorIndexOfRequestReceivedAt = CursorUtil.getColumnIndexOrThrow(cursor, "requestReceivedAt");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
        final int _cursorIndexOfAddToCamp = CursorUtil.getColumnIndexOrThrow(cursor, "addToCamp");
        final int _cursorIndexOfLoading = CursorUtil.getColumnIndexOrThrow(cursor, "loading");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(cursor, "createAt");
        // The list is sized to the rows in the current page window.
        final List<RequestUser> _result = new ArrayList<RequestUser>(cursor.getCount());
        while (cursor.moveToNext()) {
            final RequestUser _item;
            final int _tmpCoins;
            // coins and totalSkills are read with getInt, so they arrive as int, not as long the
            // way InEvsaVoUserDataSource reads them.
            _tmpCoins = cursor.getInt(_cursorIndexOfCoins);
            final String _tmpId;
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
            final String _tmpPicture;
            if (cursor.isNull(_cursorIndexOfPicture)) {
                _tmpPicture = null;
            } else {
                _tmpPicture = cursor.getString(_cursorIndexOfPicture);
            }
            final int _tmpGrade;
            _tmpGrade = cursor.getInt(_cursorIndexOfGrade);
            final int _tmpTotalSkills;
            // totalSkills is read with getInt, to match the int the RequestUser constructor takes
            // in this position.
            _tmpTotalSkills = cursor.getInt(_cursorIndexOfTotalSkills);
            final String _tmpRequestReceivedAt;
            if (cursor.isNull(_cursorIndexOfRequestReceivedAt)) {
                _tmpRequestReceivedAt = null;
            } else {
                _tmpRequestReceivedAt = cursor.getString(_cursorIndexOfRequestReceivedAt);
            }
            final String _tmpUsername;
            if (cursor.isNull(_cursorIndexOfUsername)) {
                _tmpUsername = null;
            } else {
                _tmpUsername = cursor.getString(_cursorIndexOfUsername);
            }
            final boolean _tmpAddToCamp;
            final int _tmp;
            _tmp = cursor.getInt(_cursorIndexOfAddToCamp);
            // addToCamp is true for any nonzero stored value, so 1 means added and 0 means not.
            _tmpAddToCamp = _tmp != 0;
            final boolean _tmpLoading;
            final int _tmp_1;
            _tmp_1 = cursor.getInt(_cursorIndexOfLoading);
            // loading follows the same rule as addToCamp: nonzero gives true.
            _tmpLoading = _tmp_1 != 0;
            final String _tmpStatus;
            if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
            } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpCreateAt;
            // The isNull check keeps a missing createAt as null rather than the 0 that getLong
            // would return.
            if (cursor.isNull(_cursorIndexOfCreateAt)) {
                _tmpCreateAt = null;
            } else {
                _tmpCreateAt = cursor.getLong(_cursorIndexOfCreateAt);
            }
            // The constructor takes picture before grade, so the arguments follow the order
            // RequestUser expects: coins, id, level, mutualFriends, name, picture, grade,
            // totalSkills, requestReceivedAt, username, addToCamp, loading, status, createAt.
            _item = new RequestUser(_tmpCoins, _tmpId, _tmpLevel, _tmpMutualFriends, _tmpName, _tmpPicture, _tmpGrade, _tmpTotalSkills, _tmpRequestReceivedAt, _tmpUsername, _tmpAddToCamp, _tmpLoading, _tmpStatus, _tmpCreateAt);
            _result.add(_item);
        }
        return _result;
    }
}
