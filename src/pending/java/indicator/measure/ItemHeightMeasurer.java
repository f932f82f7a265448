/*
 * Measures one page's height for the pager height logic: for a position it returns the item's
 * fixed height or its page view's measured height at the stored width, plus the host's collapsible
 * bottom padding. PagerMeasureHelper creates one per width spec and gives it to a PageHeightCache.
 * The adapter is reached through widthProvider.target, which must be a PagesAdapter. A holder
 * created here is stored in the adapter's viewHolders, so the next measure of that position reuses
 * its view.
 */
package indicator.measure;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import android.util.SparseArray;

public final class ItemHeightMeasurer {

    public final PagerMeasureHelper adapter;
    public final int width;
    public final int maxHeight;

    public ItemHeightMeasurer(PagerMeasureHelper adapter, int width, int maxHeight) {
        this.adapter = adapter;
        this.width = width;
        this.maxHeight = maxHeight;
    }

    public final int measureItemHeight(int position) {
        int bottomPadding;
        int h;
        int measuredHeightSpec;

        PagesAdapter pagerAdapter = (PagesAdapter) this.adapter.widthProvider.target;
        PagesAdapter.PageData info = pagerAdapter.data;

        // Returns -1 while the adapter has no data.
        if (info == null)
            return -1;

        MaxCollapsibleHeightListener myHost = pagerAdapter.host;
        // Without a host no padding is added.
        if (myHost != null) {
            bottomPadding = myHost.getCollapsiblePaddingBottom();
        } else {
            bottomPadding = 0;
        }

        List items = pagerAdapter.data.getItems();
        if (position >= 0) {
            items.size();
        }

        // position must be within the item list; an out-of-range index throws from List.get.
        PagesAdapter.PageData.Item item = (PagesAdapter.PageData.Item) items.get(position);

        Integer fixedHeight = item.getFixedHeight();
        if (fixedHeight != null) {
            // A fixed height skips binding and measuring but still gets the bottom padding.
            h = fixedHeight.intValue();
        } else {
            SparseArray viewHolders = pagerAdapter.viewHolders;
            PagesAdapter.PageViewHolder myHost_Delegate = (PagesAdapter.PageViewHolder) viewHolders.get(position);

            View view;
            if (myHost_Delegate == null) {
                // With no holder cached for this position, a container is taken from the adapter's
                // view pool for its viewType and wrapped in a new holder.
                ViewGroup container = (ViewGroup) pagerAdapter.viewPool.obtain(pagerAdapter.viewType);
                myHost_Delegate = pagerAdapter.new PageViewHolder(container, item, position);

                viewHolders.put(position, myHost_Delegate); // cache
                view = container;
            } else {
                view = myHost_Delegate.view;
            }

            // Binding runs on every call, so a reused holder shows the current item; forceLayout
            // stops measure from skipping the pass when the specs are unchanged.
            myHost_Delegate.bind();
            view.forceLayout();

            int hSpec;
            Integer newHSpec = item.getLayoutHeight();
            // A layout height of -1 passes maxHeight through unchanged as the height spec; any
            // other value measures with an unbounded UNSPECIFIED spec. getLayoutHeight must not
            // return null.
            if (newHSpec.intValue() == -1) {
                hSpec = maxHeight;
            } else {
                hSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            }

            // 1073741824 is MeasureSpec.EXACTLY, so the page is laid out at exactly the stored
            // width.
            view.measure(View.MeasureSpec.makeMeasureSpec(this.width, 1073741824), hSpec);
            h = view.getMeasuredHeight();
        }

        // Example: a measured 400 with padding 24 returns 424.
        measuredHeightSpec = h + bottomPadding;
        return measuredHeightSpec;
    }
}
