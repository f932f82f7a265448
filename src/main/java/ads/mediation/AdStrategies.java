package ads.mediation;

/**
 * Holds one ad cache per ad type (1 banner, 2, 3, 4, 5 and 10, one per placement registry). Each
 * is created once when the class loads and shared by every caller in the process.
 * reportShouldShow picks one by type.
 */
public final class AdStrategies {

    public static final AdCache forType1;

    public static final AdCache forType3;

    public static final AdCache forType2;

    public static final AdCache forType4;
    public static final AdCache forType5;
    public static final AdCache forType10;

    // The same caches under the names the placements and the config loader use: each placement
    // takes its ads from the cache its registry's factories fill.
    public static final AdCache strategyApp;
    public static final AdCache strategyNative;
    public static final AdCache strategyBanner;
    public static final AdCache strategyReward;
    public static final AdCache strategyInterstitial;
    public static final AdCache strategyDefault;

    static {
        forType1 = new AdCache<>();
        forType3 = new AdCache<>();
        forType2 = new AdCache<>();
        forType4 = new AdCache<>();
        forType5 = new AdCache<>();
        forType10 = new AdCache<>();
        strategyApp = forType1;
        strategyNative = forType2;
        strategyBanner = forType3;
        strategyReward = forType4;
        strategyInterstitial = forType5;
        strategyDefault = forType10;
    }
}
