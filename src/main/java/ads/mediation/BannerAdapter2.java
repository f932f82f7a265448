/*
 * Abstract banner contract on top of DelegatingAdListener: subclasses load by placement id with
 * extra parameters, show into an activity, report whether they are empty, pause and release.
 */
package ads.mediation;

import android.app.Activity;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public abstract class BannerAdapter2 extends DelegatingAdListener {
    public abstract void loadAd(@NotNull String str, @NotNull HashMap<String, Object> hashMap);

    public abstract void pause();

    public abstract void release();

    public abstract boolean isEmpty();

    public abstract boolean show(@NotNull Activity activity);

    public BannerAdapter2(Object obj, int i) {
        super(obj, i);
    }
}
