/*
 * Binds a user-info entity's row id to a delete statement that removes the matching row from
 * table_usr_info.
 */
package com.ixlenia.athome.base.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;

public final class MyUserInfoDeleteAdapter extends EntityDeleteOrUpdateAdapter {
  @Override
  public final void bind(@NonNull SQLiteStatement statement, @NonNull Object entity) {
    final MyUserInfoEntity traversalValues1 = (MyUserInfoEntity) entity;
    // The single placeholder is the id in the WHERE clause.
    statement.bindLong(1, traversalValues1.getRowId());
  }

  @Override
  public final @NonNull String createQuery() {
    return "DELETE FROM `table_usr_info` WHERE `id` = ?";
  }
}
