/*
 * Implements the TradPlus per-layer load listener with an empty bidding-start callback, so that
 * event is ignored.
 */
package ads.mediation;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

public final class TradPlusBiddingListener implements LoadAdEveryLayerListener {
    @Override  // com.tradplus.ads.open.LoadAdEveryLayerListener
    public final void onBiddingStart(TPAdInfo tPAdInfo) {
    }
}
