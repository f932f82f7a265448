package adsdk

/**
 * Loads and caches the ads of one ad unit key. A load is handed to the mediation through
 * requester (banner and native slots: viewRequester); without one (the mediation has not
 * started) it finishes at once with no fill.
 * The mediation delivers fills with onAdLoaded and ends a load with onLoadFinished.
 */
class OpenAdLoader(val unitKey: String, val viewFormat: adtype.AdFormat? = null) {

    /** Hands a load of this loader's unit to the mediation. */
    fun interface Requester {
        fun request(loader: OpenAdLoader, preload: Boolean)
    }

    /** Load states of all unit keys. */
    object Registry {
        val states = HashMap<String, LoadState>()

        /** Filled ads of all unit keys: a load of a key finishes for every loader of that key. */
        val caches = HashMap<String, ArrayList<OpenAd>>()

        /** Run once when the running load of a unit key ends (shows waiting for its fill). */
        val waiting = HashMap<String, ArrayList<() -> Unit>>()
    }

    val registry: Registry
        get() = Registry

    /** Filled ads, best price first (shared by the loaders of this unit key, like its load state). */
    val cache: ArrayList<OpenAd>
        get() = synchronized(Registry) { Registry.caches.getOrPut(unitKey) { ArrayList() } }

    fun load(preload: Boolean) {
        if (registry.states[unitKey] == LoadState.LOADING) return
        registry.states[unitKey] = LoadState.LOADING
        // Banner and native slots go to the network that fills views (the mediation's requester
        // takes full-screen units only).
        val handler = if (viewFormat != null) viewRequester else requester
        if (handler == null) onLoadFinished() else handler.request(this, preload)
    }

    /** Loads (or joins the running load of this unit key), then runs [then] once it ends. */
    fun load(preload: Boolean, then: () -> Unit) {
        registry.waiting.getOrPut(unitKey) { ArrayList() }.add(then)
        load(preload)
    }

    fun onAdLoaded(ad: OpenAd) {
        val index = cache.indexOfFirst { it.info.price < ad.info.price }
        if (index < 0) cache.add(ad) else cache.add(index, ad)
    }

    fun onLoadFinished() {
        registry.states[unitKey] = LoadState.FINISHED
        registry.waiting.remove(unitKey)?.forEach { it() }
    }

    /** The best ad that has not expired; expired ones are dropped on the way. */
    fun best(): OpenAd? {
        cache.removeAll { it.isExpired() }
        return cache.firstOrNull()
    }

    /** The best ad, now listened to by listener; it stays cached until the caller removes it. */
    fun takeAd(listener: report.ReportCallback?): OpenAd? {
        val ad = best() ?: return null
        ad.listener = listener
        return ad
    }

    companion object {
        @JvmStatic
        var requester: Requester? = null

        /** Takes the loads of banner and native slots (viewFormat set). */
        @JvmStatic
        var viewRequester: Requester? = null
    }
}
