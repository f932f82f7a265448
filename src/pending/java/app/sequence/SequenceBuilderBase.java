/*
 * Abstract base declaring two hooks, createIterator and yieldAllFrom, each taking a continuation;
 * subclasses supply the bodies.
 */
package app.sequence;

import androidx.core.view.V_2;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public abstract class SequenceBuilderBase<T> {
    public abstract kotlin.coroutines.intrinsics.CoroutineSingletons createIterator(Object value, @NotNull Continuation continuation);

    public abstract Object yieldAllFrom(@NotNull Iterator it2, @NotNull V_2 continuation);
}
