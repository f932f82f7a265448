package ads.mediation;

import org.jetbrains.annotations.NotNull;

/**
 * Shared registry built with 2. Every create returns a TypedAdFactory for the key, using the
 * native strategy.
 */
public final class AdInstanceFactory extends AdRegistry {
    @NotNull
    public static final AdInstanceFactory instance = new AdInstanceFactory(2);

    @Override
    public final AdInstance create(String str) {
        return new TypedAdFactory(str, AdStrategies.strategyNative, 1);
    }

    public AdInstanceFactory(int i) {
        super(i);
    }
}
