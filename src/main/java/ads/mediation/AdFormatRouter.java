/*
 * Ad unit that, once fillReport runs, builds one adapter chosen by params.platform, wires it to a
 * DelegatingListener over this unit, keeps it in delegate and starts its load with the placement
 * id and report data. destroy and isExpired act on that delegate. Before fillReport the delegate
 * is null, so isExpired returns true and destroys the unit.
 */
package ads.mediation;

import java.util.HashMap;

import model.AdInfo2;

/**
 * Ad unit that picks a concrete adapter from params.platform (the network) when the report is
 * filled, then forwards lifecycle calls to it.
 */
public final class AdFormatRouter extends AdUnit {

    /**
     * Null before fillReport and after destroy.
     */
    public AdAdapter delegate;

    public AdFormatRouter(AdInfo2 info, double value, AdLoadTracker reportInfo) {
        super(info, value, reportInfo);
    }

    @Override
    public final void fillReport(HashMap data) {

        AdInfo2 params = this.params;
        final int format = params.platform;

        DelegatingListener delegatingListener = new DelegatingListener(this, 1);

        AdAdapter adAdapter;
        String str = "";
        // Pick the adapter for the configured ad format
        switch (format) {
            // Values 4, 6, 11, 22 and 26 each pick their own adapter; any other value gets the
            // same adapter as 11.
            case 4:
                RewardedAdAdapter rewardedAdAdapter = new RewardedAdAdapter(delegatingListener, 0);
                adAdapter = rewardedAdAdapter;
                // These fields are set to empty or -1 before load runs.
                rewardedAdAdapter.adSourceId = "";
                rewardedAdAdapter.revenue = -1.0;
                rewardedAdAdapter.priceString = "";
                break;
            case 6:
                adAdapter = new RewardedAd2(delegatingListener, 0);
                break;
            case 11:
                adAdapter = new FacebookRewardedAd(delegatingListener, 0);
                break;
            case 22:
                TradPlusRewardedAdapter tradPlusRewardedAdapter = new TradPlusRewardedAdapter(delegatingListener, 0);
                adAdapter = tradPlusRewardedAdapter;
                tradPlusRewardedAdapter.placementId = "";
                break;
            case 26:
                RewardVideoAdapter rewardVideoAdapter = new RewardVideoAdapter(delegatingListener, 0);
                adAdapter = rewardVideoAdapter;
                rewardVideoAdapter.placementId = "";
                break;
            default:
                adAdapter = new FacebookRewardedAd(delegatingListener, 0);
                break;
        }
        this.delegate = adAdapter;
        String str2 = params.placementId;
        // A null placement id is passed on as an empty string.
        adAdapter.load(str2 != null ? str2 : str, data);
    }

    @Override
    public final void destroy() {
        AdAdapter adAdapter = this.delegate;
        if (adAdapter != null) {
            adAdapter.destroy();
        }
        this.delegate = null;
        this.reportInfo = null;
    }

    @Override
    public final boolean isExpired() {
        // An expired unit pauses its adapter before destroy releases it.
        boolean zIsExpired = super.isExpired();
        if (zIsExpired) {
            AdAdapter adAdapter = this.delegate;
            if (adAdapter != null) {
                adAdapter.pause();
            }
        }
        boolean z = true;
        // The result is true unless the unit is unexpired and has a non-empty delegate. Example:
        // an unexpired unit whose delegate is empty returns true and is destroyed.
        if (!zIsExpired) {
            AdAdapter adAdapter = this.delegate;
            if (adAdapter != null && !adAdapter.isEmpty()) {
                z = false;
            }
        }
        if (z) {
            // destroy also clears reportInfo, so a ReportPriceTask for this unit that runs
            // afterwards submits nothing.
            destroy();
        }
        return z;
    }
}
