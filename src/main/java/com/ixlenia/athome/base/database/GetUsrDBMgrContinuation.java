/*
 * Holds the paused state of a coroutine running in MyUserDd.Companion. When the coroutine is
 * resumed, invokeSuspend stores the delivered value, sets the resume flag on label and calls
 * getInstance again with this object.
 */
package com.ixlenia.athome.base.database;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixlenia.athome.base.database.MyUserDd$Companion", f = "MyUserDd.kt", l = {47, 53, 58}, m = "_getUsrDBMgr_")
public final class GetUsrDBMgrContinuation extends ContinuationImpl {
    // Records which suspension point was reached; invokeSuspend ORs the resume flag into it.
    int label;
    Object result;
    final MyUserDd.Companion companion;
    // stateA and stateB are never set here; they are left for the re-entered method to fill and
    // read.
    Object stateA;
    Object stateB;

    public GetUsrDBMgrContinuation(MyUserDd.Companion companion, kotlin.coroutines.Continuation<? super GetUsrDBMgrContinuation> continuation) {
        super((kotlin.coroutines.Continuation)continuation);
        this.companion = companion;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit flags the call as a resumption of the suspended state machine
        this.label |= 0x80000000;
        return this.companion.getInstance(this);
    }
}
