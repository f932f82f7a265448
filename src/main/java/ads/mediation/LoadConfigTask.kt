package ads.mediation

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a TradPlus rewarded ad with the unit's kept default config: the config is read on the
 * calling dispatcher, the load runs on the main thread (the same steps as CachedAdLoader).
 */
class LoadConfigTask(
    private val context: Context,
    private val placementId: String,
    private val adapter: TradPlusRewardedAdapter,
    private val params: Map<*, *>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = CacheKeys.readConfig(context, placementId)
        withContext(Dispatchers.Main) {
            adapter.loadWithConfig(placementId, config)
        }
    }
}
