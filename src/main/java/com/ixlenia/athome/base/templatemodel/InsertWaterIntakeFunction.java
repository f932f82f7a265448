/*
 * Transaction body for WaterIntakeDao_Impl.insertWaterIntake: invoke builds a WaterIntake from the
 * captured values and runs the insert on a writable connection inside a transaction.
 */
package com.ixlenia.athome.base.templatemodel;

import androidx.room.util.DBUtil;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import writers.WriteLambda;

public final class InsertWaterIntakeFunction implements Function1 {
  public final WaterIntakeDao_Impl dao;

  public final String date;

  public final int amount;

  public final long timestamp;

  public InsertWaterIntakeFunction(WaterIntakeDao_Impl dao, String date, int amount, long timestamp) {
    this.dao = dao;
    this.date = date;
    this.amount = amount;
    this.timestamp = timestamp;
  }

  @Override
  public final Object invoke(Object $completion) {
    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) $completion;
    // id 0 becomes NULL through the insert adapter's nullif, letting AUTOINCREMENT assign the key.
    WaterIntake intake = new WaterIntake(0, date, amount, timestamp);
    WriteLambda insertTask = new WriteLambda(4, dao, intake);
    Object result = DBUtil.performSuspending(dao.__db, false, true, insertTask, continuation);
    // The suspension marker is passed through unchanged so the caller suspends; any completed
    // result becomes Unit.
    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
  }
}
