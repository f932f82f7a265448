/*
 * Fetches the ad configuration through the loader's configApi and applies it. It then saves the
 * raw response, the app version and a timestamp in CacheStore. The loader's isFetching flag is
 * cleared on every exit path, including a null response or any thrown Throwable, so a later fetch
 * can start. When drainPending is set, queued pendingTasks run in poll order after a successful
 * save, on the calling coroutine.
 */
package ads.mediation

import android.content.Context

class CacheSaveJob(
    private val loader: AdConfigLoader,
    private val context: Context?,
    private val drainPending: Boolean,
) {

    suspend fun run() {
        try {
            val host = loader.configApi
            var body: AdConfigResponse? = null
            if (host != null) {
                body = host.requestInit()
            }
            if (body == null) {
                loader.isFetching.set(false)
                return
            }

            loader.applyConfig(AdConfigLoader.parseConfig(body))

            if (DeviceInfo.appVersionName.isEmpty()) {
                DeviceInfo.cacheAppVersion(context)
            }
            CacheStore.putString("data1", DeviceInfo.appVersionName)

            val json = JsonParser.gson.toJson(body)
            CacheStore.putString("data0", json)

            val now = System.currentTimeMillis()
            try {
                val mmkv = CacheStore.getMmkv()
                // A failed timestamp write, including a null MMKV instance, is swallowed so the
                // flag reset and the task drain still run.
                checkNotNull(mmkv)
                mmkv.encode("data2", now)
            } catch (_: Exception) {
            }

            loader.isFetching.set(false)
            if (drainPending) {
                while (true) {
                    val task = loader.pendingTasks.poll() ?: break
                    task.run()
                }
            }
        } catch (t: Throwable) {
            loader.isFetching.set(false)
        }
    }
}
