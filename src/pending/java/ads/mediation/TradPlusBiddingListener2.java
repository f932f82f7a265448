package ads.mediation;

import com.tradplus.ads.base.bean.TPAdInfo;

/**
 * Bidding-start events are ignored. Other callbacks keep AdInfoMapper's behavior.
 */
public final class TradPlusBiddingListener2 extends AdInfoMapper {

    @Override
    public final void onBiddingStart(TPAdInfo tPAdInfo) {
    }
}
