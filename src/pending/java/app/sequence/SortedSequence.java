/*
 * Sorted view of a filtered sequence: every iterator() call drains the whole source into a new
 * list, sorts it with the plan order comparator and returns that list's iterator. The sorting is
 * therefore eager and repeated on each traversal, and it never finishes on an endless source.
 */
package app.sequence;

import kotlin.collections.CollectionsKt;

import com.ixlenia.athome.features.recipe.module.ui.adapter.PlanOrderComparator;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SortedSequence implements Sequence<Object> {

    public final FilteredSequence source;
    public final PlanOrderComparator comparator;

    public SortedSequence(FilteredSequence filteredSequence, PlanOrderComparator planOrderComparator) {
        this.source = filteredSequence;
        this.comparator = planOrderComparator;
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator<Object> iterator() {
        FilteredSequence filteredSequence = this.source;
        ArrayList arrayList = new ArrayList();
        Iterator it2 = filteredSequence.iterator();
        while (it2.hasNext()) {
            arrayList.add(it2.next());
        }
        // Sorting a list with sortWith is stable, so elements the comparator ranks equal keep
        // their source order.
        CollectionsKt.sortWith(arrayList, this.comparator);
        return arrayList.iterator();
    }
}
