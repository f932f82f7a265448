/*
 * Runs each task at once on the calling thread; TaskAwaitKt uses the single shared instance for
 * completion listeners.
 */
package taskutil;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public final class DirectExecutor implements Executor {

    @NotNull
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(@NotNull Runnable runnable) {
        runnable.run();
    }
}
