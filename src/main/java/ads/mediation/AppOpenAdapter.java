/*
 * Adapter for an AdMob app-open ad. loadAd reads a price floor from the params, then launches
 * AppOpenLoader on the main dispatcher, whose AppOpenLoadCallback stores the loaded ad in
 * appOpenAd and reports price and fill. show attaches the paid-event and full-screen callbacks
 * before displaying, turning each screen event into a notify call on this adapter. isEmpty stays
 * true until that callback stores an ad, and release clears it again.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.HashMap;

import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

import listeners.FtValueChangeListener;

public final class AppOpenAdapter extends BannerAdapter2 {
    public AppOpenAd appOpenAd;
    public String placementId = "";
    public String adSourceId = "";
    /**
     * A value of -1 means no floor; the callbacks treat anything at or below 1e-9 as unset.
     */
    public double floorPrice = -1.0d;
    public String rusd = "";
    public double lastReportedPrice = -1.0d;

    public AppOpenAdapter(@NotNull DelegatingAdListener delegatingAdListener) {
        super(delegatingAdListener, 0);
    }

    @Override
    public final void loadAd(@NotNull String str, @NotNull HashMap params) {
        this.placementId = str;
        try {
            // String.valueOf turns a missing entry into the text "null", which fails to parse, so
            // floorPrice keeps its previous value while rusd keeps that text. Example: "250" gives
            // a floor of 2.5.
            String strValueOf = String.valueOf(params.get("TAjauUZY"));
            this.rusd = strValueOf;
            if (strValueOf.length() > 0) {
                this.floorPrice = Double.parseDouble(this.rusd) / 100;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Without an application context the load fails at once with ERROR_LOAD_NULL, and no
        // coroutine starts.
        Context context = core.AdContext.getContext();
        if (context != null) {
            GlobalScope globalScope = GlobalScope.INSTANCE;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.BuildersKt.launch(globalScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AppOpenLoader(str, this, context, null));
        } else {
            onAdFailed(model.AdErrorCode.ERROR_LOAD_NULL.getCode(), "ERROR_LOAD_NULL");
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final boolean show(@NotNull Activity activity) {
        AppOpenAd appOpenAd = this.appOpenAd;
        // When nothing is loaded, or the ad was released, this returns false so the caller can
        // handle the failed show.
        if (appOpenAd == null) {
            return false;
        }
        // The listeners are set on every show, replacing those from an earlier call, and are
        // attached before show so events from this display reach the adapter.
        appOpenAd.setOnPaidEventListener(new FtValueChangeListener(this, 20));
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override  // com.google.android.gms.ads.FullScreenContentCallback
            public final void onAdClicked() {
                AppOpenAdapter.this.notifyClick();
            }

            @Override  // com.google.android.gms.ads.FullScreenContentCallback
            public final void onAdDismissedFullScreenContent() {
                AppOpenAdapter.this.notifyClosed();
            }

            @Override  // com.google.android.gms.ads.FullScreenContentCallback
            public final void onAdFailedToShowFullScreenContent(AdError adError) {
                AppOpenAdapter.this.notifyShowFailed(adError.getCode(), adError.getMessage());
            }

            @Override  // com.google.android.gms.ads.FullScreenContentCallback
            public final void onAdImpression() {
                AppOpenAdapter.this.notifyImpression();
            }

            @Override  // com.google.android.gms.ads.FullScreenContentCallback
            public final void onAdShowedFullScreenContent() {
            }
        });
        appOpenAd.show(activity);
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.appOpenAd == null;
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void release() {
        this.appOpenAd = null;
    }
}
