/*
 * Handler callback that delivers each message by reflectively calling one method on a target
 * object, and lets an error handler decide whether a failure is swallowed or rethrown.
 */
package com.ixlenia.athome.butt.helper;

import android.os.Handler;
import android.os.Message;

import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;

public final class ReflectiveHandlerCallback implements Handler.Callback {
    @NotNull
    public final Object target;
    @NotNull
    public final Method method;
    @NotNull
    public final androidx.room.support.c_2 errorHandler;

    public ReflectiveHandlerCallback(@NotNull Object target, @NotNull Method method, @NotNull androidx.room.support.c_2 errorHandler) {
        super();
        this.target = target;
        this.method = method;
        this.errorHandler = errorHandler;
    }

    @Override
    public final boolean handleMessage(@NotNull Message msg) {
        try {
            // Method.invoke wraps anything the target throws in an InvocationTargetException, so
            // the error handler and any rethrow see that wrapper rather than the original cause.
            this.method.invoke(this.target, msg);
            return true;
        } catch (Throwable e) {
            // A true answer marks the message handled despite the failure; anything else lets the
            // throwable escape from handleMessage unchanged.
            if ((Boolean)this.errorHandler.invoke(e)) {
                return true;
            } else {
                throw sneakyThrow(e);
            }
        }
    }

    // Rethrows any throwable without declaring it as a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
