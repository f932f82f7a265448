/*
 * Looks up one user-info row by id on a Room connection. invoke prepares the statement, binds the
 * id and resolves every column index by name. It then steps once and copies that row's columns
 * into a new entity. The statement is closed whether a row is found, none is found, or a lookup
 * throws.
 */
package com.ixlenia.athome.base.database;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;

import kotlin.jvm.functions.Function1;

/**
 * Room query body of MyUserInfoDao.getUserInfoById: "select * from table_usr_info where id=?",
 * read the same way as the whole-table query (RoomTransactionFunction1Dispatcher case 1). Null when
 * no row has that id.
 */
public final class UserInfoByIdQuery implements Function1<SQLiteConnection, MyUserInfoEntity> {
    /**
     * The id bound into the query, fixed when the object is built so each instance always asks for
     * the same row.
     */
    public final long uid;

    public UserInfoByIdQuery(long uid) {
        this.uid = uid;
    }

    @Override
    public MyUserInfoEntity invoke(SQLiteConnection connection) {
        final SQLiteStatement _statement = connection.prepare("select * from table_usr_info where id=?");
        try {
            // SQLite parameter indexes start at 1, so this fills the single ? placeholder.
            _statement.bindLong(1, uid);
            // Indexes are found by column name, not position, so the mapping does not depend on
            // the column order of select *; a missing column throws here before any row is read.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "id");
            int _columnIndexOfUserCurrentWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "usercurrentWeight");
            int _columnIndexOfUserTargetWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "userTargetWeight");
            int _columnIndexOfUserAge = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "userAge");
            int _columnIndexOfUserHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "userHeight");
            int _columnIndexOfUserUnitIndexWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "userUnitIndexWeight");
            int _columnIndexOfUserUnitIndexTargetWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "userUnitIndexTargetWeight");
            int _columnIndexOfUserUnitIndexHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "userUnitIndexHeight");
            int _columnIndexOfPointPeakWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "pointPeakWeight");
            int _columnIndexOfPointLowerWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "pointLowerWeight");
            int _columnIndexOfUserPurposeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "userPurposeIndex");
            int _columnIndexOfUserUnitsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "userUnitsIndex");
            // The statement is stepped only once, so at most the first matching row is read.
            if (!_statement.step()) {
                return null;
            }
            final MyUserInfoEntity _item = new MyUserInfoEntity();
            _item.setRowId(_statement.getLong(_columnIndexOfId));
            _item.usercurrentWeight = _statement.getDouble(_columnIndexOfUserCurrentWeight);
            _item.userTargetWeight = _statement.getDouble(_columnIndexOfUserTargetWeight);
            // Integer columns are read as long and narrowed with a cast, so a stored value outside
            // int range wraps around.
            _item.userAge = (int) _statement.getLong(_columnIndexOfUserAge);
            _item.userHeight = _statement.getDouble(_columnIndexOfUserHeight);
            _item.userUnitIndexWeight = (int) _statement.getLong(_columnIndexOfUserUnitIndexWeight);
            _item.userUnitIndexTargetWeight = (int) _statement.getLong(_columnIndexOfUserUnitIndexTargetWeight);
            _item.userUnitIndexHeight = (int) _statement.getLong(_columnIndexOfUserUnitIndexHeight);
            _item.pointPeakWeight = (int) _statement.getLong(_columnIndexOfPointPeakWeight);
            _item.pointLowerWeight = (int) _statement.getLong(_columnIndexOfPointLowerWeight);
            _item.userPurposeIndex = (int) _statement.getLong(_columnIndexOfUserPurposeIndex);
            _item.userUnitsIndex = (int) _statement.getLong(_columnIndexOfUserUnitsIndex);
            return _item;
        } finally {
            // Runs on the null return, on the entity return and when a lookup throws, so the
            // prepared statement is released on every path.
            _statement.close();
        }
    }
}
