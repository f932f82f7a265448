/*
 * Runs the month listing behind WeightDayDao.findMonthInfoList. WeightDayDaoImpl wraps it in
 * DBUtil.performSuspending, which calls invoke with a SQLiteConnection. invoke binds month and
 * year, turns every matching row into a new EntityWeightDayInfo and returns them as a list,
 * closing the statement in all cases.
 */
package com.ixlenia.athome.features.report.database;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.features.report.bean.EntityWeightDayInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MonthInfoQuery implements Function1 {
    public final int month;
    public final int year;

    public MonthInfoQuery(int month, int year) {
        this.month = month;
        this.year = year;
    }

    @Override
    public final Object invoke(Object obj) {
        int _argIndex = this.month;
        int _argIndex2 = this.year;
        // ORDER BY id DESC puts the highest id first, so when ids come from AUTOINCREMENT the most
        // recently inserted day comes first.
        SQLiteStatement _stmt = ((SQLiteConnection) obj).prepare("SELECT * FROM rp_dayweight_info WHERE rp_month = ? AND rp_year = ? ORDER BY id DESC");
        try {
            _stmt.bindLong(1, _argIndex);
            _stmt.bindLong(2, _argIndex2);
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rp_month");
            int _cursorIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rp_day");
            int _cursorIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rp_year");
            int _cursorIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rp_Weight");
            int _cursorIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rp_unint_index");
            int _cursorIndexOfTempWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempWeigh");
            // The list is created before stepping, so a month with no rows yields an empty list,
            // not null.
            List<EntityWeightDayInfo> _result = new ArrayList<>();
            while (_stmt.step()) {
                EntityWeightDayInfo _item = new EntityWeightDayInfo();
                _item.id = (int) _stmt.getLong(_cursorIndexOfId);
                _item.month = (int) _stmt.getLong(_cursorIndexOfMonth);
                // This uses the same mapping as the single-day query: rp_day goes into sortOrder
                // and long columns are narrowed to int.
                _item.sortOrder = (int) _stmt.getLong(_cursorIndexOfDay);
                _item.year = (int) _stmt.getLong(_cursorIndexOfYear);
                _item.weightRaw = _stmt.getDouble(_cursorIndexOfWeight);
                _item.unit = (int) _stmt.getLong(_cursorIndexOfUnit);
                _item.weightConverted = _stmt.getDouble(_cursorIndexOfTempWeight);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally releases the prepared statement even when a column lookup or a
            // read throws.
            _stmt.close();
        }
    }
}
