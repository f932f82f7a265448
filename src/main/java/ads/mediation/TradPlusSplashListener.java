/*
 * Relays TradPlus splash events to a SplashAd. Clicks and closes pass straight through, and an
 * impression first removes the cached splash, then reports the impression and the revenue built
 * from the ad info. A load is checked against the loaded-id set of config entry 22, recorded
 * there, priced, tagged with a network type, and only then announced through a coroutine.
 */
package ads.mediation;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.splash.SplashAdListener;

import config.AdConfigs;
import model.AdErrorCode;

import java.util.HashSet;

public final class TradPlusSplashListener extends SplashAdListener {

	/**
	 * Every event is forwarded to this splash.
	 */
	public final SplashAd callback;
	public final String placementId;

	public TradPlusSplashListener(String placementId, SplashAd splashAd) {
		super();
		this.placementId = placementId;
		this.callback = splashAd;
	}

	@Override
	public final void onAdClicked(TPAdInfo adInfo) {
		SplashAd splash = this.callback;
		splash.notifyClicked();
	}

	@Override
	public final void onAdClosed(TPAdInfo adInfo) {
		SplashAd splash = this.callback;
		splash.notifyClosed();
	}

	@Override
	public final void onAdImpression(TPAdInfo adInfo) {
		SplashAd splash = this.callback;
		// The cached splash is removed before the impression and revenue are reported.
		splash.removeCachedSplash();
		splash.notifyImpression();
		WeightedValue cacheKey = CacheKeys.toAdValue(adInfo);
		splash.onAdRevenue(cacheKey);
	}

	@Override
	public final void onAdLoadFailed(TPAdError adError) {
		// A null error is reported as code 0 with a null message.
		int errorCode = adError != null ? adError.getErrorCode() : 0;
		String errorMessage = adError != null ? adError.getErrorMsg() : null;
		SplashAd splash = this.callback;
		splash.notifyLoadFailed(errorCode, errorMessage);
	}

	@Override
	public final void onAdLoaded(TPAdInfo adInfo, TPBaseAd adData) {
		// When entry 22 is a TradPlusAdapter whose loaded-id set already holds this placement, the
		// load is turned into ERROR_LOAD_TWICE_ERROR and goes no further.
		ConfigEntry config = AdConfigs.getEntry(22);
		if (config instanceof TradPlusAdapter) {
			TradPlusAdapter adapter = (TradPlusAdapter) config;
			String placementId = this.placementId;
			if (adapter.loadedIds.contains(placementId)) {
				SplashAd splash = this.callback;
				splash.notifyLoadFailed(AdErrorCode.ERROR_LOAD_TWICE_ERROR.getCode(), "ERROR_LOAD_TWICE_ERROR");
				return;
			}
		}

		SplashAd splash = this.callback;
		ConfigEntry config2 = AdConfigs.getEntry(22);
		if (config2 instanceof TradPlusAdapter) {
			TradPlusAdapter adapter = (TradPlusAdapter) config2;
			String placementId = splash.getPlacementId();
			// Records the splash's placement id so a later load on it is refused as a repeat.
			adapter.loadedIds.add(placementId);
		}

		try {
			if (adInfo != null) {
				HashSet keys = CacheKeys.keys;
				// The bid price is looked up by the TradPlus unit id; any throwable is printed and
				// the load continues without a price.
				double key = CacheKeys.priceOf(adInfo.tpAdUnitId);
				splash.onBidPrice(key);
			}
		} catch (Throwable exception) {
			exception.printStackTrace();
		}

		HashSet keys = CacheKeys.keys;
		String networkId;
		// A null ad info or network id is replaced with an empty string before the network type
		// lookup.
		if (adInfo == null || (networkId = adInfo.adNetworkId) == null) {
			networkId = "";
		}
		int groupKey = CacheKeys.networkTypeOf(networkId);
		splash.onAdVideoProgress(groupKey);
		// GlobalScope with an empty context runs on the default dispatcher, so notifyLoaded
		// happens after price and network type have been set.
		kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SplashLoadedCoroutine(splash, null));
	}

	@Override
	public final void onAdShowFailed(TPAdInfo adInfo, TPAdError adError) {
		SplashAd splash = this.callback;
		splash.removeCachedSplash();
		// As with load failures, a null error gives code 0 and a null message.
		int errorCode = adError != null ? adError.getErrorCode() : 0;
		String errorMessage = adError != null ? adError.getErrorMsg() : null;
		splash.notifyShowFailed(errorCode, errorMessage);
	}
}
