package ads.mediation;

/**
 * Keeps a splash placement stocked: once its ad is shown, or fails to show, the next one is
 * loaded (AdUnit calls this only when the placement has preloading switched on).
 */
public final class SplashPreloader {
    private SplashPreloader() {
    }

    public static void preload(AdFactoryBase owner) {
        owner.load(false, owner.callback);
    }

    public static void onShown(AdFactoryBase owner) {
        owner.load(false, owner.callback);
    }
}
