/*
 * Ad unit that, in fillReport, picks an adapter by network id, links it back to itself through a
 * DelegatingListener, and starts loading the placement. show launches TimerStartContinuation on
 * the main dispatcher, which restarts the show timeout and calls the adapter. isExpired calls the
 * adapter's onShown when the base timer reports expiry. It then destroys the unit unless an
 * adapter holding an ad remains. destroy releases the adapter and clears both it and the report
 * info.
 */
package ads.mediation;

import android.app.Activity;

import java.util.HashMap;

import model.AdInfo2;

public final class SecondaryBannerLoader extends AdUnit {

    public AdAdapterBase adapter;

    public SecondaryBannerLoader(AdInfo2 params, double d, AdLoadTracker adLoad) {
        super(params, d, adLoad);
    }

    @Override
    public final void fillReport(HashMap hashMap) {
        AdInfo2 adInfo2 = this.params;
        int networkId = adInfo2.networkId;
        // Events from whichever adapter is chosen come back to this unit through this listener.
        DelegatingListener adListener = new DelegatingListener(this, 4);
        String empty = "";
        AdAdapterBase adAdapterBase;
        // Ids 4, 6, 22 and 26 get dedicated adapters. Id 11 and any unknown id fall back to
        // FacebookInterstitialAd.
        switch (networkId) {
            case 4:
                InterstitialAdapter3 admobInterstitial = new InterstitialAdapter3(adListener, 0);
                adAdapterBase = admobInterstitial;
                // Each new adapter starts with empty ids and -1.0 prices. The id 6 adapter gets no
                // field setup.
                admobInterstitial.placementId = "";
                admobInterstitial.priceString = "";
                admobInterstitial.price = -1.0d;
                admobInterstitial.adSourceId = "";
                admobInterstitial.formattedPrice = -1.0d;
                break;
            case 6:
                adAdapterBase = new InterstitialAdapter2(adListener, 0);
                break;
            case 22:
                InterstitialAd2 interstitialAd2 = new InterstitialAd2(adListener, 0);
                adAdapterBase = interstitialAd2;
                interstitialAd2.placementId = "";
                break;
            case 26:
                AnythinkInterstitialAdapter atInterstitialAd = new AnythinkInterstitialAdapter(adListener, 0);
                adAdapterBase = atInterstitialAd;
                atInterstitialAd.placementId = "";
                break;
            case 11:
            default:
                adAdapterBase = new FacebookInterstitialAd(adListener, 0);
        }
        this.adapter = adAdapterBase;
        String str = adInfo2.placementId;
        // A null placement id is passed as the empty string, and hashMap is passed on unchanged.
        adAdapterBase.load(str != null ? str : empty, hashMap);
    }

    /**
     * Returns true and destroys the unit when expired, when no adapter exists, or when the adapter
     * holds no ad. It returns false only for an adapter that holds an ad.
     */
    @Override
    public final boolean isExpired() {
        boolean isExpired = super.isExpired();
        if (isExpired) {
            AdAdapterBase adAdapterBase = this.adapter;
            if (adAdapterBase != null) {
                // On expiry the adapter's onShown runs before destroy releases it.
                adAdapterBase.onShown();
            }
        }
        boolean z = true;
        if (!isExpired) {
            AdAdapterBase adAdapterBase = this.adapter;
            // Trace: not expired with a filled adapter gives z false. Not expired with a null or
            // empty adapter, or any expired case, gives true and destroys the unit.
            if (adAdapterBase != null ? !adAdapterBase.isEmpty() : false) {
                z = false;
            }
        }
        if (z) {
            destroy();
        }
        return z;
    }

    /**
     * Shows the loaded ad: TimerStartContinuation, on the main thread, arms the show timeout and
     * has the adapter show it.
     */
    public final void show(Activity activity) {
        // The adapter reference is taken at launch time, not when the coroutine runs.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new TimerStartContinuation(this, this.adapter, activity, null));
    }

    @Override
    public final void destroy() {
        AdAdapterBase adAdapterBase = this.adapter;
        if (adAdapterBase != null) {
            adAdapterBase.release();
        }
        this.adapter = null;
        // With reportInfo cleared, a later ReleaseContinuation for this unit skips onComplete.
        this.reportInfo = null;
    }
}
