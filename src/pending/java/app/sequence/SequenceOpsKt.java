/*
 * Static helpers over sequences. Wrapping helpers (skipping leading elements, mapping, filtering)
 * build new lazy sequences, while terminal helpers (first element, string joining, list and set
 * copies) iterate the input once.
 */
package app.sequence;

import collections.IterableSequence;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import com.yandex.div2.a9;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

import predicates.PredicateSwitch;

public class SequenceOpsKt extends SequenceFactoryBase {
    public SequenceOpsKt() {
        super(0);
    }

    @NotNull
    public static Sequence take(@NotNull IterableSequence iterableSequence, int i) {
        Sequence sequence = iterableSequence;
        // Negative counts are rejected before anything is built; a count of 0 returns the input
        // itself.
        if (i < 0) {
            throw new IllegalArgumentException(("Requested element count " + i + " is less than zero.").toString());
        }
        // A DroppableSequence folds the count into itself, e.g. a TakeSequence already skipping 2
        // and given 3 becomes one skipping 5 of the original source; other sequences are wrapped
        // in a new TakeSequence.
        return i != 0 ? (Sequence) iterableSequence instanceof DroppableSequence ? ((DroppableSequence) ((Sequence) iterableSequence)).drop(i) : new TakeSequence(iterableSequence, i) : sequence;
    }

    @NotNull
    public static FilteredSequence mapSequence(@NotNull Sequence sequence, @NotNull Function1 function1) {
        return new FilteredSequence(sequence, true, function1);
    }

    public static Object firstOrNull(@NotNull FilteredSequence filteredSequence) {
        FilteredSequence.FilterIterator filterIterator = new FilteredSequence.FilterIterator(filteredSequence);
        // A null first element and an empty sequence both give null, so callers cannot tell them
        // apart.
        if (filterIterator.hasNext()) {
            return filterIterator.next();
        }
        return null;
    }

    public static String joinToString(Sequence sequence, String str, Function1 function1, int i) {
        // Bit 32 of the mask means no transform was passed, so function1 becomes null and
        // appendElement formats each element on its own.
        if ((i & 32) != 0) {
            function1 = null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) "");
        int count = 0;
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            // The separator goes before every element except the first: [a, b, c] with ", " gives
            // "a, b, c", and an empty sequence gives "".
            if (++count > 1) {
                builder.append((CharSequence) str);
            }
            kotlin.text.StringsKt.appendElement(builder, element, function1);
        }
        builder.append((CharSequence) "");
        return builder.toString();
    }

    @NotNull
    public static FilteredSequence mapNotNull(@NotNull Sequence sequence, @NotNull Function1 function1) {
        // Each element is first mapped through function1; the mapped values then pass through a
        // FilteredSequence with flag false and PredicateSwitch(1) as its test.
        return new FilteredSequence(new MappedSequence(sequence, function1), false, new PredicateSwitch(1));
    }

    @NotNull
    public static <T> List<T> toList(@NotNull Sequence<? extends T> sequence) {
        Iterator<? extends T> it2 = sequence.iterator();
        // Empty and one-element inputs return the shared EmptyList and an immutable singleton
        // list; only two or more elements produce a mutable ArrayList, so callers must not rely on
        // changing the result.
        if (!it2.hasNext()) {
            return EmptyList.INSTANCE;
        }
        T next = it2.next();
        if (!it2.hasNext()) {
            return Collections.singletonList(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it2.hasNext()) {
            arrayList.add(it2.next());
        }
        return arrayList;
    }

    @NotNull
    public static <T> Set<T> toSet(@NotNull Sequence<? extends T> sequence) {
        Iterator<? extends T> it2 = sequence.iterator();
        if (!it2.hasNext()) {
            return EmptySet.INSTANCE;
        }
        T next = it2.next();
        if (!it2.hasNext()) {
            return Collections.singleton(next);
        }
        // LinkedHashSet keeps first-seen order and drops repeats, e.g. [b, a, b] gives {b, a}.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.add(next);
        while (it2.hasNext()) {
            linkedHashSet.add(it2.next());
        }
        return linkedHashSet;
    }
}
