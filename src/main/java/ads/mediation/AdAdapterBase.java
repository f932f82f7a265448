package ads.mediation;

import android.app.Activity;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Contract each concrete ad adapter fills: loading by id with extras, whether an ad is held, showing on an
 * Activity, and release.
 */
public abstract class AdAdapterBase extends DelegatingAdListener {

    public abstract boolean show(@NotNull Activity activity);

    public abstract void load(@NotNull String adId, @NotNull HashMap<String, Object> extra);

    public abstract void onShown();

    public abstract boolean isEmpty();

    public abstract void release();

    public AdAdapterBase(Object listener, int flags) {
        super(listener, flags);
    }
}
