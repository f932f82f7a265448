/*
 * Supplies the insert SQL for table_usr_info and binds a user-info entity's twelve fields to its
 * placeholders, in column order.
 */
package com.ixlenia.athome.base.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;

public final class MyUserInfoInsertAdapter extends EntityInsertAdapter {
  @Override
  public final void bind(@NonNull SQLiteStatement statement, @NonNull Object entity) {
    final MyUserInfoEntity traversalValues1 = (MyUserInfoEntity) entity;
    // Index 1 feeds nullif(?, 0), so a row id of 0 is written as NULL and any other id is written
    // as given.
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
  }

  @Override
  public final @NonNull String createQuery() {
    // OR IGNORE: a row whose key already exists is skipped without error. The column list must
    // stay in step with bind indexes 1 to 12, so adding a field means changing both.
    return "INSERT OR IGNORE INTO `table_usr_info` (`id`,`usercurrentWeight`,`userTargetWeight`,`userAge`,`userHeight`,`userUnitIndexWeight`,`userUnitIndexTargetWeight`,`userUnitIndexHeight`,`pointPeakWeight`,`pointLowerWeight`,`userPurposeIndex`,`userUnitsIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
  }
}
