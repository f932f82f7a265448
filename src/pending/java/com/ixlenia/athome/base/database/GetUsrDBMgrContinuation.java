package com.ixlenia.athome.base.database;

import org.jetbrains.annotations.NotNull;

import x7.c_2;
import x7.e_2;

/**
 * Holds the suspended state of the companion's _getUsrDBMgr_ coroutine. stateA and stateB keep
 * locals alive across suspensions.
 */
@e_2(c = "com.ixlenia.athome.base.database.MyUserDd$Companion", f = "MyUserDd.kt", l = {47, 53, 58}, m = "_getUsrDBMgr_")
public final class GetUsrDBMgrContinuation extends c_2 {
    int label;
    Object result;
    final MyUserDd.Companion companion;
    Object stateA;
    Object stateB;

    public GetUsrDBMgrContinuation(MyUserDd.Companion companion, w7.b_2<? super GetUsrDBMgrContinuation> continuation) {
        this.companion = companion;
        super((w7.b_2)continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit flags the call as a resumption of the suspended state machine
        this.label |= 0x80000000;
        // Re-enters getInstance with this continuation so it resumes at the saved label instead of
        // starting over.
        return this.companion.getInstance(this);
    }
}
