/*
 * Loads a splash placement: the coroutine reads the placement's stored config key on the
 * dispatcher it runs on, then switches to the main dispatcher to pass placement and key to
 * loadSplash.
 */
package ads.mediation

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreloadCoroutine2(
    val context: Context,
    val placementId: String,
    val callback: SplashAd,
    val extras: Map<*, *>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        val key =
            CacheKeys.readConfig(
                context,
                placementId
            )
        withContext(Dispatchers.Main) {
            callback.loadSplash(placementId, key)
        }
    }
}
