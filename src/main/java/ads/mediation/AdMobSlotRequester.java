package ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;


import C4.PlacementConfig;
import adsdk.OpenAd;
import adsdk.OpenAdLoader;
import config.AdConfigs;
import core.AdContext;
import env.UrlKey;
import envimpl.EnvConfigProvider;
import model.AdErrorCode;
import model.AdInfo;
import report.ReportCallback;

/**
 * The mediation's start and its hand-off of the app's ad slot loads (OpenAdLoader).
 * <p>
 * At the start the mediation server's base URL comes from the app's setting (EnvConfig), the
 * networks start and the ad config is asked for (/shell/dinit through AdConfigLoader, kept in
 * MMKV). A slot's load runs once the config is there: the slot's unit key is the placement id,
 * and the slot is a full-screen one, so the load goes through its placement (InterstitialLoader:
 * registry AdInstanceFactory, ad type 2) whose factory runs the placement's waterfall (AdFactoryBase:
 * the config's entries, highest price first, one network after the other until one fills). The
 * best filled unit goes to the slot as an OpenAd whose show plays it through its network adapter
 * and reports to the slot's listener. A placement without entries, or a waterfall that ends
 * without a fill, finishes the slot's load with nothing.
 */
public final class AdMobSlotRequester implements OpenAdLoader.Requester {
    public static final int NETWORK_ADMOB = 4;
    /** The networks the mediation has adapters for (config.AdConfigs). */
    static final int[] NETWORKS = {4, 6, 11, 22, 26};
    /** The ad type of the app's slots: AdInstanceFactory's (interstitial-style units). */
    static final int FULL_SCREEN = 2;
    public static final AdMobSlotRequester INSTANCE = new AdMobSlotRequester();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdMobSlotRequester() {
    }

    /** Starts the mediation once: config server address, networks, ad config; then takes the slot loads. */
    public static synchronized void start() {
        if (AdGlobals.sdkInstance != null) return;
        AdGlobals.channel = EnvConfigProvider.Companion.getInstance().getUrl(UrlKey.ON_LINE_URL);
        for (int network : NETWORKS) {
            AdConfigs.get(network).start();
        }
        OpenAdLoader.setRequester(INSTANCE);
        AdGlobals.sdkInstance = INSTANCE;
        Context context = AdContext.getContext();
        if (context != null) {
            AdGlobals.configLoader.requestConfig(context, null);
        }
    }

    @Override
    public void request(OpenAdLoader loader, boolean preload) {
        String key = loader.getUnitKey();
        Context context = AdContext.getContext();
        if (key.isEmpty() || context == null) {
            loader.onLoadFinished();
            return;
        }
        AdGlobals.configLoader.requestConfig(context, () -> MAIN.post(() -> load(loader)));
    }

    /** Runs the slot's placement through its waterfall (main thread). */
    static void load(OpenAdLoader loader) {
        String key = loader.getUnitKey();
        declare(key);
        new InterstitialLoader(key).show(false, null);
        Object instance = AdInstanceFactory.INSTANCE.adCache.get(key);
        if (!(instance instanceof AdFactoryBase)) {
            loader.onLoadFinished();
            return;
        }
        AdFactoryBase factory = (AdFactoryBase) instance;
        factory.stateListener.onChange = () -> MAIN.post(() -> deliver(factory, loader));
        deliver(factory, loader);
    }

    /** The slot's placement serves full-screen ads (kept in the placement config). */
    static synchronized void declare(String key) {
        if (AdGlobals.placementConfig == null) {
            AdGlobals.placementConfig = new PlacementConfig();
        }
        if (AdGlobals.findAdInfo(key) == null) {
            AdGlobals.placementConfig.placements.add(new PlacementConfig.Placement(key, FULL_SCREEN));
        }
    }

    /** Once the placement's load has ended: its best unit to the slot, and the slot's load finished. */
    static void deliver(AdFactoryBase factory, OpenAdLoader loader) {
        if (factory.loading) return;
        factory.stateListener.onChange = null;
        AdUnit unit = factory.cache.getValid(factory.cacheKey);
        if (unit != null) {
            boolean held = false;
            for (OpenAd ad : loader.getCache()) {
                held |= ad.getHandle() == unit;
            }
            if (!held) loader.onAdLoaded(new MediatedAd(factory, unit));
        }
        loader.onLoadFinished();
    }

    /** A filled unit of the waterfall, held by a slot until shown. */
    static final class MediatedAd extends OpenAd {
        final AdFactoryBase factory;

        MediatedAd(AdFactoryBase factory, AdUnit unit) {
            super(unit.params, unit.info);
            this.factory = factory;
            setHandle(unit);
        }

        /**
         * Shows the placement's best valid unit (InterstitialLoader.takeAd takes it out of the
         * pool, so it shows once; none left is a failed show) through its adapter, with the show
         * timeout armed (SecondaryBannerLoader.show).
         */
        @Override
        public void show(Object handle, Activity activity) {
            if (getContainer() != null) {
                onShowFailed(AdErrorCode.ERROR_AD_SHOW_NULL.getCode(), "ERROR_AD_SHOW_NULL");
                return;
            }
            SlotReport report = new SlotReport();
            AdUnit unit = new InterstitialLoader(factory.key).takeAd(report);
            if (unit == null) {
                return;
            }
            SecondaryBannerLoader loader = unit instanceof SecondaryBannerLoader ? (SecondaryBannerLoader) unit : null;
            if (loader == null || loader.adapter == null) {
                onShowFailed(AdErrorCode.ERROR_AD_SHOW_NULL.getCode(), "ERROR_AD_SHOW_NULL");
                return;
            }
            unit.reportInfo = report;
            loader.show(activity);
        }

        /** The unit's events, told to the slot's listener (its exposure once). */
        final class SlotReport implements ReportCallback {
            private boolean shown;

            private ReportCallback slot() {
                return getListener();
            }

            @Override
            public void report() {
                ReportCallback l = slot();
                if (!shown && l != null) l.report();
                shown = true;
            }

            /** The unit was shown and is done: its exposure, unless told already. */
            @Override
            public void onComplete() {
                report();
            }

            @Override
            public void onAdClicked() {
                ReportCallback l = slot();
                if (l != null) l.onAdClicked();
            }

            @Override
            public void onAdClose() {
                ReportCallback l = slot();
                if (l != null) l.onAdClose();
            }

            @Override
            public void onAdFailed() {
                onShowFailed(AdErrorCode.ERROR_AD_SHOW_NULL.getCode(), "ERROR_AD_SHOW_NULL");
            }

            @Override
            public void submit(double value, AdInfo info) {
                ReportCallback l = slot();
                if (l != null) l.submit(value, info);
            }
        }
    }
}
