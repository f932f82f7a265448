/*
 * Base for a placement that hands out ads from a shared AdCache and forwards show requests to an
 * AdRegistry. takeAd claims a ready unit for this placement id and strips it from every list in
 * the cache so no other caller gets it, or reports failure through the callback. show either
 * passes the request straight to the registry or, under the time limit, hands it to a background
 * task. Subclasses supply loadAd.
 */
package ads.mediation;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import model.AdErrorCode;
import D4.AdRequestCallback;
import report.ReportCallback;
import kotlinx.coroutines.CoroutineDispatcher;
import scheduling.IoDispatcher;

public abstract class AdPlacement<T extends AdUnit> {
    public final AdRegistry loader;
    public final AdCache pool;
    public final String placementId;

    public AdPlacement(@NotNull String placementId, @NotNull AdRegistry loader, @NotNull AdCache<T> pool) {
        this.placementId = placementId;
        this.loader = loader;
        this.pool = pool;
    }

    /**
     * Returns null when the cache has no valid ad; callback must then be non-null, because
     * onAdFailed is called on it.
     */
    public final AdUnit takeAd(ReportCallback callback) {
        AdUnit validAd = this.pool.getValid(this.placementId);
        if (validAd != null) {
            AdCache cache = this.pool;
            // Locks the cache and then its map, in that order, so the removal cannot interleave
            // with other code holding those locks. The unit is removed from every key's list, not
            // only from this placement's list.
            synchronized (cache) {
                synchronized (cache.getAdsByKey()) {
                    Iterator it = cache.getAdsByKey().entrySet().iterator();
                    while (it.hasNext()) {
                        List list = (List) ((Map.Entry) it.next()).getValue();
                        if (!list.isEmpty()) {
                            list.remove(validAd);
                        }
                    }
                }
            }
        } else {
            AdErrorCode.ERROR_AD_SHOW_ERROR_NONE.getCode();
            callback.onAdFailed();
        }
        return validAd;
    }

    public abstract void loadAd(@NotNull String placementId);

    public final void show(boolean forecast, AdRequestCallback owner) {
        String str = AdGlobals.appKey;
        // At minute 0 of the hour the request is handed to a background task
        if (!forecast && AdGlobals.timeLimited && Calendar.getInstance().get(12) == 0) {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, IoDispatcher.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedShowTask(this, forecast, owner));
            return;
        }
        this.loader.requestAd(this.placementId, forecast, owner);
    }
}
