/*
 * Turns pages of sync_contact_user query results into SyncContactUser objects for Room's
 * limit/offset paging. LimitOffsetDataSource runs the query one page at a time and passes each
 * page's cursor to convertRows, which reads the columns by name and builds one object per row.
 */
package app.camp.dao;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import app.contacts.model.SyncContactUser;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;

import java.util.ArrayList;
import java.util.List;

public class SyncContactUserDataSource extends LimitOffsetDataSource<SyncContactUser> {

    /**
     * factory is neither stored nor passed to the superclass; only the database, the query, the
     * two flags and the table names go up.
     */
    public SyncContactUserDataSource(DataSource.Factory<Integer, SyncContactUser> factory, RoomDatabase database, RoomSQLiteQuery sql, boolean inTransaction, boolean showCount, String... tables) {
        super(database, sql, inTransaction, showCount, tables);
    }

    @Override
    public List<SyncContactUser> convertRows(Cursor cursor) {
        // Column indexes are resolved by name on every page, so any column order works; a missing
        // column throws IllegalArgumentException.
        final int _cursorCoins = CursorUtil.getColumnIndexOrThrow(cursor, "coins");
        final int _cursorId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorLevel = CursorUtil.getColumnIndexOrThrow(cursor, "level");
        final int _cursorName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorGrade = CursorUtil.getColumnIndexOrThrow(cursor, "grade");
        final int _cursorTotalSkills = CursorUtil.getColumnIndexOrThrow(cursor, "totalSkills");
        final int _cursorPicture = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
        final int _cursorUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
        final int _cursorLoading = CursorUtil.getColumnIndexOrThrow(cursor, "loading");
        final int _cursorAddToCamp = CursorUtil.getColumnIndexOrThrow(cursor, "addToCamp");
        final int _cursorRequestSent = CursorUtil.getColumnIndexOrThrow(cursor, "requestSent");
        final int _cursorAttachmentType = CursorUtil.getColumnIndexOrThrow(cursor, "attachmentType");
        // convertRows neither rewinds nor closes the cursor: it reads on from the cursor's current
        // position, so a cursor still before its first row yields every row of the page.
        final List<SyncContactUser> _result = new ArrayList<SyncContactUser>(cursor.getCount());
        while (cursor.moveToNext()) {
            final SyncContactUser _item;
            final int _tmpCoins;
            _tmpCoins = cursor.getInt(_cursorCoins);
            final String _tmpId;
            // Text columns give null for SQL NULL, while numeric columns are read with getInt
            // directly.
            if (cursor.isNull(_cursorId)) {
                _tmpId = null;
            } else {
                _tmpId = cursor.getString(_cursorId);
            }
            final int _tmpLevel;
            _tmpLevel = cursor.getInt(_cursorLevel);
            final String _tmpName;
            if (cursor.isNull(_cursorName)) {
                _tmpName = null;
            } else {
                _tmpName = cursor.getString(_cursorName);
            }
            final int _tmpGrade;
            _tmpGrade = cursor.getInt(_cursorGrade);
            final int _tmpTotalSkills;
            _tmpTotalSkills = cursor.getInt(_cursorTotalSkills);
            final String _tmpPicture;
            if (cursor.isNull(_cursorPicture)) {
                _tmpPicture = null;
            } else {
                _tmpPicture = cursor.getString(_cursorPicture);
            }
            final String _tmpUsername;
            if (cursor.isNull(_cursorUsername)) {
                _tmpUsername = null;
            } else {
                _tmpUsername = cursor.getString(_cursorUsername);
            }
            final boolean _tmpLoading;
            final int _tmp;
            _tmp = cursor.getInt(_cursorLoading);
            // Each flag is true for any nonzero value: a stored 1 gives true and a stored 0 gives
            // false.
            _tmpLoading = _tmp != 0;
            final boolean _tmpAddToCamp;
            final int _tmp_1;
            _tmp_1 = cursor.getInt(_cursorAddToCamp);
            _tmpAddToCamp = _tmp_1 != 0;
            final boolean _tmpRequestSent;
            final int _tmp_2;
            _tmp_2 = cursor.getInt(_cursorRequestSent);
            _tmpRequestSent = _tmp_2 != 0;
            final boolean _tmpAttachmentType;
            final int _tmp_3;
            _tmp_3 = cursor.getInt(_cursorAttachmentType);
            _tmpAttachmentType = _tmp_3 != 0;
            // Arguments must follow the constructor order: coins, id, level, name, grade,
            // totalSkills, picture, username, then loading, addToCamp, requestSent and
            // attachmentType.
            _item = new SyncContactUser(_tmpCoins,_tmpId,_tmpLevel,_tmpName,_tmpGrade,_tmpTotalSkills,_tmpPicture,_tmpUsername,_tmpLoading,_tmpAddToCamp,_tmpRequestSent,_tmpAttachmentType);
            _result.add(_item);
        }
        // An empty page gives an empty list.
        return _result;
    }
}
