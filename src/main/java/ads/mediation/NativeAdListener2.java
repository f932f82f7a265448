/*
 * Forwards AdMob native ad events for one ad unit to a NativeAdAdapter. It records a failed fill
 * in PersistentStatsCache when the adapter's price is above 1e-9, and uses the clicked flag so
 * that an open reports a click only when no click came before it.
 */
package ads.mediation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.HashMap;

public final class NativeAdListener2 extends AdListener {
    public final String adUnitId;
    public final NativeAdAdapter adapter;
    /**
     * Set by a click, and cleared by an open, a close or an impression.
     */
    public boolean clicked;

    public NativeAdListener2(NativeAdAdapter nativeAdAdapter, String str) {
        super();
        this.adUnitId = str;
        this.adapter = nativeAdAdapter;
    }

    @Override  // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        super.onAdClicked();
        this.clicked = true;
        this.adapter.notifyClick();
    }

    @Override  // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        super.onAdClosed();
        this.clicked = false;
        this.adapter.notifyClosed();
    }

    @Override  // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        NativeAdAdapter nativeAdAdapter = this.adapter;
        double price = nativeAdAdapter.price;
        if (price > 1.0E-9d) {
            HashMap stats = PersistentStatsCache.cache;
            PersistentStatsCache.recordFailed(this.adUnitId, price);
        }
        // The stats record is written before the adapter learns of the failure.
        nativeAdAdapter.notifyLoadFailed(loadAdError.getCode(), loadAdError.getMessage());
    }

    @Override  // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        super.onAdImpression();
        this.clicked = false;
        this.adapter.notifyImpression();
    }

    @Override  // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        super.onAdOpened();
        boolean z = this.clicked;
        NativeAdAdapter nativeAdAdapter = this.adapter;
        // Example: a click followed by an open notifies one click; an open with no click before it
        // still notifies one, because the open itself is counted.
        if (!z) {
            nativeAdAdapter.notifyClick();
        }
        this.clicked = false;
    }
}
