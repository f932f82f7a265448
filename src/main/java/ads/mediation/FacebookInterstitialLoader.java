/*
 * A factory that answers each createAd with a MultiNetworkBannerLoader built from the ad info,
 * expiry and load tracker.
 */
package ads.mediation;

import model.AdInfo2;

public final class FacebookInterstitialLoader extends AdFactoryBase {

	public FacebookInterstitialLoader(String key, AdCache cache) {
		super(key, cache);
	}

	@Override
	public final AdUnit createAd(AdInfo2 info, double expires, AdLoadTracker uLossType) {
		return new MultiNetworkBannerLoader(info, expires, uLossType);
	}
}
