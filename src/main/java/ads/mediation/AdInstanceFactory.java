package ads.mediation;

import org.jetbrains.annotations.NotNull;

/**
 * Shared registry built with 2. Every create returns a TypedAdFactory for the key, using the
 * type-2 ad cache.
 */
public final class AdInstanceFactory extends AdRegistry {
    @NotNull
    public static final AdInstanceFactory INSTANCE = new AdInstanceFactory(2);

    @Override
    public final AdInstance createAd(String str) {
        return new TypedAdFactory(str, AdStrategies.forType2, 1);
    }

    public AdInstanceFactory(int i) {
        super(i);
    }
}
