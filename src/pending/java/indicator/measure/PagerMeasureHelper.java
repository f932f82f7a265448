/*
 * Implements MaxCollapsibleHeightListener.HeightCalculator. onPageScrolled records the latest
 * position and offset, and measureHeight finds or builds a PageHeightCache for the parent width
 * spec, then hands it with the recorded position to the subclass's measurePage. Caches are keyed
 * by the whole width spec, so each distinct width or mode gets its own, and reset drops them all.
 * Item count comes from indicator.target while ItemHeightMeasurer reads widthProvider.target; both
 * must be PagesAdapter instances.
 */
package indicator.measure;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import debug.LogSettings;
import listeners.FtValueChangeListener;
import logs.Severity;

public abstract class PagerMeasureHelper implements MaxCollapsibleHeightListener.HeightCalculator {

    @NonNull
    public final SparseArray<PageHeightCache> cache = new SparseArray<>();
    public int currentPosition = 0;
    public float positionOffset = 0f;
    @NonNull
    public final ViewGroup container;
    @NonNull
    public final FtValueChangeListener widthProvider;

    @NonNull
    public final FtValueChangeListener indicator;

    public PagerMeasureHelper(
            @NonNull ViewGroup container,
            @NonNull FtValueChangeListener widthProvider,
            @NonNull FtValueChangeListener indicator) {
        this.container = container;
        this.widthProvider = widthProvider;
        this.indicator = indicator;
    }

    @Override
    public final void onPageScrolled(float positionOffset, int position) {
        int logLevel = LogSettings.minPriority;
        Severity level = Severity.ERROR;
        // Only stores the values and requests no remeasure, so the new position takes effect on
        // the next measureHeight call.
        this.currentPosition = position;
        this.positionOffset = positionOffset;
    }

    @Override
    public int measureHeight(
            int parentWidthSpec,
            int maxAllowedHeight) {
        int itemCount;
        ItemHeightMeasurer itemHeightMeasurer;

        PageHeightCache pager = this.cache.get(parentWidthSpec);

        // The cache is built once per width spec and reused until reset.
        if (pager == null) {
            PagesAdapter.PageData data = ((PagesAdapter) this.indicator.target).data;

            if (data == null) {
                itemCount = 0;
            } else {
                itemCount = data.getItems().size();
            }

            // With no data or no items this returns 0 and caches nothing, so a later call with
            // data builds the cache.
            if (itemCount == 0) {
                return 0;
            }

            int width;
            // Only the size part of the spec goes to the measurer. maxAllowedHeight is fixed into
            // it at creation, so later calls for the same width spec keep the first limit.
            width = View.MeasureSpec.getSize(parentWidthSpec);
            itemHeightMeasurer = new ItemHeightMeasurer(this, width, maxAllowedHeight);

            pager = new PageHeightCache(itemCount, itemHeightMeasurer);

            this.cache.put(parentWidthSpec, pager);
        }

        // The subclass's result is returned unchanged.
        int measuredHeight = measurePage(pager,
                this.currentPosition, this.positionOffset);
        int logLevel = LogSettings.minPriority;
        Severity level = Severity.ERROR;
        return measuredHeight;
    }

    public abstract int measurePage(@NonNull final PageHeightCache content,
                                    final int currentPosition,
                                    final float positionOffset);

    @Override
    public final void reset() {
        int logLevel = LogSettings.minPriority;
        Severity level = Severity.ERROR;
        // Caches are rebuilt lazily, one per width spec, on the next measureHeight calls.
        this.cache.clear();
    }
}
