/*
 * Both ad outcomes, closed and failed, finish the held activity, so leaving the page never depends
 * on the ad having played.
 */
package singleplan;

import com.ixlenia.athome.features.discover.ui.DiscoverSinglePlanActivity;
import com.ixlenia.athome.myads.event.AdLifecycleCallback;

/** Leaves the single-plan page once the back-navigation interstitial is closed or failed. */
public final class SinglePlanAdCallback implements AdLifecycleCallback {
    private final DiscoverSinglePlanActivity activity;

    public SinglePlanAdCallback(DiscoverSinglePlanActivity activity) {
        this.activity = activity;
    }

    /**
     * Showing keeps the page open until the ad ends.
     */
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
