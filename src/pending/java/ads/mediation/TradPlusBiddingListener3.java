package ads.mediation;

import com.tradplus.ads.base.bean.TPAdInfo;

/**
 * Bidding-start events are ignored. Other callbacks keep AdInfoMapper's behavior.
 */
public final class TradPlusBiddingListener3 extends AdInfoMapper {

    @Override
    public final void onBiddingStart(TPAdInfo tPAdInfo) {
    }
}
