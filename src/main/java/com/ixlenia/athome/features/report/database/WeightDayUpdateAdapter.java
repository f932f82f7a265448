/*
 * Supplies the update-by-id SQL and binds an EntityWeightDayInfo into it; WeightDayDaoImpl uses it
 * for updateDayInfo.
 */
package com.ixlenia.athome.features.report.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.features.report.bean.EntityWeightDayInfo;

public final class WeightDayUpdateAdapter extends EntityDeleteOrUpdateAdapter<EntityWeightDayInfo> {
    @Override
    public final void bind(@NonNull SQLiteStatement statement, EntityWeightDayInfo entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.month);
        statement.bindLong(3, entity.sortOrder);
        statement.bindLong(4, entity.year);
        statement.bindDouble(5, entity.weightRaw);
        statement.bindLong(6, entity.unit);
        statement.bindDouble(7, entity.weightConverted);
        // id is bound twice. Placeholder 1 rewrites the id column to the same value, and
        // placeholder 8 selects the row in the WHERE clause; if no row has that id, nothing
        // changes.
        statement.bindLong(8, entity.id);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "UPDATE OR ABORT `rp_dayweight_info` SET `id` = ?,`rp_month` = ?,`rp_day` = ?,`rp_year` = ?,`rp_Weight` = ?,`rp_unint_index` = ?,`tempWeigh` = ? WHERE `id` = ?";
    }
}
