/*
 * On a row tap, fetches the adapter's item at the position, logs the "home_discoverlist_click"
 * analytics event, then asks the app services provider to start the workout whose id
 * ItemIdResolver gives, hosted by the activity, with a callback that does nothing.
 */
package handler;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlenia.athome.features.discover.ui.DiscoverListDetailActivity;

import analytics.Analytics;
import appservice.AppServices;
import kotlin.Unit;
import model.DiscoverListItem;
import util.ItemIdResolver;

/**
 * Row click of the discover list page: a plan row (type 1) starts that plan's workout; ad rows
 * do nothing.
 */
public final class DiscoverItemClickHandler implements OnItemClickListener {
    public final DiscoverListDetailActivity activity;

    public DiscoverItemClickHandler(DiscoverListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // An out-of-range position such as -1 yields null, which fails the instanceof test below
        // and returns early.
        Object item = adapter.getData().size() > position && position >= 0 ? adapter.getData().get(position) : null;
        if (!(item instanceof DiscoverListItem) || ((DiscoverListItem) item).type != 1) {
            return;
        }
        Analytics.logEvent("home_discoverlist_click", null);
        AppServices.provider.get().startWorkout(activity, ItemIdResolver.resolveId(item), () -> Unit.INSTANCE);
    }
}
