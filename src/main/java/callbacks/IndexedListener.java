package callbacks;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import ads.mediation.InterstitialAdapter3;
import ads.mediation.PriceUtil;

/** Paid event of an AdMob interstitial: the revenue, priced by its ad source, goes to the adapter. */
public final class IndexedListener implements OnPaidEventListener {
    public final InterstitialAdapter3 adapter;
    // Call-site tag of the shared listener; the interstitial adapter uses 19.
    public final int kind;

    public IndexedListener(InterstitialAdapter3 adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        if (adapter.adSourceId == null || adapter.adSourceId.isEmpty()) {
            ResponseInfo info = adapter.ad != null ? adapter.ad.getResponseInfo() : null;
            AdapterResponseInfo loaded = info != null ? info.getLoadedAdapterResponseInfo() : null;
            String sourceId = loaded != null ? loaded.getAdSourceId() : null;
            adapter.adSourceId = sourceId != null ? sourceId : "";
        }
        adapter.onAdRevenue(PriceUtil.fromAdValue(value, adapter.adSourceId));
    }
}
