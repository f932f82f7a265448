package ads.mediation;

import org.jetbrains.annotations.NotNull;

/**
 * Registry singleton built with 5. It creates a provider using the type-5 ad cache for each
 * id.
 */
public final class TextFactory extends AdRegistry {
    @NotNull
    public static final TextFactory INSTANCE = new TextFactory(5);

    @Override
    public final AdInstance createAd(String str) {
        return new AdProviderFactory(str, AdStrategies.forType5);
    }

    public TextFactory(int i) {
        super(i);
    }
}
