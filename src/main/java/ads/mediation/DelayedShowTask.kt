package ads.mediation

import D4.AdRequestCallback
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A placement's request held back at the top of the hour while the app is in the background
 * (AdPlacement.show): it waits a random 2 to 20 minutes, as the config refresh does at that
 * time (AdConfigLoader.requestConfig), then asks the placement's registry for the ad.
 */
class DelayedShowTask(
    private val placement: AdPlacement<*>,
    private val forecast: Boolean,
    private val owner: AdRequestCallback?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(Random.nextLong(120000, 1200000))
        placement.loader.requestAd(placement.placementId, forecast, owner)
    }
}
