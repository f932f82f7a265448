package ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adsdk.OpenAd;
import adsdk.OpenAdLoader;
import config.AdConfigs;
import core.AdContext;
import model.AdErrorCode;
import model.AdInfo;
import model.AdInfo2;
import report.ReportCallback;

/**
 * The mediation's start and its hand-off of the app's ad slot loads (OpenAdLoader). The
 * placement waterfall (AdFactoryBase) needs the /shell/dinit config, whose loader does not build
 * yet (README); until then each slot's unit key is loaded as one AdMob (network 4) full-screen
 * unit: a fill is cached on the slot as an OpenAd whose show reports to the slot's listener
 * (shown, paid, closed). A load with an empty unit key, or a show into a container (banner,
 * native), finds no ad.
 */
public final class AdMobSlotRequester implements OpenAdLoader.Requester {
    public static final int NETWORK_ADMOB = 4;
    public static final AdMobSlotRequester INSTANCE = new AdMobSlotRequester();

    private AdMobSlotRequester() {
    }

    /** Starts AdMob and hands the slot loads to it; the mediation counts as started after this. */
    public static synchronized void start() {
        if (AdGlobals.sdkInstance != null) return;
        AdConfigs.get(NETWORK_ADMOB).start();
        OpenAdLoader.setRequester(INSTANCE);
        AdGlobals.sdkInstance = INSTANCE;
    }

    @Override
    public void request(OpenAdLoader loader, boolean preload) {
        String key = loader.getUnitKey();
        Context context = AdContext.getContext();
        if (key.isEmpty() || context == null) {
            loader.onLoadFinished();
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                InterstitialAd.load(context, key, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        AdInfo2 unit = new AdInfo2(key, 0L, key, 0.0, NETWORK_ADMOB, NETWORK_ADMOB, false);
                        AdInfo info = new AdInfo(key, 0L, key, 0.0, NETWORK_ADMOB, NETWORK_ADMOB, NETWORK_ADMOB);
                        FullScreenAd filled = new FullScreenAd(unit, info);
                        filled.setHandle(ad);
                        loader.onAdLoaded(filled);
                        loader.onLoadFinished();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        loader.onLoadFinished();
                    }
                }));
    }

    /** A filled AdMob full-screen ad held by a slot. */
    static final class FullScreenAd extends OpenAd {
        FullScreenAd(AdInfo2 unit, AdInfo info) {
            super(unit, info);
        }

        @Override
        public void show(Object handle, Activity activity) {
            if (getContainer() != null || !(handle instanceof InterstitialAd)) {
                onShowFailed(AdErrorCode.ERROR_AD_SHOW_NULL.getCode(), "ERROR_AD_SHOW_NULL");
                return;
            }
            InterstitialAd ad = (InterstitialAd) handle;
            ad.setOnPaidEventListener(value -> {
                // The paid value in micros of USD per impression, reported per mille.
                double revenue = value.getValueMicros() / 1000.0;
                getInfo().price = revenue;
                ReportCallback l = getListener();
                if (l != null) l.submit(revenue, getInfo());
            });
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    ReportCallback l = getListener();
                    if (l != null) l.report();
                }

                @Override
                public void onAdClicked() {
                    ReportCallback l = getListener();
                    if (l != null) l.onAdClicked();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    ReportCallback l = getListener();
                    if (l != null) l.onAdClose();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError error) {
                    onShowFailed(error.getCode(), error.getMessage());
                }
            });
            ad.show(activity);
        }
    }
}
