/*
 * Keeps the suspended state of a TrainActionActivity coroutine: one saved value, the last result
 * and the resume label. On resume it calls the static TrainActionActivity.resetRecordData again,
 * with the activity and itself as the continuation.
 */
package com.ixlenia.athome.features.train.ui;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixlenia.athome.features.train.ui.TrainActionActivity", f = "TrainActionActivity.kt", l = {820, 821}, m = "dropRecord")
public final class DropRecordContinuation extends ContinuationImpl {
	Object L$0;
	Object result;
	int label;
	final TrainActionActivity this$0;

	public DropRecordContinuation(TrainActionActivity $this, Continuation<? super DropRecordContinuation> $completion) {
		super((Continuation) $completion);
		this.this$0 = $this;
	}

	@Override
	public final Object invokeSuspend(@NotNull Object $result) {
		this.result = $result;
		// Setting the sign bit flags a resume, and the other bits keep the point where the
		// function stopped.
		this.label |= Integer.MIN_VALUE;
		return TrainActionActivity.resetRecordData(this.this$0, this);
	}
}
