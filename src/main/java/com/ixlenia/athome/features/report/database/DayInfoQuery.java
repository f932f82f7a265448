/*
 * Runs the single-day lookup behind WeightDayDao.findDayInfo. WeightDayDaoImpl builds one with the
 * month, day and year and hands it to DBUtil.performSuspending, which calls invoke with a
 * SQLiteConnection. invoke prepares the select, binds the three values, reads at most one row into
 * an EntityWeightDayInfo and closes the statement whether or not a step throws.
 */
package com.ixlenia.athome.features.report.database;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.features.report.bean.EntityWeightDayInfo;

import kotlin.jvm.functions.Function1;

public final class DayInfoQuery implements Function1 {
    public final int day;
    public final int month;
    public final int year;

    /**
     * Parameters come in month, day, year order, the same order WeightDayDaoImpl passes them;
     * swapping two of them would quietly query a different date.
     */
    public DayInfoQuery(int month, int day, int year) {
        this.month = month;
        this.day = day;
        this.year = year;
    }

    @Override
    public final Object invoke(Object obj) {
        int _argIndex = this.month;
        int _argIndex2 = this.day;
        int _argIndex3 = this.year;
        SQLiteStatement _stmt = ((SQLiteConnection) obj).prepare("select * from rp_dayweight_info where rp_month=? and rp_day=? and rp_year=?");
        try {
            // Placeholder positions follow the SQL text, so month is 1, day 2 and year 3.
            _stmt.bindLong(1, _argIndex);
            _stmt.bindLong(2, _argIndex2);
            _stmt.bindLong(3, _argIndex3);
            // Column positions are looked up by name once, before stepping, and a missing column
            // throws instead of reading the wrong slot.
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rp_month");
            int _cursorIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rp_day");
            int _cursorIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rp_year");
            int _cursorIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rp_Weight");
            int _cursorIndexOfUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rp_unint_index");
            int _cursorIndexOfTempWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tempWeigh");
            EntityWeightDayInfo _result = null;
            // Only the first matching row is read. With no match the result stays null, and any
            // further rows for the same date are ignored.
            if (_stmt.step()) {
                EntityWeightDayInfo _tmpResult = new EntityWeightDayInfo();
                _tmpResult.id = (int) _stmt.getLong(_cursorIndexOfId);
                _tmpResult.month = (int) _stmt.getLong(_cursorIndexOfMonth);
                // rp_day is stored into sortOrder, and each integer column read as a long is
                // narrowed to int.
                _tmpResult.sortOrder = (int) _stmt.getLong(_cursorIndexOfDay);
                _tmpResult.year = (int) _stmt.getLong(_cursorIndexOfYear);
                _tmpResult.weightRaw = _stmt.getDouble(_cursorIndexOfWeight);
                _tmpResult.unit = (int) _stmt.getLong(_cursorIndexOfUnit);
                _tmpResult.weightConverted = _stmt.getDouble(_cursorIndexOfTempWeight);
                _result = _tmpResult;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
