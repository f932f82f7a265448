package adcallback

/** Waits in the ad cache's queue for an ad to arrive under its key. */
fun interface AdCallback {
    fun onAdCached()
}
