package store

import analytics.tracking.AdEvents

/** Sends a keyed value to the app's own analytics SDK (the same call as AdEvents.send). */
object KeyValueStore {
    @JvmStatic
    fun put(key: String, value: String, metadata: String?, nonCritical: Boolean) {
        AdEvents.send(key, value, metadata, nonCritical)
    }
}
