package ads.mediation;

import org.jetbrains.annotations.NotNull;

/**
 * Registry of kind 3. Every ad it creates is a FacebookInterstitialLoader using the type-3 ad
 * cache.
 */
public final class AdRequestFactory extends AdRegistry {
    @Override
    public final AdInstance createAd(String adId) {
        return new FacebookInterstitialLoader(adId, AdStrategies.forType3);
    }

    public AdRequestFactory(int kind) {
        super(kind);
    }

    @NotNull
    public static final AdRequestFactory INSTANCE;

    static {
        // The single shared instance is created when the class loads.
        INSTANCE = new AdRequestFactory(3);
    }
}
