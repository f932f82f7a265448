/*
 * Wraps an AnyThink ATInterstitial for one placement and keeps the AnyThinkAdapter's loadedIds in
 * step with it. load builds the interstitial once, attaches bidding-status and ad listeners, and
 * then starts a load. show, onShown and isEmpty remove the placement id from loadedIds whenever
 * the ad is consumed or not ready. release detaches the listener and drops the instance, so the
 * next load starts fresh.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.anythink.interstitial.api.ATInterstitial;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import anythink.InterstitialListener;
import model.AdErrorCode;
import config.AdConfigs;
import core.AdContext;

public final class AnythinkInterstitialAdapter extends AdAdapterBase {
    public ATInterstitial interstitial;
    public String placementId;
    public double ecpm;

    public AnythinkInterstitialAdapter(Object obj, int i) {
        super(obj, i);
    }

    @Override
    public final void load(@NotNull String placementId, @NotNull HashMap config) {
        // Stored before the context check, so removeCachedAd uses this id even when the load
        // fails.
        this.placementId = placementId;
        Context context = AdContext.getContext();
        if (context != null) {
            // An existing instance is reused as it is and keeps the placement and listeners it was
            // built with, even if placementId now differs.
            if (this.interstitial == null) {
                this.interstitial = new ATInterstitial(context, placementId);
                if (!this.interstitial.isAdReady()) {
                    removeCachedAd();
                }
                ATInterstitial aTInterstitial = this.interstitial;
                if (aTInterstitial != null) {
                    aTInterstitial.setAdSourceStatusListener(new AdSourceBiddingListener(this, placementId));
                }
                ATInterstitial aTInterstitial2 = this.interstitial;
                if (aTInterstitial2 != null) {
                    aTInterstitial2.setAdListener(new InterstitialListener(this, placementId));
                }
            } else if (!this.interstitial.isAdReady()) {
                removeCachedAd();
            }
            ATInterstitial aTInterstitial3 = this.interstitial;
            if (aTInterstitial3 != null) {
                aTInterstitial3.load();
                return;
            }
        }
        // Reached when no context is available; the error goes through notifyLoadFailed instead of
        // an exception.
        int strCode = AdErrorCode.ERROR_LOAD_NULL.getCode();
        notifyLoadFailed(strCode, "ERROR_LOAD_NULL");
    }

    @Override
    public final boolean show(@NotNull Activity activity) {
        DelegatingAdListener.clearPrice(this);
        removeCachedAd();
        ATInterstitial aTInterstitial = this.interstitial;
        // The cached id has already been removed above, so a false return still leaves the
        // placement out of loadedIds.
        if (aTInterstitial == null || !aTInterstitial.isAdReady()) {
            return false;
        }
        ATInterstitial aTInterstitial2 = this.interstitial;
        if (aTInterstitial2 != null) {
            aTInterstitial2.show(activity);
        }
        return true;
    }

    @Override
    public final void release() {
        ATInterstitial aTInterstitial = this.interstitial;
        if (aTInterstitial != null) {
            aTInterstitial.setAdListener(null);
        }
        this.interstitial = null;
    }

    @Override
    public final boolean isEmpty() {
        ATInterstitial aTInterstitial = this.interstitial;
        if (aTInterstitial != null && !aTInterstitial.isAdReady()) {
            removeCachedAd();
        }
        ATInterstitial aTInterstitial2 = this.interstitial;
        // True when there is no instance or it has no ready ad; in the not-ready case the cached
        // id is also removed as a side effect.
        return aTInterstitial2 == null || !aTInterstitial2.isAdReady();
    }

    @Override
    public final void onShown() {
        DelegatingAdListener.clearPrice(this);
        removeCachedAd();
    }

    public final void removeCachedAd() {
        // Looks up AdConfigs key 26 and edits its loadedIds only when that entry is an
        // AnyThinkAdapter; otherwise nothing happens.
        ConfigEntry configEntry = AdConfigs.getConfig(26);
        if (configEntry instanceof AnyThinkAdapter) {
            AnyThinkAdapter anyThinkAdapter = (AnyThinkAdapter) configEntry;
            String str = this.placementId;
            anyThinkAdapter.loadedIds.remove(str);
        }
    }
}
