package androidx.room.support;

import com.ixlenia.athome.butt.helper.UncaughtCrashHandler;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Shared lambda body selected by n. Case 1 is the crash handler's message hook: it reports true
 * (the error is swallowed) when the throwable, or one of its causes, is a known system crash.
 */
public final class c_2 implements Function1<Throwable, Boolean> {
    public final Object owner;
    public final int n;
    public final Set<String> classNames;
    public final Set<String> messages;

    public c_2(Object owner, int n, Set<String> classNames, Set<String> messages) {
        this.owner = owner;
        this.n = n;
        this.classNames = classNames;
        this.messages = messages;
    }

    @Override
    public final Boolean invoke(Throwable throwable) {
        return UncaughtCrashHandler.Companion.isIgnorableException(throwable, classNames, messages);
    }
}
