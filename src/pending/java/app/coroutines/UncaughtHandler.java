/*
 * Coroutine exception handler that, only below Android P, forwards an exception to the thread
 * pre-handler returned by Thread.getUncaughtExceptionPreHandler, found by reflection. On P and
 * later it does nothing. The Method lookup runs on first need and caches its result in
 * _preHandler. That result is a public static Method or null, so the instance itself marks the
 * not-yet-looked-up state.
 */
package app.coroutines;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class UncaughtHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    // Holds this until the pre-handler lookup ran, then the Method or null
    private volatile Object _preHandler = this;

    public UncaughtHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(@NotNull Throwable exception, @NotNull CoroutineContext context) {

        // From API 28 up, handleException returns without touching the exception.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {

            Object preHandler = _preHandler, mHandler;
            if (preHandler != this) {
                mHandler = preHandler;
            } else {
                Method method;
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // A non-public or non-static method is treated as absent, since it is invoked
                    // below with a null receiver.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {

                        method = null;
                    }
                } catch (Throwable t) {
                    // Any lookup failure caches null, so later exceptions skip reflection and are
                    // not forwarded.
                    method = null;
                }
                _preHandler = method;
                mHandler = method;
            }


            Object invoke = null;
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
            if (mHandler != null) {
                try {
                    invoke = ((Method) mHandler).invoke(null, new Object[0]);
                } catch (IllegalAccessException e) {
                    throw rethrow(e);
                } catch (InvocationTargetException e) {
                    throw rethrow(e);
                }
            }
            // A null or non-handler return value means nothing is forwarded.
            if (invoke instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    // Lets checked reflection exceptions propagate unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
