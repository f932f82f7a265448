package ads.mediation;

import com.tradplus.ads.base.bean.TPAdInfo;

public final class BiddingStartListener2 extends AdInfoMapper {
    @Override
    public final void onBiddingStart(TPAdInfo tPAdInfo) {
    }
}
