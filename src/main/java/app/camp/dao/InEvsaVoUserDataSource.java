package app.camp.dao;

import android.database.Cursor;

import app.contacts.model.InEvsaVoUser;

import i0.a.s;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a paged source over in_my_camp_user. It turns each cursor page into InEvsaVoUser
 * objects, using the same column mapping as InEvsaVoUserDaoImpl.
 */
public class InEvsaVoUserDataSource extends i0.y.r.a<InEvsaVoUser> {

    /**
     * Create a new datasource.
     *
     * @param db          The database
     * @param sourceQuery The SQL query from where to get the data.
     * @param tables      Observed table names to know when there's new data
     */
    public InEvsaVoUserDataSource(s.b<Integer, InEvsaVoUser> creator, i0.y.j db, i0.y.l sourceQuery, boolean inTransaction, boolean registerObserver, String... tables) {
        // pagingSource passes false for both inTransaction and registerObserver, and it observes
        // only in_my_camp_user.
        super(db, sourceQuery, inTransaction, registerObserver, tables);
    }

    @Override
    public List<InEvsaVoUser> c(Cursor cursor) {
        // Each index is resolved once per page, before the row loop, rather than once per row.
        final int _cursorIndexOfCoins = q0.a.b.b.a.v0(cursor, "coins");
        final int _cursorIndexOfId = q0.a.b.b.a.v0(cursor, "id");
        final int _cursorIndexOfLevel = q0.a.b.b.a.v0(cursor, "level");
        final int _cursorIndexOfMutualFriends = q0.a.b.b.a.v0(cursor, "mutualFriends");
        final int _cursorIndexOfName = q0.a.b.b.a.v0(cursor, "name");
        final int _cursorIndexOfGrade = q0.a.b.b.a.v0(cursor, "grade");
        final int _cursorIndexOfTotalSkills = q0.a.b.b.a.v0(cursor, "totalSkills");
        final int _cursorIndexOfPicture = q0.a.b.b.a.v0(cursor, "picture");
        final int _cursorIndexOfUsername = q0.a.b.b.a.v0(cursor, "username");
        final int _cursorIndexOfLoading = q0.a.b.b.a.v0(cursor, "loading");
        final int _cursorIndexOfStatus = q0.a.b.b.a.v0(cursor, "status");
        final int _cursorIndexOfCreateAt = q0.a.b.b.a.v0(cursor, "createAt");
        // The list is presized from the cursor's row count. An empty page yields an empty list.
        final List<InEvsaVoUser> _result = new ArrayList<InEvsaVoUser>(cursor.getCount());
        while (cursor.moveToNext()) {
            final InEvsaVoUser _item;
            final long _tmpCoins;
            _tmpCoins = cursor.getLong(_cursorIndexOfCoins);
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
            // Any nonzero integer counts as true, which matches the 1/0 written by the insert
            // adapter.
            _tmpLoading = _tmp != 0;
            final String _tmpStatus;
            if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
            } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
            }
            final Long _tmpCreateAt;
            if (cursor.isNull(_cursorIndexOfCreateAt)) {
                _tmpCreateAt = null;
            } else {
                // A NULL createAt stays null rather than becoming 0. These rows are the ones that
                // sort last under the paging query's DESC order.
                _tmpCreateAt = cursor.getLong(_cursorIndexOfCreateAt);
            }
            // The argument order must follow the InEvsaVoUser constructor, not the column lookup
            // order above.
            _item = new InEvsaVoUser(_tmpCoins, _tmpId, _tmpLevel, _tmpMutualFriends, _tmpName, _tmpGrade, _tmpTotalSkills, _tmpPicture, _tmpUsername, _tmpLoading, _tmpStatus, _tmpCreateAt);
            _result.add(_item);
        }
        return _result;
    }
}
