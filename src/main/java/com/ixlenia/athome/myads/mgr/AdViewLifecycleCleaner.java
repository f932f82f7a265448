/*
 * A lifecycle observer tied to one cache key. When its owner is destroyed it drops that key from
 * AdViewRegistry.viewCache and unregisters itself, so the entry lives no longer than the owner.
 */
package com.ixlenia.athome.myads.mgr;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class AdViewLifecycleCleaner implements DefaultLifecycleObserver {
    public final String cacheKey;

    public AdViewLifecycleCleaner(String key) {
        this.cacheKey = key;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        AdViewRegistry.viewCache.remove(this.cacheKey);
        owner.getLifecycle().removeObserver(this);
    }
}
