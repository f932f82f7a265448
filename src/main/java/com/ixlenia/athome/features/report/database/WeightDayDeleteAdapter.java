/*
 * Binds the delete-by-id statement for EntityWeightDayInfo. createQuery supplies the SQL and bind
 * fills its single placeholder with the entity's id, so only the row with that primary key is
 * removed.
 */
package com.ixlenia.athome.features.report.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.features.report.bean.EntityWeightDayInfo;

public final class WeightDayDeleteAdapter extends EntityDeleteOrUpdateAdapter<EntityWeightDayInfo> {
    @Override
    public final void bind(@NonNull SQLiteStatement statement, EntityWeightDayInfo entity) {
        statement.bindLong(1, entity.id);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM `rp_dayweight_info` WHERE `id` = ?";
    }
}
