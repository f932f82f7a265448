/*
 * Passes Facebook native ad events on to a DelegatingAdListener: clicks, logged impressions,
 * successful loads, and errors with their code and message. Media-downloaded events are ignored.
 */
package ads.mediation;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public final class NativeAdEventListener implements NativeAdListener {

    public final DelegatingAdListener adapter;

    /**
     * The string argument is not stored.
     */
    public NativeAdEventListener(String str, DelegatingAdListener facebookNativeAdapter) {
        this.adapter = facebookNativeAdapter;
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
        this.adapter.notifyClick();
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        // The logged impression is what counts as shown.
        this.adapter.notifyShown();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        this.adapter.notifyLoadFailed(adError.getErrorCode(), adError.getErrorMessage());
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.adapter.notifyLoaded();
    }
}
