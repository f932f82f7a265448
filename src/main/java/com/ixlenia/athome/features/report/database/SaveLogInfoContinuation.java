/*
 * Holds the suspended state of UserWeightDb.saveWeightDayInfo between resumptions. label records
 * which suspension point was reached, and L$0 and L$1 keep locals alive across it.
 */
package com.ixlenia.athome.features.report.database;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.ixlenia.athome.features.report.database.UserWeightDb", f = "UserWeightDb.kt", l = {84, 92, 95}, m = "saveLogInfo")
public final class SaveLogInfoContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    final UserWeightDb this$0;
    int label;
    Object result;

    public SaveLogInfoContinuation(UserWeightDb userWeightDb, Continuation<? super SaveLogInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = userWeightDb;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as one being resumed rather than a fresh
        // call. result carries the value delivered by the last suspension.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveWeightDayInfo(null, this);
    }
}
