/*
 * Wraps one TPInterstitial per adapter, creating it on the first load and reusing it until
 * release. load either hands off to a CachedAdLoader coroutine when CacheKeys has the placement or
 * calls loadWithConfig directly, which sets up the interstitial and starts loadAd. isEmpty and
 * loadWithConfig remove the placement id from the type-22 TradPlusAdapter's loadedIds whenever the
 * interstitial exists but isn't ready, onShown removes it unconditionally, and release destroys
 * the interstitial so the next load starts over.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.open.interstitial.TPInterstitial;

import java.util.HashMap;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import model.AdErrorCode;
import core.AdContext;
import config.AdConfigs;
import listeners.TpAdListener;

public final class InterstitialAd2 extends AdAdapterBase {
    public TPInterstitial interstitial;
    public String placementId;

    @Override
    public void load(@NotNull final String str, @NotNull HashMap obj) {
        // Without a current context the call returns without loading and without any failure
        // callback; the HashMap is used only on the cached path.
        final Context context = AdContext.currentContext();
        if (context != null) {
            if (CacheKeys.has(str)) {
                // The cached path runs in GlobalScope with an empty context, so it executes on the
                // default dispatcher and load returns before it finishes.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CachedAdLoader(context, str, this, obj));
            } else {
                loadWithConfig(str, null);
            }
        }
    }

    @Override
    public boolean show(@NotNull Activity activity) {
        TPInterstitial tPInterstitial = this.interstitial;
        if (tPInterstitial != null && tPInterstitial.isReady()) {
            TPInterstitial tPInterstitial2 = this.interstitial;
            if (tPInterstitial2 != null) {
                tPInterstitial2.showAd(activity, null);
            }
            return true;
        }
        return false;
    }

    @Override
    public void release() {
        TPInterstitial tPInterstitial = this.interstitial;
        if (tPInterstitial != null) {
            // The listener is cleared before onDestroy and the field nulled after, so show and
            // isEmpty see no interstitial and loadWithConfig builds a new one.
            tPInterstitial.setAdListener(null);
        }
        TPInterstitial tPInterstitial2 = this.interstitial;
        if (tPInterstitial2 != null) {
            tPInterstitial2.onDestroy();
        }
        this.interstitial = null;
    }

    @Override
    public boolean isEmpty() {
        TPInterstitial tPInterstitial = this.interstitial;
        // isEmpty has a side effect: an interstitial that exists but isn't ready drops this
        // placement from the loaded ids before the result is computed.
        if (tPInterstitial != null && !tPInterstitial.isReady()) {
            clearLoaderCache();
        }
        TPInterstitial tPInterstitial2 = this.interstitial;
        return tPInterstitial2 == null || !tPInterstitial2.isReady();
    }

    @Override
    public void onShown() {
        clearLoaderCache();
    }

    public final void loadWithConfig(final String str, String str2) {
        // Stored first because clearLoaderCache, called further down, removes exactly this id.
        this.placementId = str;
        final Context context = AdContext.currentContext();
        if (context != null) {
            Unit unit = null;
            TPInterstitial tPInterstitial = this.interstitial;
            if (tPInterstitial == null) {
                this.interstitial = new TPInterstitial(context, str);
                if (str2 != null) {
                    // A blank default config counts as none, so setDefaultConfig only ever gets
                    // non-blank text.
                    if (kotlin.text.StringsKt.isBlank(str2)) {
                        str2 = null;
                    }
                    if (str2 != null) {
                        TPInterstitial tPInterstitial2 = this.interstitial;
                        if (tPInterstitial2 != null) {
                            tPInterstitial2.setDefaultConfig(str2);
                        }
                    }
                }
                TPInterstitial tPInterstitial3 = this.interstitial;
                if (tPInterstitial3 != null && !tPInterstitial3.isReady()) {
                    clearLoaderCache();
                }
                TPInterstitial tPInterstitial4 = this.interstitial;
                if (tPInterstitial4 != null) {
                    tPInterstitial4.setAutoLoadCallback(true);
                }
                TPInterstitial tPInterstitial5 = this.interstitial;
                if (tPInterstitial5 != null) {
                    tPInterstitial5.setAdListener(new TpAdListener(str, this, 2));
                }
                TPInterstitial tPInterstitial6 = this.interstitial;
                if (tPInterstitial6 != null) {
                    tPInterstitial6.setAllAdLoadListener(new InterstitialLoadListener());
                }
            } else if (!tPInterstitial.isReady()) {
                clearLoaderCache();
            }
            TPInterstitial tPInterstitial7 = this.interstitial;
            if (tPInterstitial7 != null) {
                tPInterstitial7.loadAd();
                unit = Unit.INSTANCE;
            }
            // unit stays null only when no interstitial was there to load; that and a missing
            // context both end in the ERROR_LOAD_NULL failure below.
            if (unit != null) {
                return;
            }
        }
        notifyLoadFailed(AdErrorCode.ERROR_LOAD_NULL.getCode(), "ERROR_LOAD_NULL");
    }

    public final void clearLoaderCache() {
        // Only a type-22 entry that is a TradPlusAdapter is touched; any other entry, or none,
        // leaves the loaded ids alone.
        ConfigEntry config = AdConfigs.forType(22);
        if (config instanceof TradPlusAdapter) {
            TradPlusAdapter nativeCache = (TradPlusAdapter) config;
            String str = this.placementId;
            nativeCache.loadedIds.remove(str);
        }
    }

    public InterstitialAd2(Object obj, int i) {
        super(obj, i);
    }
}
