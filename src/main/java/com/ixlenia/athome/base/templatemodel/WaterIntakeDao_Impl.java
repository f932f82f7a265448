/*
 * Implements WaterIntakeDao by handing each operation to Room's DBUtil with the shared
 * HydrationDatabase_Impl: the reads run as read-only suspending work outside a transaction, while
 * insertWaterIntake runs InsertWaterIntakeFunction inside a suspending transaction.
 */
package com.ixlenia.athome.base.templatemodel;

import androidx.annotation.NonNull;
import androidx.room.util.DBUtil;

import readers.ReadLambda;

public final class WaterIntakeDao_Impl implements WaterIntakeDao {
  public final HydrationDatabase_Impl __db;

  public final WaterIntakeInsertAdapter __insertAdapterOfWaterIntake;

  public WaterIntakeDao_Impl(@NonNull final HydrationDatabase_Impl __db) {
    this.__db = __db;
    // The adapter is built once per DAO, and hydrationDao keeps a single DAO, so one adapter
    // instance serves every insert.
    this.__insertAdapterOfWaterIntake = new WaterIntakeInsertAdapter();
  }

  @Override
  public final Object insertWaterIntake(final String date, final int amount, final long timestamp,
      final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, new InsertWaterIntakeFunction(this, date, amount, timestamp), $completion);
  }

  @Override
  public final Object getTotalForDate(final String date, final kotlin.coroutines.Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, true, false, (kotlin.jvm.functions.Function1) new androidx.room.j_2(date, 2), $completion);
  }

  @Override
  public final Object getLatestEntry(final kotlin.coroutines.Continuation<? super WaterIntake> $completion) {
    return DBUtil.performSuspending(__db, true, false, (kotlin.jvm.functions.Function1) new ReadLambda(2), $completion);
  }

  @Override
  public final Object getTotalIntake(final kotlin.coroutines.Continuation<? super Integer> $completion) {
    // DaoQueryCallback kind 0 runs the table-wide SUM and yields null when the table is empty.
    return DBUtil.performSuspending(__db, true, false, new DaoQueryCallback(0), $completion);
  }
}
