/*
 * Builds an in-memory map of ad placements from a JSON config and keeps it current. requestConfig
 * is the entry point. It fills the map from the stored copy or a bundled asset through
 * loadConfigFromCache, asks shouldRefresh whether a network fetch is due, and runs queued
 * callbacks once placements exist. fetchConfig starts at most one request at a time on a
 * background coroutine. parseConfig turns a response into an AdSnapshot, and applyConfig installs
 * it, stamps each ad and gives one key-to-placements index to the six AdStrategies strategies.
 * parseConfig also decrypts extras and replaces several AdGlobals objects as a side effect.
 */
package ads.mediation

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import java.io.InputStreamReader
import java.util.Calendar
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.AdInfo2
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AdConfigLoader {

    var assetPath: String = ""

    /**
     * Maps placement id to entry and is rebuilt from scratch by applyConfig; a later entry with
     * the same id replaces an earlier one.
     */
    val adsByPlacement = HashMap<String, PlacementEntry>()
    var configApi: InitApi? = null
    /**
     * Holds callbacks waiting for placements; requestConfig drains them only when the map is
     * non-empty, and otherwise they stay queued.
     */
    val pendingTasks = ConcurrentLinkedQueue<TaskCallback>()
    /**
     * Keeps fetches from overlapping: fetchConfig sets it when a request starts.
     */
    @Volatile
    var isFetching = AtomicBoolean(false)

    /**
     * Replaces the current placements with the snapshot's entries; a null or empty list only
     * empties the map and leaves the strategies' index as it was.
     */
    fun applyConfig(snapshot: AdSnapshot) {
        val entries = snapshot.entries

        if (entries.isNullOrEmpty()) {
            adsByPlacement.clear()
            return
        }

        adsByPlacement.clear()

        // Maps each ad key to the distinct placement ids that use it; for example, key k listed
        // under placements A, A and B gives k -> [A, B].
        val groupedByKey = HashMap<String, ArrayList<String>>()
        entries.forEach { entry ->
            if (entry == null) return@forEach
            val placementId = entry.id
            val adInfos = entry.adInfos

            adInfos?.forEach { adInfo ->
                val key = adInfo.key
                groupedByKey.getOrPut(key) { ArrayList() }
                    .takeIf { !it.contains(placementId) }
                    ?.add(placementId)

                // Each ad is stamped with its owning placement and that placement's priority, so
                // later code can work from the ad alone.
                adInfo.placementId = placementId
                adInfo.priority = entry.priority

                // For type 4 ads, a cached remote value replaces the price only when it is above
                // 1e-9, so zero keeps the existing price; errors while loading stats are printed
                // and ignored.
                if (adInfo.type == 4) {
                    RemoteValueCache.getValue(key)
                        .takeIf { it > 1e-9 }
                        ?.let { adInfo.price = it }

                    runCatching {
                        PersistentStatsCache.load(key)
                    }.onFailure { it.printStackTrace() }
                }
            }
            adsByPlacement[placementId] = entry
        }

        // All six strategies receive the same map instance, not copies.
        run {
            AdStrategies.strategyApp.placementsByKey = groupedByKey
            AdStrategies.strategyBanner.placementsByKey = groupedByKey
            AdStrategies.strategyNative.placementsByKey = groupedByKey
            AdStrategies.strategyReward.placementsByKey = groupedByKey
            AdStrategies.strategyInterstitial.placementsByKey = groupedByKey
            AdStrategies.strategyDefault.placementsByKey = groupedByKey
        }
    }

    /**
     * Prefers the config stored under data0 and falls back to the asset at assetPath only when
     * that copy is missing or has no placements; asset read or parse errors are swallowed and
     * leave the map unchanged.
     */
    fun loadConfigFromCache(context: Context?) {
        var reader: InputStreamReader? = null
        val gson = JsonParser.gson
        gson.fromJson(CacheStore.getString("data0") ?: "", AdConfigResponse::class.java)
            ?.takeIf { it.getData()?.getPlacements() != null }
            ?.run { applyConfig(parseConfig(this)) }
            ?: run {
                if (assetPath.isNotEmpty() && context != null) {
                    try {
                        reader = InputStreamReader(context.assets.open(assetPath))
                        applyConfig(parseConfig(gson.fromJson(reader, AdConfigResponse::class.java)))
                    } catch (_: Exception) {
                    } finally {
                        reader?.close()
                    }
                }
            }
    }
    /**
     * Holding the pendingTasks lock serialises callers, so cache loading and the drain loop never
     * run twice at once.
     */
    fun requestConfig(context: Context, callback: TaskCallback?) {
        synchronized(pendingTasks) {

            callback?.let { pendingTasks.add(it) }

            if (adsByPlacement.isEmpty()) {
                loadConfigFromCache(context)
            }

            // With placements available, callers are served at once and any refresh runs in the
            // background; without them a forced fetch starts and the callbacks stay queued.
            if (adsByPlacement.isNotEmpty()) {
                if (shouldRefresh(context)) {
                    // When timeLimited is on and the clock is exactly on the hour, the fetch waits
                    // a random 120000 to 1199999 ms (2 to 20 minutes), which spreads those fetches
                    // over that window.
                    if(AdGlobals.timeLimited && Calendar.getInstance()[Calendar.MINUTE] == 0) {
                        GlobalScope.launch(Dispatchers.IO) {
                            delay(Random.nextLong(120000, 1200000))
                            fetchConfig(context, false)
                        }
                    } else {
                        fetchConfig(context, false)
                    }
                }

                // Runs every queued callback, including ones added by other threads during the
                // drain, until poll returns null.
                while (true) {
                    pendingTasks.poll()?.run() ?: break
                }
            } else {
                fetchConfig(context, true)
            }
        }
    }
    /**
     * Builds the Retrofit client on first use with AdGlobals.channel as base URL, then starts
     * CacheSaveJob on the IO dispatcher and passes forceRefresh through to it.
     */
    fun fetchConfig(context: Context, forceRefresh: Boolean) {

        if (configApi == null) {
            // The logger discards what it receives, so BODY level produces no output.
            val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { }).apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
            configApi = Retrofit.Builder().apply {
                baseUrl(AdGlobals.channel)
                client(OkHttpClient.Builder().apply {
                    addInterceptor(SignedRequestInterceptor())
                    addInterceptor(logging)
                    connectTimeout(10, TimeUnit.SECONDS)
                    readTimeout(25, TimeUnit.SECONDS)
                    writeTimeout(25, TimeUnit.SECONDS)
                }.build())
                addConverterFactory(GsonConverterFactory.create(Gson()))
            }.build().create(InitApi::class.java)
        }
        // compareAndSet lets only one caller start a fetch while the flag is set; this method
        // clears the flag only when launching the coroutine throws.
        if (isFetching.compareAndSet(false, true)) {
            runCatching {
                GlobalScope.launch(Dispatchers.IO) {
                    CacheSaveJob(this@AdConfigLoader, context, forceRefresh).run()
                }
            }.onFailure {
                isFetching.set(false)
            }
        }
    }

    fun interface TaskCallback {
        fun run()
    }
    companion object {
        /**
         * Maps a response into an AdSnapshot; a null config or missing placements leaves entries
         * unset.
         */
        fun parseConfig(config: AdConfigResponse?): AdSnapshot {
            val snapshot = AdSnapshot()
            config?.let { data ->
                data.getData()?.getPlacements()?.let { placements ->
                    val parsedEntries = ArrayList<PlacementEntry>()
                    // Enable and bid flags are true only when they equal 1; network 110101 sets a
                    // boolean, and networks 40102 and 40103 map to 1 and 2, with any other network
                    // mapping to 0.
                    placements.forEach { placement ->
                        val adInfos = ArrayList<AdInfo2>().also { list ->
                            placement.getItems()?.forEach { item ->
                                list.add(AdInfo2(
                                    item.getKey(),
                                    item.getName(),
                                    item.getType(),
                                    item.getEnableFlag() == 1,
                                    item.getBidFlag() == 1,
                                    item.getNetworkId() == 110101,
                                    when (item.getNetworkId()) {
                                        40102 -> 1
                                        40103 -> 2
                                        else -> 0
                                    }
                                ))
                            }
                        }.toList()
                        // A count of zero or below becomes 1.
                        parsedEntries.add(PlacementEntry(
                            placement.getId(),
                            if (placement.getCount() > 0) placement.getCount() else 1,
                            placement.getPriority(),
                            adInfos
                        ))
                    }
                    snapshot.entries = parsedEntries.toList()
                }
                // Extras are decrypted and split on #, and each type needs an exact part count: a
                // type 26 value must hold one # and types 6 and 22 none. Any other shape, or a
                // failed decryption, is ignored. A match replaces the AdGlobals object outright.
                data.getData()?.getExtras()?.forEach { item ->
                    when (item.getType()) {
                        26 -> decryptConfig(item.getValue())?.split("#")?.let { parts ->
                            if (parts.size == 2) {
                                // The new provider keeps the previous cacheManager's assetPath, or
                                // null when there was none.
                                AdGlobals.cacheManager = SessionTimerProvider(parts[0], parts[1], AdGlobals.cacheManager?.assetPath)
                            }
                        }
                        6 -> decryptConfig(item.getValue())?.split("#")?.let { parts ->
                            if (parts.size == 1) {
                                AdGlobals.reporter = NativeAdCallback(parts[0])
                            }
                        }
                        22 -> decryptConfig(item.getValue())?.split("#")?.let { parts ->
                            if (parts.size == 1) {
                                AdGlobals.strategy = DelegatingListener(parts[0], 0)
                            }
                        }
                    }
                }
            }
            return snapshot
        }

        /**
         * Base64-decodes the input and decrypts it with AES in CBC mode with PKCS5 padding, taking
         * key and IV from fixed strings; bad Base64, wrong padding or any other error prints the
         * stack trace and yields null.
         */
        fun decryptConfig(encryptedData: String): String? {
            return try {
                val decodedBytes = Base64.decode(encryptedData, Base64.DEFAULT)
                SecretKeySpec("YOUR_AES_KEY_16B".toByteArray(Charsets.UTF_8), "AES")
                    .let { SecretKeySpec ->
                        IvParameterSpec("YOUR_AES_IV_16BY".toByteArray(Charsets.UTF_8))
                            .let { iv ->
                                Cipher.getInstance("AES/CBC/PKCS5Padding").let { cipher ->
                                    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec, iv)
                                    // The plaintext is decoded with the platform default charset.
                                    String(cipher.doFinal(decodedBytes))
                                }
                            }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        // Refresh when the app version changed or the cached config is older than three hours.
        fun shouldRefresh(p: Context): Boolean {
            // The version name is cached the first time it is needed.
            if (DeviceInfo.appVersionName.isEmpty()) {
                DeviceInfo.cacheAppVersion(p)
            }
            val appVersionName = DeviceInfo.appVersionName
            val cachedVersionName = CacheStore.getString("data1") ?: ""
            val isSameVersion = cachedVersionName == appVersionName
            // A missing timestamp or a failing store leaves 0, so the age equals the current epoch
            // time and a refresh is always requested.
            var timestamp = 0L
            try {
                val instance = CacheStore.getMmkv()
                timestamp = instance.decodeLong("data2", 0)
            } catch (_:Exception) {
            }
            val diff = System.currentTimeMillis() - timestamp
            // The threshold is 3*60*60*1000 = 10,800,000 ms; for example, a config saved 4 hours
            // ago gives a diff of 14,400,000 and returns true.
            return !isSameVersion || diff > 3 * 60 * 60 * 1000
        }
    }

}
