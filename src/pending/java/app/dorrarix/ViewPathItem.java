/*
 * Walks a Div tree together with the Android views that show it. collectChildren checks the kind
 * of this item's div, finds the views that hold the children, and pairs each child DivItem with
 * its view as a new ViewPathItem whose parent is the given root or this item. Plain child lists go
 * through wrapItems, which matches items to the host's children by position. The b_2 case looks in
 * an i_2 view's custom view, and galleries and pagers keep only items their adapter currently
 * holds. Kinds without children, or a host view of another type, yield an empty list.
 */
package app.dorrarix;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.yandex.div.core.view2.divs.M2_2;
import com.yandex.div.core.view2.divs.widgets.i_2;
import com.yandex.div.core.view2.divs.widgets.u;
import com.yandex.div.core.view2.divs.widgets.w;
import com.yandex.div2.G7_2;
import com.yandex.div2.R3_2;
import com.yandex.div2.Z_2;
import com.yandex.div2.q5_2;
import com.yandex.div2.w5_2;

import divtree.DivItem;
import divtree.DivItems;

import errors.UnmatchedBranchException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ViewPathItem extends PathItem {
    @NotNull
    public final View view;

    public final ViewPathItem parent;

    public ViewPathItem(@NotNull DivItem b2, int index, @NotNull View view, ViewPathItem parent) {
        super(b2, index);
        this.view = view;
        this.parent = parent;
    }


    // Pairs each item with the child view at the same position; a missing child yields no items.
    @NotNull
    public final List<ViewPathItem> wrapItems(
        List<DivItem> items,
        ViewPathItem root
    ) {
        ArrayList<ViewPathItem> result = new ArrayList();
        int i = 0;
        for(DivItem data : items) {
            int j = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            View view = this.view;
            // A host that is not a ViewGroup has no children, so the first item already makes the
            // whole result empty.
            ViewGroup group = view instanceof ViewGroup ? (ViewGroup) view : null;
            View child = group != null ? group.getChildAt(i) : null;
            if (child == null) {
                return EmptyList.INSTANCE;
            }

            // A null root makes this item the parent of every child; the assignment holds for
            // later iterations too.
            if (root == null) {
                root = this;
            }

            ViewPathItem item = new ViewPathItem(data, i, child, root);
            result.add(item);

            i = j;
        }
        return result;
    }

    /**
     * Returns this item's children paired with their views; root becomes their parent, or this
     * item when root is null.
     */
    @NotNull
    public final List<ViewPathItem> collectChildren(ViewPathItem root) {
        Z_2 div = this.div;
        com.yandex.div.json.expressions.d_2 resolver = this.item.resolver;
        List result;
        // Div kinds without child divs.
        if (div instanceof Z_2.p_2) {
            result = EmptyList.INSTANCE;
        } else if (div instanceof Z_2.f_2) {
            result = EmptyList.INSTANCE;
        } else if (div instanceof Z_2.d_2) {
            result = EmptyList.INSTANCE;
        } else if (div instanceof Z_2.k_2) {
            result = EmptyList.INSTANCE;
        } else if (div instanceof Z_2.g_2) {
            result = EmptyList.INSTANCE;
        } else if (div instanceof Z_2.l_2) {
            result = EmptyList.INSTANCE;
        } else if (div instanceof Z_2.h_2) {
            result = EmptyList.INSTANCE;
        } else if (div instanceof Z_2.j_2) {
            result = EmptyList.INSTANCE;
        } else if (div instanceof Z_2.q_2) {
            result = EmptyList.INSTANCE;
        } else if (div instanceof Z_2.n_2) {
            result = EmptyList.INSTANCE;
        } else {
            if (div instanceof Z_2.a_2) {
                // Plain child lists are matched to views by position through wrapItems.
                return wrapItems(DivItems.childItems(((Z_2.a_2) div).c, resolver), root);
            }

            // Filled by the b_2, gallery and pager branches; the other branches return their own
            // list.
            result = new ArrayList();
            if (div instanceof Z_2.b_2) {
                R3_2 c = ((Z_2.b_2) div).c;
                View view = this.view;
                // Children are looked up in the custom view of this view when it is an i_2, not in
                // this view itself. Any other view, or a custom view that is not a ViewGroup,
                // yields no children.
                i_2 divGridLayout = view instanceof i_2 ? (i_2) view : null;
                View customView = divGridLayout != null ? divGridLayout.getCustomView() : null;
                ViewGroup customViewToHost = customView instanceof ViewGroup ? (ViewGroup) customView : null;
                if (customViewToHost == null) {
                    return EmptyList.INSTANCE;
                }

                int index = 0;
                List<Z_2> items = c.q;
                // A null item list adds nothing, leaving result empty.
                for(Object o : items == null ? EmptyList.INSTANCE : items) {
                    int i = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Z_2 gridDiv = (Z_2) o;
                    DivItem b2 = new DivItem(gridDiv, resolver);
                    View child = customViewToHost.getChildAt(index);
                    // One missing child view drops the children matched so far and returns an
                    // empty list.
                    if (child == null) {
                        return EmptyList.INSTANCE;
                    }
                    ViewPathItem r = root;
                    if(r == null) {
                        r = this;
                    }
                    result.add(new ViewPathItem(b2, index, child, r));
                    index = i;
                }
            } else if (div instanceof Z_2.e_2) {
                w5_2 c = ((Z_2.e_2) div).c;
                return wrapItems(DivItems.buildItems(DivItems.childDivs(c), resolver), root);
            } else if (div instanceof Z_2.c_2) {
                q5_2 c = ((Z_2.c_2) div).c;
                int i = 0;
                View view = this.view;
                RecyclerView customRecyclerView = view instanceof w ? (w) view : null;
                RecyclerView.Adapter adapter = customRecyclerView != null ? customRecyclerView.getAdapter() : null;
                M2_2 galleryDivAdapter = adapter instanceof com.yandex.div.core.view2.divs.gallery.a_2 ? (com.yandex.div.core.view2.divs.gallery.a_2) adapter : null;
                if (galleryDivAdapter == null) {
                    return EmptyList.INSTANCE;
                }
                // Holds the ids (div.b()) of the items the adapter currently holds. The gallery's
                // own items are kept only when their id is among them.
                Iterable items = galleryDivAdapter.v;
                ArrayList divIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for(DivItem b2 : (Iterable<DivItem>) items) {
                    divIds.add(Integer.valueOf(b2.div.b()));
                }

                List items2 = DivItems.galleryItems(c, resolver);
                for(Object o : items2) {
                    int index = i + 1;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    DivItem b2 = (DivItem) o;
                    if (divIds.contains(b2.div.b())) {
                        // A kept item uses the recycler child at its position i in the gallery's
                        // full list, skipped items included, and then the view inside that child
                        // at index 0. When either is missing, only that item is skipped, not the
                        // whole list. For example, items A, B, C with B not in the adapter give A
                        // child 0 and C child 2.
                        View child = ((w) this.view).getChildAt(i);
                        ViewGroup childVg = child instanceof ViewGroup ? (ViewGroup) child : null;
                        View child2 = childVg == null ? null : childVg.getChildAt(0);
                        if (child2 != null) {
                            ViewPathItem r = root;
                            if (r == null) {
                                r = this;
                            }

                            result.add(new ViewPathItem(b2, i, child2, r));
                        }
                    }
                    i = index;
                }
            } else if (!(div instanceof Z_2.i_2)) {
                // o_2 divs throw UnsupportedDivException carrying the div's class, though
                // DivPathItem does list their contained items.
                if (div instanceof Z_2.o_2) {
                    throw new DivPathResolver.UnsupportedDivException(div.getClass());
                } else if (div instanceof Z_2.m_2) {
                    // A state div takes the active state div of a B_2 view as its single child;
                    // any other view, or no active state, gives no children.
                    View view = this.view;
                    com.yandex.div.core.view2.divs.widgets.B_2 b2 = view instanceof com.yandex.div.core.view2.divs.widgets.B_2 ? (com.yandex.div.core.view2.divs.widgets.B_2) view : null;
                    if (b2 != null) {
                        Z_2 activeStateDivId = b2.getActiveStateDiv$div_release();
                        if (activeStateDivId != null) {
                            return wrapItems(DivItems.buildItems(Collections.singletonList(activeStateDivId), resolver), root);
                        }
                    }
                    return EmptyList.INSTANCE;
                } else {
                    // Any other div kind throws UnmatchedBranchException.
                    throw new UnmatchedBranchException();
                }
            } else {
                G7_2 c = ((Z_2.i_2) div).c;
                View view = this.view;
                // The pager case needs a u host with a ViewPager2 whose adapter is a pager a_2;
                // each missing link returns an empty list.
                u customPagerHost = view instanceof u ? (u) view : null;
                if (customPagerHost == null) {
                    return EmptyList.INSTANCE;
                }
                ViewPager2 viewPager = customPagerHost.getViewPager();
                if (viewPager == null) {
                    return EmptyList.INSTANCE;
                }
                RecyclerView.Adapter adapter = viewPager.getAdapter();
                com.yandex.div.core.view2.divs.pager.a_2 divPagerAdapter = adapter instanceof com.yandex.div.core.view2.divs.pager.a_2 ? (com.yandex.div.core.view2.divs.pager.a_2) adapter : null;
                if (divPagerAdapter == null) {
                    return EmptyList.INSTANCE;
                }

                // Holds the ids of the adapter's items, in adapter order, and is used to find each
                // page's position.
                Iterable items = divPagerAdapter.F;
                ArrayList divIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for(DivItem b2 : (Iterable<DivItem>) items) {
                    divIds.add(Integer.valueOf(b2.div.b()));
                }

                int index = 0;
                List items2 = DivItems.pagerItems(c, resolver);
                for(Object o : items2) {
                    int i = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    DivItem b2 = (DivItem) o;
                    if (divIds.contains(b2.div.b())) {
                        // Pages are matched to their position in the adapter's item list.
                        int position = divIds.indexOf(b2.div.b());
                        // The page view is the recycler child at that adapter position, and then
                        // the view inside it at index 0. The new item's index stays its position
                        // in the pager's item list. For example, pager items P0, P1, P2 with the
                        // adapter holding P1, P2 give P2 index 2 but recycler child 1.
                        ViewGroup pagerView = ((u) this.view).getRecyclerView();
                        View pagerChildVg = pagerView == null ? null : pagerView.getChildAt(position);
                        ViewGroup pagerChildVg2 = pagerChildVg instanceof ViewGroup ? (ViewGroup) pagerChildVg : null;
                        View child = pagerChildVg2 != null ? pagerChildVg2.getChildAt(0) : null;
                        if (child != null) {
                            ViewPathItem r = root;
                            if (r == null) {
                                r = this;
                            }

                            result.add(new ViewPathItem(b2, index, child, r));
                        }
                    }
                    index = i;
                }
            }
        }
        return result;
    }

}
