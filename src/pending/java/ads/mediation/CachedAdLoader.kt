package ads.mediation

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CachedAdLoader(
    private val context: Context,
    private val placement: String,
    private val store: InterstitialAd2,
    private val params: Map<String, Any?>,
) {
    /**
     * The key is computed on the calling dispatcher. Only the store load switches to the main
     * thread.
     */
    suspend fun invokeWith() {
        val key = CacheKeys.keyFor(context, placement)
        withContext(Dispatchers.Main) {
            store.loadWithConfig(placement, key)
        }
    }
}
