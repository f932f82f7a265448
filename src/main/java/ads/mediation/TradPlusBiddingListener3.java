package ads.mediation;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

/**
 * Bidding-start events are ignored. Other callbacks keep LoadAdEveryLayerListener's behavior.
 */
public final class TradPlusBiddingListener3 implements LoadAdEveryLayerListener {

    @Override
    public final void onBiddingStart(TPAdInfo tPAdInfo) {
    }
}
