/*
 * Keeps the suspended state of a TrainIntroActivity coroutine: three slots for values kept across
 * suspension, the last result, and the resume label. On resume it calls loadIntro again, with a
 * null first argument and itself as the continuation.
 */
package com.ixlenia.athome.features.train.ui;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixlenia.athome.features.train.ui.TrainIntroActivity", f = "TrainIntroActivity.kt", l = {570, 577}, m = "checkActionVideoCache")
public final class CheckActionVideoCacheContinuation extends ContinuationImpl {
	Object L$0;
	Object L$1;
	Object L$2;
	Object result;
	int label;
	final TrainIntroActivity this$0;

	public CheckActionVideoCacheContinuation(TrainIntroActivity $this, Continuation<? super CheckActionVideoCacheContinuation> $completion) {
		super((Continuation) $completion);
		this.this$0 = $this;
	}

	@Override
	public final Object invokeSuspend(@NotNull Object $result) {
		this.result = $result;
		// OR-ing in the sign bit marks this object as a resume and leaves the suspension point in
		// the lower bits unchanged.
		this.label |= Integer.MIN_VALUE;
		return this.this$0.loadIntro(null, this);
	}
}
