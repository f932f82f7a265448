package ads.mediation;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

/**
 * Bidding-start events are ignored. All other behaviour comes from LoadAdEveryLayerListener.
 */
public final class BiddingStartListener implements LoadAdEveryLayerListener {
    @Override
    public final void onBiddingStart(TPAdInfo tPAdInfo) {
    }
}
