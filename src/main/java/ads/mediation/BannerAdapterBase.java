package ads.mediation;

import android.view.ViewGroup;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import nativead.NativeAdContainer;

/**
 * Contract for banner adapters: load by placement id, show into a root view and container,
 * refresh, report whether an ad is held and destroy.
 */
public abstract class BannerAdapterBase extends DelegatingAdListener {
    public abstract void destroyAd();

    public abstract boolean isEmpty();

    public abstract void loadAd(@NotNull String placementId, @NotNull HashMap<String, Object> config);

    public abstract void refreshAd();

    public BannerAdapterBase(Object obj, int i) {
        super(obj, i);
    }

    public abstract boolean showBanner(@NotNull ViewGroup root, @NotNull NativeAdContainer container);
}
