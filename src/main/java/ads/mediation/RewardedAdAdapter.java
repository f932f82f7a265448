/*
 * AdMob rewarded-ad adapter. load reads a price from the params, turns it into revenue and
 * launches RewardedLoadCoroutine on the main dispatcher. That coroutine stores the loaded
 * RewardedAd and reports the bid price and platform back here. isEmpty is true until the ad
 * arrives and again after destroy.
 */
package ads.mediation;

import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.HashMap;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import core.AdContext;
import model.AdErrorCode;

public final class RewardedAdAdapter extends AdAdapter {
    public RewardedAd rewardedAd;

    @Override
    public final void load(@NotNull String adId, @NotNull HashMap params) {
        try {
            // A missing key gives the text "null"; parsing it then throws, revenue stays as it
            // was, and priceString keeps that text.
            Object auValue = params.get("TAjauUZY");
            String aStr = String.valueOf(auValue);

            this.priceString = aStr;
            if (aStr.length() > 0) {
                // The price is in hundredths, e.g. "250" becomes a revenue of 2.5.
                this.revenue = Double.parseDouble(aStr) / 100;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

        Context ctx = AdContext.getContext();
        if (ctx != null) {

            kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            RewardedLoadCoroutine aSuspend = new RewardedLoadCoroutine(adId, this, ctx, null);
            // Launched on the main dispatcher, so RewardedAd.load is called on the main thread.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, aSuspend);
        } else {
            // Without a context the load fails at once with ERROR_LOAD_NULL and no coroutine is
            // started.
            this.onAdFailed(AdErrorCode.ERROR_LOAD_NULL.getCode(), "ERROR_LOAD_NULL");
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void destroy() {
        // Dropping the ad makes isEmpty true again.
        this.rewardedAd = null;
    }

    @Override
    public final boolean isEmpty() {
        return rewardedAd == null;
    }

    public String priceString;

    public String adSourceId;

    public double revenue;

    public RewardedAdAdapter(Object callback, int flags) {
        super(callback, flags);
    }
}
