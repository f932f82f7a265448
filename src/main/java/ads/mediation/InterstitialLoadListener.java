package ads.mediation;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

/**
 * TradPlus all-layer load listener of this adapter; bidding-start events are ignored.
 */
public final class InterstitialLoadListener implements LoadAdEveryLayerListener {
    @Override
    public final void onBiddingStart(TPAdInfo tPAdInfo) {
    }
}
