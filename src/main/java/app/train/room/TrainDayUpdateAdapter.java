/*
 * Binds a TrainDayModel to an UPDATE of its train_day row, for use as a Room update adapter.
 * createQuery supplies the SQL, and bind fills its 18 parameters in the same order as the SET
 * list. bind uses the repository's converters to turn the i18n fields and the action list into
 * text, so it depends on __db.converters being available when it runs.
 */
package app.train.room;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.ixlenia.athome.features.train.model.TrainActionModel;
import com.ixlenia.athome.features.train.model.TrainDayModel;

import java.util.ArrayList;
import java.util.List;

public final class TrainDayUpdateAdapter extends EntityDeleteOrUpdateAdapter {
  public final TrainDayRepositoryImpl __db;

  public TrainDayUpdateAdapter(final TrainDayRepositoryImpl __db) {
    this.__db = __db;
  }

  @Override
  @NonNull
  public final String createQuery() {
    // There are 17 SET placeholders plus one in the WHERE clause; OR ABORT rolls back only this
    // statement's change if it hits a constraint violation.
    return "UPDATE OR ABORT `train_day` SET `dayId` = ?,`planId` = ?,`calories` = ?,`dayIndex` = ?,`cover` = ?,`title` = ?,`titleI18n` = ?,`trainTime` = ?,`intro` = ?,`introI18n` = ?,`caloriesLevel` = ?,`difficultyLevel` = ?,`part` = ?,`partI18n` = ?,`status` = ?,`actions` = ?,`currentActionIndex` = ? WHERE `dayId` = ?";
  }

  @Override
  public final void bind(@NonNull final SQLiteStatement statement, @NonNull final Object entity) {
    final TrainDayModel entityObj = (TrainDayModel) entity;
    // dayId is bound twice, at 1 as the new value and at 18 as the WHERE key, so a row is always
    // rewritten under its own id, and an entity with no stored match updates nothing.
    if (entityObj.getDayId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindText(1, entityObj.getDayId());
    }
    if (entityObj.planId == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, entityObj.planId);
    }
    statement.bindDouble(3, entityObj.calories);
    statement.bindLong(4, entityObj.dayIndex);
    if (entityObj.cover == null) {
      statement.bindNull(5);
    } else {
      statement.bindText(5, entityObj.cover);
    }
    if (entityObj.title == null) {
      statement.bindNull(6);
    } else {
      statement.bindText(6, entityObj.title);
    }
    // Convert the i18n value to a String for the DB
    final String tmpTitleI18n = __db.converters.i18nToString(entityObj.titleI18n);
    if (tmpTitleI18n == null) {
      statement.bindNull(7);
    } else {
      statement.bindText(7, tmpTitleI18n);
    }
    // Join the list with commas; an empty string when there is no list
    final ArrayList tmpTrainTimeList = entityObj.trainTime;
    String tmpTrainTime;
    // joinToString with limit -1 never truncates, so a list [a, b, c] becomes "a,b,c"; a null list
    // binds an empty string instead of NULL, matching the NOT NULL trainTime column.
    if (tmpTrainTimeList == null || (tmpTrainTime = kotlin.collections.CollectionsKt.joinToString(tmpTrainTimeList, ",", "", "", -1, "...", null)) == null) {
      tmpTrainTime = "";
    }
    statement.bindText(8, tmpTrainTime);
    if (entityObj.intro == null) {
      statement.bindNull(9);
    } else {
      statement.bindText(9, entityObj.intro);
    }
    // Convert the i18n value to a String for the DB
    final String tmpIntroI18n = __db.converters.i18nToString(entityObj.introI18n);
    if (tmpIntroI18n == null) {
      statement.bindNull(10);
    } else {
      statement.bindText(10, tmpIntroI18n);
    }
    statement.bindLong(11, entityObj.caloriesLevel);
    statement.bindLong(12, entityObj.difficultyLevel);
    if (entityObj.part == null) {
      statement.bindNull(13);
    } else {
      statement.bindText(13, entityObj.part);
    }
    // Convert the i18n value to a String for the DB
    final String tmpPartI18n = __db.converters.i18nToString(entityObj.partI18n);
    if (tmpPartI18n == null) {
      statement.bindNull(14);
    } else {
      statement.bindText(14, tmpPartI18n);
    }
    statement.bindLong(15, entityObj.status);
    // Convert List<TrainActionModel> to JSON for DB
    final List<TrainActionModel> actions = entityObj.actions;
    // The whole action list is stored as a single JSON text value in the actions column.
    final String tmpActions = __db.converters.json.toJson(actions);
    if (tmpActions == null) {
      statement.bindNull(16);
    } else {
      statement.bindText(16, tmpActions);
    }
    // Primitive fields such as currentActionIndex need no null check and are bound directly.
    statement.bindLong(17, entityObj.currentActionIndex);
    if (entityObj.getDayId() == null) {
      statement.bindNull(18);
    } else {
      statement.bindText(18, entityObj.getDayId());
    }
  }
}
