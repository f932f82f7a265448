package app.sequence;

import androidx.core.view.V_2;

import coroutines.SuspendBlock;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * Both methods take a continuation and are left to builder subclasses.
 */
public abstract class SequenceBuilderBase<T> {
    public abstract kotlin.coroutines.intrinsics.a_2 createIterator(Object value, @NotNull SuspendBlock continuation);

    public abstract Object yieldAllFrom(@NotNull Iterator it2, @NotNull V_2 continuation);
}
