/*
 * Supplies the insert SQL and binds the seven fields of an EntityWeightDayInfo in column order;
 * WeightDayDaoImpl uses it for insertDayInfo.
 */
package com.ixlenia.athome.features.report.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.features.report.bean.EntityWeightDayInfo;

public final class WeightDayInsertAdapter extends EntityInsertAdapter<EntityWeightDayInfo> {
    @Override
    public final void bind(@NonNull SQLiteStatement statement, EntityWeightDayInfo entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.month);
        statement.bindLong(3, entity.sortOrder);
        statement.bindLong(4, entity.year);
        statement.bindDouble(5, entity.weightRaw);
        statement.bindLong(6, entity.unit);
        statement.bindDouble(7, entity.weightConverted);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so AUTOINCREMENT chooses the id. A nonzero id
        // such as 5 is inserted as given, and OR ABORT fails the insert if that id already exists.
        return "INSERT OR ABORT INTO `rp_dayweight_info` (`id`,`rp_month`,`rp_day`,`rp_year`,`rp_Weight`,`rp_unint_index`,`tempWeigh`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
