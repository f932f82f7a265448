/*
 * Binds a WaterIntake to Room's insert statement for water_intake, writing id, date, intakeAmount
 * and timestamp to parameters 1 to 4 in column order.
 */
package com.ixlenia.athome.base.templatemodel;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;

public final class WaterIntakeInsertAdapter extends EntityInsertAdapter<WaterIntake> {
  @Override
  @NonNull
  public final String createQuery() {
    // nullif maps id 0 to NULL so a new row gets an AUTOINCREMENT key, while a non-zero id makes
    // OR REPLACE overwrite that row.
    return "INSERT OR REPLACE INTO `water_intake` (`id`,`date`,`intakeAmount`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public final void bind(@NonNull final androidx.sqlite.SQLiteStatement statement, @NonNull final WaterIntake entity) {
    statement.bindLong(1, entity.getId());
    if (entity.getDate() == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, entity.getDate());
    }
    statement.bindLong(3, entity.getIntakeAmount());
    statement.bindLong(4, entity.getTimestamp());
  }
}
