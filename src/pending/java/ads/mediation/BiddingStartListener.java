package ads.mediation;

import com.tradplus.ads.base.bean.TPAdInfo;

/**
 * Bidding-start events are ignored. All other behaviour comes from AdInfoMapper.
 */
public final class BiddingStartListener extends AdInfoMapper {
    @Override
    public final void onBiddingStart(TPAdInfo tPAdInfo) {
    }
}
