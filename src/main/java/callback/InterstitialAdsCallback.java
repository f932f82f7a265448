package callback;

import android.app.Activity;

import com.ixlenia.athome.myads.event.AdLifecycleCallback;

/**
 * Listener of the recipe page's interstitial (1315, asked for on back and after "mark as done"):
 * the page closes once the ad is dismissed or fails, as on the discover pages
 * (SinglePlanAdCallback, ListDetailAdCallback); its handle is released when the page is destroyed.
 */
public final class InterstitialAdsCallback implements AdLifecycleCallback {
    public final Activity activity;

    public InterstitialAdsCallback(Activity activity) {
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
