/*
 * Room DAO contract for water_intake written as Kotlin suspend functions: each method takes a
 * Continuation and returns its result or the suspension marker.
 */
package com.ixlenia.athome.base.templatemodel;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import org.jetbrains.annotations.NotNull;

@Dao
public interface WaterIntakeDao {
  /**
   * SUM yields NULL when no row has the given date, so the Integer result can be null.
   */
  @Query("SELECT SUM(intakeAmount) FROM water_intake WHERE date = :date")
  Object getTotalForDate(@NotNull final String date,
      @NotNull final kotlin.coroutines.Continuation<? super Integer> $completion);

  @Transaction
  Object insertWaterIntake(@NotNull final String date, final int amount, final long timestamp,
      @NotNull final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

  /**
   * Picks the row with the highest id; on an empty table the subquery is NULL and no row matches.
   */
  @Query("SELECT * FROM water_intake WHERE id = (SELECT MAX(id) FROM water_intake)")
  Object getLatestEntry(@NotNull final kotlin.coroutines.Continuation<? super WaterIntake> $completion);

  @Query("SELECT SUM(intakeAmount) FROM water_intake")
  Object getTotalIntake(@NotNull final kotlin.coroutines.Continuation<? super Integer> $completion);
}
