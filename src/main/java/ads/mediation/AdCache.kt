/*
 * Caches loaded ad units per cache key, each key's list kept in descending price order, and links
 * the keys that share a placement so one loaded unit is filed under every key of its group. Units
 * enter through put, which also wakes the newest waiting callback of each key. countValid and
 * getValid drop expired units as they walk a list, while removeExpired sweeps every list and also
 * drops units whose ad-type config is missing or disabled.
 */
package ads.mediation

import adcallback.AdCallback
import config.AdConfigs
import java.lang.ref.SoftReference
import java.util.concurrent.LinkedBlockingDeque

class AdCache<T : AdUnit> {
    /**
     * Lists per cache key, each ordered by insertSorted so index 0 holds the highest price.
     */
    val adsByKey = HashMap<String, ArrayList<T>>()
    /**
     * Maps a placement id to the cache keys filed under it; put adds keys here and reads it to fan
     * an ad out to all of them.
     */
    var keysByGroup = HashMap<String, ArrayList<String>>()

    /** The same grouping under the name the config loader sets it by. */
    var placementsByKey: HashMap<String, ArrayList<String>>
        get() = keysByGroup
        set(value) {
            keysByGroup = value
        }
    /**
     * Callbacks waiting for an ad per key, newest at the head; a soft reference the runtime has
     * cleared yields null and is skipped.
     */
    val callbackQueues = HashMap<String, LinkedBlockingDeque<SoftReference<AdCallback>>>()

    // --- Beaten check registry ---
    fun interface ThresholdCheck {
        fun accepts(priority: Int): Boolean
    }

    val checkersByKey = HashMap<String, ThresholdCheck>()

    /**
     * Asks the ad's own key checker first, then each other key of the ad's placement, passing the
     * ad type, and stops at the first checker that accepts; without a placement or its key list
     * only the own checker is asked.
     */
    @Synchronized
    fun checkBeaten(current: T) {
        val info = current.info
        val key = info?.unitKey ?: ""
        // Check the ad's own checker first
        val checker = checkersByKey[key]
        if (checker != null && checker.accepts(current.info?.adType ?: 0)) return
        // Fall back to other keys in the same group
        val group = current.info?.placementId ?: return
        val keysInGroup = keysByGroup[group] ?: return
        for (k in keysInGroup) {
            if (k == key) continue
            val c = checkersByKey[k] ?: continue
            if (c.accepts(current.info?.adType ?: 0)) return
        }
    }

    companion object {
        // Keeps the list ordered by descending price; ads without a price go last.
        @JvmStatic
        fun <T : AdUnit> insertSorted(list: MutableList<T>, unit: T) {
            if (list.isEmpty()) {
                list.add(unit)
                return
            }

            val price = unit.info?.price
            val iter = list.iterator()
            var idx = 0
            while (iter.hasNext()) {
                val currentPrice = iter.next().info?.price
                // With prices [5.0, 3.0], inserting 4.0 fails at index 0 and passes at index 1,
                // giving [5.0, 4.0, 3.0]; an equal price lands after the one already there, and a
                // null price never passes, so it goes last.
                if (price != null && currentPrice != null && price > currentPrice) {
                    list.add(idx, unit)
                    // The list was changed under a live iterator, so the loop must end before
                    // next() runs again.
                    break
                }
                // No cheaper entry was found, so the unit is appended, e.g. 2.0 into [5.0, 3.0]
                // gives [5.0, 3.0, 2.0].
                if (idx == list.size - 1) {
                    list.add(unit)
                    break
                }
                idx++
            }
        }
    }

    /**
     * Removes units that are expired, have no info, or whose ad type has no config or a disabled
     * one; getValid only skips disabled units, this drops them.
     */
    @Synchronized
    fun removeExpired() {
        synchronized(adsByKey) {
            for (entry in adsByKey.entries) {
                entry.value.removeAll { u ->
                    when {
                        u.isExpired() -> true
                        u.info != null -> {
                            val vc = AdConfigs.forAdType(u.info!!.adType)
                            if (vc != null && vc.isEnabled()) false else true
                        }
                        else -> true
                    }
                }
            }
        }
    }

    @Synchronized
    fun pushCallback(key: String, cb: AdCallback) {
        val queue = callbackQueues.getOrPut(key) { LinkedBlockingDeque(30) }
        // When the 30 slots are full, the tail, the oldest entry since new ones go to the head, is
        // dropped.
        if (queue.remainingCapacity() <= 0) {
            queue.pollLast()
        }
        queue.offerFirst(SoftReference(cb))
    }

    /**
     * Files the ad under key and every other key of its placement; units without a placement id
     * share one group.
     */
    @Synchronized
    fun put(key: String, ad: T) {
        try {
            val atId = ad.info?.placementId ?: ""

            val cacheIds = keysByGroup.getOrPut(atId) { ArrayList() }
            if (cacheIds.isEmpty() || !cacheIds.contains(key)) {
                cacheIds.add(key)
            }

            // Example: placement p lists keys a and b; put("c", ad) adds c and inserts ad into the
            // lists of a, b and c, creating any missing list.
            for (cacheId in cacheIds) {
                val page = adsByKey.getOrPut(cacheId) { ArrayList() }
                synchronized(adsByKey) {
                    insertSorted(page, ad)
                }
            }

            // Only the head callback of each queue is taken, so a put wakes at most one waiter per
            // key, and a cleared reference uses up the turn without a call.
            for (cacheId in cacheIds) {
                val page = adsByKey[cacheId]
                if ((page?.size ?: 0) > 0) {
                    callbackQueues[cacheId]
                        ?.pollFirst()
                        ?.get()
                        ?.onAdCached()
                }
            }
        } catch (t: Throwable) {
            // Any failure is printed and swallowed, so the caller sees no exception.
            t.printStackTrace()
        }
    }

    /**
     * Unknown keys give 0 without creating a list; expired units are removed while counting.
     */
    @Synchronized
    fun countValid(key: String): Int {
        val page = adsByKey[key] ?: return 0
        var valid = 0
        synchronized(adsByKey) {
            val it = page.iterator()
            while (it.hasNext()) {
                val ad = it.next()
                if (ad.isExpired()) {
                    it.remove()
                } else {
                    valid++
                }
            }
        }
        return valid
    }

    /**
     * Walks from the highest price and returns the first unit that is not expired and whose
     * ad-type config exists and is enabled, leaving it cached; expired and info-less units are
     * removed, disabled ones kept, and null means none qualify.
     */
    @Synchronized
    fun getValid(key: String): T? {
        val page = adsByKey[key] ?: return null
        synchronized(adsByKey) {
            val it = page.iterator()
            while (it.hasNext()) {
                val ad = it.next()
                if (ad.isExpired()) {
                    it.remove()
                    continue
                }
                val info = ad.info
                if (info != null) {
                    val vc = AdConfigs.forAdType(info.adType)
                    if (vc != null && vc.isEnabled()) {
                        return ad
                    }
                } else {
                    it.remove()
                }
            }
        }
        return null
    }

    /**
     * Returns the live list, creating one for a new key, so caller edits change the cache.
     */
    @Synchronized
    fun getList(key: String): MutableList<T> {
        return adsByKey.getOrPut(key) { ArrayList() }
    }
}
