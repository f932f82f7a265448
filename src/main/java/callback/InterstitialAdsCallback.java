package callback;

import android.app.Activity;

import com.ixlenia.athome.myads.event.AdLifecycleCallback;

/**
 * Listener of the recipe page's interstitials (after "mark as done" and on return to the
 * foreground): the page stays as it is whatever the ad does; its handle is released when the
 * page is destroyed.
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
    }

    @Override
    public void onAdError() {
    }
}
