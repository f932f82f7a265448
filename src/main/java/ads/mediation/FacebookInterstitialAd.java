/*
 * Wraps an Audience Network interstitial and turns its listener callbacks into the base class's
 * notify events. load builds a new ad, stores it and starts the bid-based load; show and release
 * act on the stored ad, and isEmpty is true until load has run or after release clears it.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import core.AdContext;
import model.AdErrorCode;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class FacebookInterstitialAd extends AdAdapterBase {
	
	/**
	 * Set by load and cleared by release; show and isEmpty decide only on whether it is null.
	 */
	public InterstitialAd interstitialAd;

	public FacebookInterstitialAd(Object placementId, int maxCacheCount) {
		super(placementId, maxCacheCount);
	}

	@Override
	public final void load(@NotNull String placementId, @NotNull HashMap extras) {
		Context context = AdContext.getAppContext();
		InterstitialAd ad = new InterstitialAd(context, placementId);
		// The new ad is stored before loading so that show and release act on it even while the
		// load is in progress.
		this.interstitialAd = ad;

		try {
			// The bid payload comes from the extras entry under that key; String.valueOf turns a
			// missing entry into the text "null".
			ad.loadAd(ad.buildLoadAdConfig().withBid(String.valueOf(extras.get("MlHLVNUR"))).withAdListener(new InterstitialListener()).build());
		} catch (Throwable exception) {
			// Any throwable while building the config or starting the load becomes a load failure
			// with ERROR_LOAD_EXCEPTION.
			this.notifyLoadFailed(AdErrorCode.ERROR_LOAD_EXCEPTION.getCode(), "ERROR_LOAD_EXCEPTION");
		}
	}

	@Override
	public final void onShown() {
	}

	@Override
	public final boolean show(@NotNull Activity activity) {
		// Returns true as soon as an ad object exists, whether or not it has finished loading.
		if (this.interstitialAd != null) {
			InterstitialAd ad = this.interstitialAd;
			if (ad != null) {
				ad.show();
			}
			return true;
		}
		return false;
	}

	@Override
	public final void release() {
		InterstitialAd ad = this.interstitialAd;
		if (ad != null) {
			ad.destroy();
		}
		// Clearing the reference makes isEmpty true and a later show return false.
		this.interstitialAd = null;
	}

	@Override
	public final boolean isEmpty() {
		return this.interstitialAd == null;
	}

	/**
	 * Maps SDK events to the outer adapter: errors become load failures, dismissal means closed,
	 * and the impression comes from onLoggingImpression; onInterstitialDisplayed is ignored.
	 */
	public final class InterstitialListener implements InterstitialAdListener {

		@Override
		public final void onAdClicked(@NotNull Ad ad) {
			FacebookInterstitialAd.this.notifyClicked();
		}

		@Override
		public final void onAdLoaded(@NotNull Ad ad) {
			FacebookInterstitialAd.this.notifyLoaded();
		}

		@Override
		public final void onError(@NotNull Ad ad, @NotNull AdError error) {
			int errorCode = error.getErrorCode();
			String errorMessage = error.getErrorMessage();
			FacebookInterstitialAd.this.notifyLoadFailed(errorCode, errorMessage);
		}

		@Override
		public final void onInterstitialDismissed(@NotNull Ad ad) {
			FacebookInterstitialAd.this.notifyClosed();
		}

		@Override
		public final void onInterstitialDisplayed(@NotNull Ad ad) {
		}

		@Override
		public final void onLoggingImpression(@NotNull Ad ad) {
			FacebookInterstitialAd.this.notifyImpression();
		}
	}
}
