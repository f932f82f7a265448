/*
 * Holds the paused state of a coroutine running in MyUserDd. When the coroutine is resumed,
 * invokeSuspend stores the delivered value, sets the resume flag on label and calls syncUserInfo
 * again with this object.
 */
package com.ixlenia.athome.base.database;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ixlenia.athome.base.database.MyUserDd", f = "MyUserDd.kt", l = {73, 76, 78}, m = "checkUserExist")
public final class CheckUserExistContinuation extends ContinuationImpl {
    // Records which suspension point was reached; invokeSuspend ORs the resume flag into it.
    int label;
    // Holds the value or failure delivered on resume, for the re-entered method to read.
    Object result;
    final MyUserDd userDd;
    Object stateA;

    public CheckUserExistContinuation(MyUserDd myUserDd, kotlin.coroutines.Continuation<? super CheckUserExistContinuation> continuation) {
        super((kotlin.coroutines.Continuation)continuation);
        this.userDd = myUserDd;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit flags the call as a resumption of the suspended state machine
        this.label |= 0x80000000;
        return this.userDd.syncUserInfo(this);
    }
}
