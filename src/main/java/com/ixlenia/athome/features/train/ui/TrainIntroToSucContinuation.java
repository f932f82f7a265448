/*
 * Keeps the suspended state of a TrainIntroActivity coroutine: one saved value, the last result
 * and the resume label. On resume it calls loadDayDataAndReport again with itself as the
 * continuation.
 */
package com.ixlenia.athome.features.train.ui;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixlenia.athome.features.train.ui.TrainIntroActivity", f = "TrainIntroActivity.kt", l = {629}, m = "toSuc")
public final class TrainIntroToSucContinuation extends ContinuationImpl {
	Object L$0;
	Object result;
	int label;
	final TrainIntroActivity this$0;

	public TrainIntroToSucContinuation(TrainIntroActivity $this, Continuation<? super TrainIntroToSucContinuation> $completion) {
		super((Continuation) $completion);
		this.this$0 = $this;
	}

	@Override
	public final Object invokeSuspend(@NotNull Object $result) {
		this.result = $result;
		// The sign bit marks this call as a resume, and the lower bits still record where the
		// function stopped.
		this.label |= Integer.MIN_VALUE;
		return this.this$0.loadDayDataAndReport(this);
	}
}
