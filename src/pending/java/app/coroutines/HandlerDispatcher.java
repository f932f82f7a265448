package app.coroutines;

import Q7.r;
import Q7.s;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.H_2;
import kotlinx.coroutines.J_2;
import kotlinx.coroutines.N0_2;

import org.jetbrains.annotations.NotNull;

public abstract class HandlerDispatcher extends CoroutineDispatcher implements Delay {

    @NotNull
    public abstract HandlerDispatcher getImmediate();

    @Override
    @NotNull
    public DisposableHandle c(long l, @NotNull N0_2 n0_, @NotNull CoroutineContext context) {
        return J_2.a.c(l, n0_, context);
    }

    @Override
    @NotNull
    public String toString() {
        // Main and its immediate variant get fixed names; any other instance prints class name and
        // an id.
        String result = null;
        HandlerDispatcher main = r.a;
        if (this == main) {
            result = "Dispatchers.Main";
        } else {
            HandlerDispatcher immediate;
            try {
                // An UnsupportedOperationException here counts as having no immediate dispatcher,
                // so toString never fails on it.
                immediate = main.getImmediate();
            } catch (UnsupportedOperationException e) {
                immediate = null;
            }
            if (this == immediate) {
                result = "Dispatchers.Main.immediate";
            }
        }
        return result != null ? result : getClass().getSimpleName() + '@' + H_2.b(this);
    }

    @Override
    @NotNull
    public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        C4.e_2.c(parallelism);
        // Without a name this same instance is returned, and parallelism is used only by the call
        // above.
        return name != null ? new s(this, name) : this;
    }
}
