package ads.mediation;

import com.tradplus.ads.base.bean.TPAdInfo;

public final class TradPlusBiddingListener extends AdInfoMapper {
    /**
     * Bidding start events are ignored; this method has an empty body.
     */
    @Override  // ads.mediation.AdInfoMapper
    public final void onBiddingStart(TPAdInfo tPAdInfo) {
    }
}
