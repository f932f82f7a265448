package handle

/**
 * One ad the app got back from a load or show call: it can be (re)loaded and must be destroyed
 * when its screen goes away.
 */
interface AdHandle {
    fun load(params: HashMap<String, Any?>)

    fun destroy()
}
