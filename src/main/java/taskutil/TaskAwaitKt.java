/*
 * Suspends a coroutine until a Play services Task finishes. A finished task is handled at once:
 * its exception is rethrown, a cancel becomes CancellationException, otherwise its result is
 * returned. An unfinished task gets a cancellable continuation and an AdHolder listener run by
 * DirectExecutor on whichever thread completes the task. The returned value is the continuation's
 * result, which is the suspension marker until it resumes.
 */
package taskutil;

import listener.AdHolder;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CancellableContinuationImpl;

import org.jetbrains.annotations.NotNull;

public final class TaskAwaitKt {

    public static final Object await(@NotNull final Task task, @NotNull kotlin.coroutines.Continuation frame) {
        if (task.isComplete()) {
            // The exception is checked before cancellation, so a failed task always throws its own
            // exception.
            Exception exception = task.getException();
            if (exception != null) {
                throw TaskAwaitKt.<RuntimeException>sneakyThrow(exception);
            }
            if (task.isCanceled()) {
                throw new CancellationException("Task " + task + " was cancelled normally.");
            }
            return task.getResult();
        }

        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(frame), 1);

        cancellableContinuation.initCancellability();

        task.addOnCompleteListener(
                DirectExecutor.INSTANCE,
                new AdHolder(cancellableContinuation)
        );

        Object result = cancellableContinuation.getResult();
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Relies on erased generics so a checked exception escapes without a throws clause.
        throw (T) thrown;
    }
}
