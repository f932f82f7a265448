/*
 * TradPlus per-layer load listener whose only override, onBiddingStart, ignores the event.
 */
package ads.mediation;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

public final class BiddingStartListener2 implements LoadAdEveryLayerListener {
    @Override
    public final void onBiddingStart(TPAdInfo tPAdInfo) {
    }
}
