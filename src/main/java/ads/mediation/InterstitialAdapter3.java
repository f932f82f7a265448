/*
 * An interstitial adapter over AdMob. load reads a price from the extras, then launches
 * AdMobLoadAction on the main dispatcher, and that action's callback fills ad, adSourceId and
 * formattedPrice. show wires AdMob's paid and full-screen callbacks to the base class notify
 * methods and displays the ad. isEmpty reports only whether an ad is held, so it turns false after
 * a successful load and true again only after release.
 */
package ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.HashMap;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import callbacks.IndexedListener;
import model.AdErrorCode;
import platform.ContextProvider;

public final class InterstitialAdapter3 extends AdAdapterBase {
    public com.google.android.gms.ads.interstitial.InterstitialAd ad;
    public String adSourceId;
    public double price;
    public String priceString;
    public String placementId;
    public double formattedPrice;

    public InterstitialAdapter3(Object obj, int i) {
        super(obj, i);
    }

    @Override
    public final void load(@NotNull String str, @NotNull HashMap extras) {
        this.placementId = str;
        try {
            // A missing key gives the text null from String.valueOf, which then fails parseDouble.
            // The catch prints the error and price keeps its previous value.
            this.priceString = String.valueOf(extras.get("TAjauUZY"));
            if (this.priceString.length() > 0) {
                String p1 = this.priceString;
                // The extra is in hundredths: a value of 150 gives a price of 1.5.
                this.price = Double.parseDouble(p1) / 100;
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
        Context context = ContextProvider.getContext();
        // Without a context no coroutine starts, and the load fails at once with ERROR_LOAD_NULL.
        if (context != null) {
            kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdMobLoadAction(str, this, context, null));
        } else {
            int code = AdErrorCode.ERROR_LOAD_NULL.getCode();
            String str2 = "ERROR_LOAD_NULL";
            notifyLoadFailed(code, str2);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final boolean show(@NotNull Activity activity) {
        InterstitialAd interstitialAd = this.ad;
        // Returns false, with no callbacks attached, when no ad has loaded.
        if (interstitialAd != null) {
            // Both listeners are attached before show, so events from this display are routed to
            // the adapter.
            interstitialAd.setOnPaidEventListener(new IndexedListener(this, 19));
            com.google.android.gms.ads.interstitial.InterstitialAd ad2 = interstitialAd;
            ad2.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public final void onAdClicked() {
                    InterstitialAdapter3.this.notifyClicked();
                }

                @Override
                public final void onAdDismissedFullScreenContent() {
                    InterstitialAdapter3.this.notifyClosed();
                }

                @Override
                public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    // Code and message come from the AdMob error and go to notifyShowFailed
                    // unchanged.
                    String error = adError.getMessage();
                    int code = adError.getCode();
                    InterstitialAdapter3.this.notifyShowFailed(code, error);
                }

                @Override
                public final void onAdImpression() {
                    InterstitialAdapter3.this.notifyImpression();
                }

                @Override
                public final void onAdShowedFullScreenContent() {
                }
            });
            ad2.show(activity);
            return true;
        }
        return false;
    }

    @Override
    public final void release() {
        this.ad = null;
    }

    @Override
    public final boolean isEmpty() {
        return this.ad == null;
    }

    @Override
    public final void onShown() {
    }
}
