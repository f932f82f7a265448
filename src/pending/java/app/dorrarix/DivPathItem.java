/*
 * Builds child nodes of a Div tree from data alone, without views. getChildItems checks the kind
 * of this item's div and gets its child DivItems from the matching DivItems helper with the item's
 * resolver. toItems then wraps them as DivPathItems numbered by position. Leaf kinds give an empty
 * list, a state div gives only its resolved state's div, and an unknown kind throws.
 */
package app.dorrarix;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.yandex.div2.U9;
import com.yandex.div2.Z_2;

import divstate.DivStates;

import divtree.DivItem;
import divtree.DivItems;

import errors.UnmatchedBranchException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DivPathItem extends PathItem {
    /**
     * toItems hands this field to every child rather than this item, so children share their
     * parent with this item.
     */
    public ViewPathItem parent;

    public DivPathItem(@NotNull DivItem b2, int index, ViewPathItem parent) {
        super(b2, index);
        this.parent = parent;
    }

    /**
     * Wraps each DivItem of list in a new DivPathItem numbered by its position, starting from 0.
     */
    public final ArrayList toItems(List list) {
        ArrayList result = new ArrayList();

        int index = 0;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            int i = index + 1;
            // index turns negative only when the count passes Integer.MAX_VALUE.
            // throwIndexOverflow throws, so the following throw null is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            DivItem b2 = (DivItem) o;
            result.add(new DivPathItem(b2, index, parent));
            index = i;
        }

        return result;
    }

    @NotNull
    public final List<DivPathItem> getChildItems() {
        Z_2 div = this.item.div;
        com.yandex.div.json.expressions.d_2 resolver = this.item.resolver;
        List childItems;
        // Div kinds without child divs.
        if (div instanceof Z_2.p_2) {
            childItems = EmptyList.INSTANCE;
        } else if (div instanceof Z_2.f_2) {
            childItems = (EmptyList.INSTANCE);
        } else if (div instanceof Z_2.d_2) {
            childItems = (EmptyList.INSTANCE);
        } else if (div instanceof Z_2.k_2) {
            childItems = (EmptyList.INSTANCE);
        } else if (div instanceof Z_2.g_2) {
            childItems = (EmptyList.INSTANCE);
        } else if (div instanceof Z_2.l_2) {
            childItems = (EmptyList.INSTANCE);
        } else if (div instanceof Z_2.h_2) {
            childItems = (EmptyList.INSTANCE);
        } else if (div instanceof Z_2.j_2) {
            childItems = (EmptyList.INSTANCE);
        } else if (div instanceof Z_2.q_2) {
            childItems = (EmptyList.INSTANCE);
        } else if (div instanceof Z_2.n_2) {
            childItems = (EmptyList.INSTANCE);
        } else if (div instanceof Z_2.a_2) {
            // Container kinds build children with the matching DivItems helper and this item's
            // resolver, then number them through toItems.
            childItems = toItems(DivItems.childItems(((Z_2.a_2) div).c, resolver));
        } else if (div instanceof Z_2.b_2) {
            // A missing item list counts as empty, giving no children.
            List<Z_2> q = ((Z_2.b_2) div).c.q;
            childItems = toItems(DivItems.buildItems(q == null ? EmptyList.INSTANCE : (q), resolver));
        } else if (div instanceof Z_2.e_2) {
            childItems = toItems(DivItems.buildItems(DivItems.childDivs(((Z_2.e_2) div).c), resolver));
        } else if (div instanceof Z_2.c_2) {
            childItems = toItems(DivItems.galleryItems(((Z_2.c_2) div).c, resolver));
        } else if (div instanceof Z_2.i_2) {
            childItems = toItems(DivItems.pagerItems(((Z_2.i_2) div).c, resolver));
        } else if (!(div instanceof Z_2.o_2)) {
            if (div instanceof Z_2.m_2) {
                // A state div contributes only the div of its resolved state, as the single child
                // at index 0; no state or no div gives an empty list.
                U9.a_2 state = DivStates.resolveState(((Z_2.m_2) div).c, resolver);
                if (state != null) {
                    Z_2 stateDiv = state.c;
                    if (stateDiv != null) {
                        return toItems(Collections.singletonList(new DivItem(stateDiv, resolver)));
                    }
                }
                return EmptyList.INSTANCE;
            }
            // A div kind not named above throws UnmatchedBranchException.
            throw new UnmatchedBranchException();
        } else {
            childItems = toItems(DivItems.containedItems(((Z_2.o_2) div).c, resolver));
        }
        return childItems;
    }

}
