package ads.mediation;

import android.util.Log;

import com.mitavio.sdk.api.toponCustom.ToponNotify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import D4.AdRequestCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import model.AdInfo;
import model.AdInfo2;

/**
 * One placement of the mediation: it runs the placement's waterfall (its AdInfo2 entries, highest
 * price first, one AdUnit at a time, each made by createAd), keeps the filled units in its AdCache
 * under its key, and tells a TopOn custom adapter waiting on it (toponNotify) whether a bid is
 * ready. The suspend frames beside it (SuspendContinuation, SuspendStateMachine) re-enter load and
 * runStateMachine; both run to the end without suspending.
 */
public abstract class AdFactoryBase implements AdInstance {
    private static final String TAG = "AdFactoryBase";

    /** The placement id. */
    public final String key;
    /** The cache key the filled units are stored under (the placement id). */
    public final String cacheKey;
    public final AdCache<AdUnit> cache;
    /** The callback of the last load request. */
    public AdRequestCallback callback;
    /** The TopOn custom adapter waiting for this placement's bid, if any. */
    public ToponNotify toponNotify;
    /** Filled bidding units that have not yet been told whether they won. */
    public final List<AdUnit> biddingAds = Collections.synchronizedList(new ArrayList<>());
    public final StateListener stateListener = new StateListener();
    /** The highest price filled by the current load. */
    public double maxPrice;
    /** When both are set, a splash placement loads its next ad after one is shown or fails. */
    public boolean preloadEnabled;
    public boolean autoPreload;
    public volatile boolean hasLoaded;
    public volatile boolean available = true;
    public volatile boolean enabled = true;
    public volatile boolean loading;
    /** The load in progress (null before the first load). */
    public AdLoadTracker group;

    @SuppressWarnings("unchecked")
    public AdFactoryBase(String key, AdCache cache) {
        this.key = key;
        this.cacheKey = key;
        this.cache = (AdCache<AdUnit>) cache;
    }

    /** Makes the unit that loads one waterfall entry. */
    public abstract AdUnit createAd(AdInfo2 info, double price, AdLoadTracker tracker);

    /** The placement's waterfall entries from the ad config, highest price first. */
    public List<AdInfo2> waterfall() {
        ArrayList<AdInfo2> list = new ArrayList<>();
        PlacementEntry entry = AdGlobals.configLoader.getAdsByPlacement().get(key);
        if (entry != null && entry.adInfos != null) {
            for (AdInfo2 info : entry.adInfos) {
                if (info.enabled) {
                    list.add(info);
                }
            }
        }
        Collections.sort(list, (a, b) -> Double.compare(b.price, a.price));
        return list;
    }

    @Override
    public void load(boolean force, AdRequestCallback cb) {
        callback = cb;
        if (!enabled || loading) {
            return;
        }
        // A cached unit answers at once unless a fresh load is forced.
        if (!force && cache.getValid(cacheKey) != null) {
            AdLoader.notifyReady(this);
            return;
        }
        List<AdInfo2> list = waterfall();
        if (list.isEmpty()) {
            finishLoading();
            return;
        }
        loading = true;
        hasLoaded = false;
        maxPrice = 0.0;
        group = new AdLoadTracker(this, Collections.synchronizedList(list));
        loadNext(group.getAdList());
    }

    /** Re-entry of a suspended load (SuspendContinuation). */
    public static Object load(AdFactoryBase factory, boolean force, Continuation<?> continuation) {
        factory.load(force, factory.callback);
        return Unit.INSTANCE;
    }

    /** Re-entry of the waterfall step (SuspendStateMachine): loads the next entry. */
    public Object runStateMachine(Continuation<?> continuation) {
        AdLoadTracker current = group;
        if (current != null && loading) {
            loadNext(current.getAdList());
        }
        return Unit.INSTANCE;
    }

    /** Starts the first entry left in the list; the entry stays listed until its unit finishes. */
    public void loadNext(List<AdInfo2> list) {
        AdInfo2 next;
        synchronized (list) {
            next = list.isEmpty() ? null : list.get(0);
        }
        if (next == null) {
            finishLoading();
            return;
        }
        AdUnit unit = createAd(next, next.price, group);
        try {
            // The unit builds its adapter's load map from the entry itself (SdkInitListener).
            unit.load(new HashMap<>());
        } catch (Throwable t) {
            t.printStackTrace();
            unit.onLoadFailed(model.AdErrorCode.ERROR_LOAD_EXCEPTION.getCode(), "ERROR_LOAD_EXCEPTION");
        }
    }

    /** A unit of this placement filled (told on the main thread). */
    public void onAdLoaded(AdInfo info) {
        if (info != null && info.price > maxPrice) {
            maxPrice = info.price;
        }
        refreshState();
    }

    /** A unit of this placement failed to load. */
    public void onAdResult(AdInfo info, int code, String message) {
        Log.d(TAG, key + ": " + (info != null ? info.networkId : 0) + " failed " + code + " " + message);
    }

    /** The load ended after a unit filled. */
    public void onLoadFinished() {
        loading = false;
        refreshState();
        stateListener.notifyChanged();
    }

    /** The load ended with the waterfall used up. */
    public void finishLoading() {
        loading = false;
        refreshState();
        if (!hasLoaded) {
            ToponNotify notify = toponNotify;
            if (notify != null) {
                notify.onC2SFailed();
            }
        }
    }

    /** The TopOn (network 26) entry of this placement finished. */
    public void onMediationLoadFinished() {
        refreshState();
    }

    /** available follows whether a usable unit is cached. */
    public void refreshState() {
        available = cache.getValid(cacheKey) != null;
    }

    public void setAvailable(boolean value) {
        available = value;
    }

    /** Drops expired units; with reload set, loads again when nothing usable is left. */
    public void expire(boolean reload) {
        cache.removeExpired();
        refreshState();
        if (reload && !available && !loading) {
            load(false, callback);
        }
    }

    @Override
    public boolean isAvailable() {
        return available;
    }

    @Override
    public boolean isReady() {
        return cache.getValid(cacheKey) != null;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void release() {
        loading = false;
        toponNotify = null;
        biddingAds.clear();
    }

    @Override
    public void setEnabled(boolean value) {
        enabled = value;
    }

    @Override
    public void setNotify(ToponNotify notify) {
        toponNotify = notify;
    }

    // Pause and resume with the app (butt.AdLifecycleCallbacks): a placement that is switched on
    // pauses its cached units when the app goes to the background; back in the foreground they
    // resume, and units that expired meanwhile go (with reload, a new load starts when none is left).
    @Override
    public boolean isActive() {
        return enabled;
    }

    @Override
    public void pause() {
        for (AdUnit unit : new ArrayList<>(cache.getList(cacheKey))) {
            unit.pause();
        }
    }

    @Override
    public void resume(boolean reload) {
        for (AdUnit unit : new ArrayList<>(cache.getList(cacheKey))) {
            unit.resume();
        }
        expire(reload);
    }

    /** Tells whoever listens that the placement's state changed. */
    public static final class StateListener {
        public volatile Runnable onChange;

        public void notifyChanged() {
            Runnable r = onChange;
            if (r != null) {
                r.run();
            }
        }
    }
}
