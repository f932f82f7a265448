/*
 * Suspending function object that reads the stored config key for a placement through CacheKeys on
 * the caller's dispatcher, then calls store.loadWithConfig with it on the main thread.
 */
package ads.mediation

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CachedAdLoader(
    private val context: Context,
    private val placement: String,
    private val store: InterstitialAd2,
    private val params: Map<*, *>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = CacheKeys.readConfig(context, placement)
        withContext(Dispatchers.Main) {
            store.loadWithConfig(placement, key)
        }
    }
}
