package listdetail;

import com.ixlenia.athome.features.discover.ui.DiscoverListDetailActivity;
import com.ixlenia.athome.myads.event.AdLifecycleCallback;

/**
 * Interstitial shown when leaving the discover list page: the page closes once the ad is
 * dismissed or fails (as BackPressCallback does).
 */
public final class ListDetailAdCallback implements AdLifecycleCallback {
    public final DiscoverListDetailActivity activity;

    public ListDetailAdCallback(DiscoverListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }

    @Override
    public void onAdError() {
        activity.finish();
    }
}
