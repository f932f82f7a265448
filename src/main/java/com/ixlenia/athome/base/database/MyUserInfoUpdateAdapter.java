/*
 * Supplies the update SQL for table_usr_info and binds a user-info entity to it: twelve SET
 * values, then the key in the WHERE clause.
 */
package com.ixlenia.athome.base.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;

public final class MyUserInfoUpdateAdapter extends EntityDeleteOrUpdateAdapter {
  @Override
  public final void bind(@NonNull SQLiteStatement statement, @NonNull Object entity) {
    final MyUserInfoEntity traversalValues1 = (MyUserInfoEntity) entity;
    // Indexes 1 to 12 follow the SET column order, so id is rewritten with its own value.
    statement.bindLong(1, traversalValues1.getRowId());
    statement.bindDouble(2, traversalValues1.usercurrentWeight);
    statement.bindDouble(3, traversalValues1.userTargetWeight);
    statement.bindLong(4, traversalValues1.userAge);
    statement.bindDouble(5, traversalValues1.userHeight);
    statement.bindLong(6, traversalValues1.userUnitIndexWeight);
    statement.bindLong(7, traversalValues1.userUnitIndexTargetWeight);
    statement.bindLong(8, traversalValues1.userUnitIndexHeight);
    statement.bindLong(9, traversalValues1.pointPeakWeight);
    statement.bindLong(10, traversalValues1.pointLowerWeight);
    statement.bindLong(11, traversalValues1.userPurposeIndex);
    statement.bindLong(12, traversalValues1.userUnitsIndex);
    // The thirteenth placeholder is the WHERE id, bound from the same row id. The statement
    // therefore changes only the row whose key the entity already holds, and an id with no row
    // updates nothing.
    statement.bindLong(13, traversalValues1.getRowId());
  }

  @Override
  public final @NonNull String createQuery() {
    // OR ABORT: a constraint violation stops this statement and backs out its changes.
    return "UPDATE OR ABORT `table_usr_info` SET `id` = ?,`usercurrentWeight` = ?,`userTargetWeight` = ?,`userAge` = ?,`userHeight` = ?,`userUnitIndexWeight` = ?,`userUnitIndexTargetWeight` = ?,`userUnitIndexHeight` = ?,`pointPeakWeight` = ?,`pointLowerWeight` = ?,`userPurposeIndex` = ?,`userUnitsIndex` = ? WHERE `id` = ?";
  }
}
