package com.ixlenia.athome.base.database;

import org.jetbrains.annotations.NotNull;

import x7.c_2;
import x7.e_2;

/**
 * Holds the suspended state of the checkUserExist coroutine. stateA keeps a local alive across
 * suspensions.
 */
@e_2(c = "com.ixlenia.athome.base.database.MyUserDd", f = "MyUserDd.kt", l = {73, 76, 78}, m = "checkUserExist")
public final class CheckUserExistContinuation extends c_2 {
    int label;
    Object result;
    final MyUserDd userDd;
    Object stateA;

    public CheckUserExistContinuation(MyUserDd myUserDd, w7.b_2<? super CheckUserExistContinuation> continuation) {
        this.userDd = myUserDd;
        super((w7.b_2)continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit flags the call as a resumption of the suspended state machine
        this.label |= 0x80000000;
        // Re-enters syncUserInfo with this continuation so execution resumes at the saved label.
        return this.userDd.syncUserInfo(this);
    }
}
