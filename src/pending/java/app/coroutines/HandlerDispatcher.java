/*
 * Abstract coroutine dispatcher with delay support whose subclasses supply an immediate variant.
 * Timeouts are delegated to the default delay. toString names the instance after Dispatchers.Main
 * when it is that dispatcher or its immediate form, and limitedParallelism returns this or a
 * wrapper, depending on whether a name is given.
 */
package app.coroutines;

import Q7.s;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

import org.jetbrains.annotations.NotNull;

public abstract class HandlerDispatcher extends CoroutineDispatcher implements Delay {

    @NotNull
    public abstract HandlerDispatcher getImmediate();

    @Override
    @NotNull
    public DisposableHandle invokeOnTimeout(long l, @NotNull Runnable n0_, @NotNull CoroutineContext context) {
        return kotlinx.coroutines.DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(l, n0_, context);
    }

    @Override
    @NotNull
    public String toString() {
        String result = null;
        kotlinx.coroutines.MainCoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();
        if (this == main) {
            result = "Dispatchers.Main";
        } else {
            kotlinx.coroutines.MainCoroutineDispatcher immediate;
            try {
                immediate = main.getImmediate();
            } catch (UnsupportedOperationException e) {
                immediate = null;
            }
            if (this == immediate) {
                result = "Dispatchers.Main.immediate";
            }
        }
        // Anything that is neither Main nor its immediate form prints as simple class name, @ and
        // hex address.
        return result != null ? result : getClass().getSimpleName() + '@' + kotlinx.coroutines.DebugStringsKt.getHexAddress(this);
    }

    @Override
    @NotNull
    public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        C4.e_2.c(parallelism);
        return name != null ? new s(this, name) : this;
    }
}
