package app.camp.dao;

import android.database.Cursor;

import app.contacts.model.SyncContactUser;

import i0.a.s;
import i0.y.j;
import i0.y.l;
import i0.y.r.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns each page's cursor into SyncContactUser objects for pagingSource.
 */
public class SyncContactUserDataSource extends a<SyncContactUser> {

    public SyncContactUserDataSource(s.b<Integer, SyncContactUser> factory, j database, l sql, boolean inTransaction, boolean showCount, String... tables) {
        super(database, sql, inTransaction, showCount, tables);
    }

    @Override
    public List<SyncContactUser> c(Cursor cursor) {
        final int _cursorCoins = q0.a.b.b.a.v0(cursor, "coins");
        final int _cursorId = q0.a.b.b.a.v0(cursor, "id");
        final int _cursorLevel = q0.a.b.b.a.v0(cursor, "level");
        final int _cursorName = q0.a.b.b.a.v0(cursor, "name");
        final int _cursorGrade = q0.a.b.b.a.v0(cursor, "grade");
        final int _cursorTotalSkills = q0.a.b.b.a.v0(cursor, "totalSkills");
        final int _cursorPicture = q0.a.b.b.a.v0(cursor, "picture");
        final int _cursorUsername = q0.a.b.b.a.v0(cursor, "username");
        final int _cursorLoading = q0.a.b.b.a.v0(cursor, "loading");
        final int _cursorAddToCamp = q0.a.b.b.a.v0(cursor, "addToCamp");
        final int _cursorRequestSent = q0.a.b.b.a.v0(cursor, "requestSent");
        final int _cursorAttachmentType = q0.a.b.b.a.v0(cursor, "attachmentType");
        final List<SyncContactUser> _result = new ArrayList<SyncContactUser>(cursor.getCount());
        while (cursor.moveToNext()) {
            final SyncContactUser _item;
            final int _tmpCoins;
            _tmpCoins = cursor.getInt(_cursorCoins);
            final String _tmpId;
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
            // Any non-zero stored value reads as true, so 2 is true as well as 1.
            final int _tmp;
            _tmp = cursor.getInt(_cursorLoading);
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
            // Positional arguments must match the constructor order. grade and totalSkills are
            // both ints and the four booleans are adjacent, so a swap still compiles but fills the
            // wrong field.
            _item = new SyncContactUser(_tmpCoins,_tmpId,_tmpLevel,_tmpName,_tmpGrade,_tmpTotalSkills,_tmpPicture,_tmpUsername,_tmpLoading,_tmpAddToCamp,_tmpRequestSent,_tmpAttachmentType);
            _result.add(_item);
        }
        return _result;
    }
}
