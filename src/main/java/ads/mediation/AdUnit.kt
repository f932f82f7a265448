/*
 * Base of one ad instance that a loader group drives through loading, showing and reporting. The
 * constructor copies the entry's params into info, the record that reports and the cache read, and
 * sets a ttl that isExpired measures from lastShowTime, which onSuccess stamps. Load outcomes go
 * to the owning tracker: onLoadFailed ends a pending load, and onSuccess files the unit in the
 * owner's cache and keeps bidding units for onShow, which settles their bids. Clicks and closes
 * send JSON events through AdGlobals.settings, and every use of reportInfo runs in a coroutine on
 * the main dispatcher.
 */
package ads.mediation

import report.ReportCallback
import core.AdContext
import handle.AdHandle
import model.AdInfo
import model.AdInfo2
import com.google.gson.JsonObject
import java.util.Timer
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class AdUnit(
    @JvmField val params: AdInfo2,
    val basePrice: Double,
    val group: AdLoadTracker,
) : AdHandle {

    /**
     * Placement id and unit key fall back to empty strings when params lack them; price is changed
     * here later by updatePrice, onResponse and reportPrice.
     */
    @JvmField val info: AdInfo = AdInfo(
        params.placementId ?: "",
        params.instanceId,
        params.unitKey ?: "",
        params.price,
        params.networkId,
        params.adType,
        params.adType
    )
    /**
     * Random per-instance id that ties ping-back and show-result reports to this unit.
     */
    val uuid = UUID.randomUUID()

    @JvmField var reportInfo: ReportCallback? = null
    var state: AdState = AdState.OM_NONE
    var lastShowTime: Long = 0L
    var requestTime: Long = 0L
    var showTime: Long = 0L
    var loadTimer: Timer? = null
    val loadTimeout: Long = 20_000L
    var expireTimer: Timer? = null
    val checkInterval: Long = 5_000L
    /**
     * Lifetime in ms: 3,000,000 ms is 50 minutes, and the raised value 13,800,000 ms is 230
     * minutes.
     */
    var ttl: Long = 3000000L

    init {
        // Longer lifetime for this network and ad type combination
        if (params.networkId == 5 && params.adType == 4) {
            ttl = 13800000L
        }
    }

    fun cancelExpireTimer() {
        expireTimer?.cancel(); expireTimer = null
    }

    fun updatePrice(price: Double) {
        params?.price = price
        info.price = price
    }

    /**
     * Acts only while pending, so a failure arriving after success or an earlier failure is
     * ignored apart from stopping the load timer.
     */
    fun onLoadFailed(code: Int, message: String) {
        loadTimer?.cancel(); loadTimer = null
        if (state == AdState.OM_PENDING) {
            // Integer division gives whole seconds, so 2,999 ms reports as 2.
            val interval = (System.currentTimeMillis() - requestTime) / 1000
            val current = info
            AdReporter.reportInstanceRequest(interval, 0, current)
            state = AdState.OM_FAILED
            group.onAdFinished(this, current, code, message)
        }
    }

    abstract fun fillReport(data: HashMap<String, Any>)

    /**
     * Starts this unit's load once its network is started (the networks start with the
     * mediation): SdkInitListener builds the adapter's load map from the entry (bid name, price
     * in cents), picks and loads the adapter in fillReport, and a load still pending after
     * loadTimeout fails with ERROR_LOAD_TIME_OUT (LoadTimeoutTask).
     */
    override fun load(params: HashMap<String, Any?>) {
        SdkInitListener(this).onInitSuccess()
    }

    fun onResponse(response: WeightedValue) {
        val current = this.info
        // Count and value are stored before the ping-back so that report carries them.
        current.loadedAdType = response.count
        current.price = response.value
        val format = current.adType
        if (format == 4 && params.isBidding) {
            AdReporter.reportPingBack(uuid.toString(), 1, current)
        } else {
            AdReporter.reportPingBack(uuid.toString(), 0, current)
        }
        // For ad type 4 with count 4 the placement's rolling entry comes from the memory cache,
        // else from stored JSON when an app context exists, else a new saved entry; whichever is
        // found is cached in memory, and params.price takes the value addValue returns for this
        // response.
        if (format == 4 && response.count == 4) {
            val rolling = RemoteValueCache.cache[params.placementId]
                ?: ((if (AdContext.appContext() != null) {
                    val raw = CacheStore.getString("if5ZARsc${params.placementId}") ?: ""
                    JsonParser.gson.fromJson(raw, RemoteValueCache.Entry::class.java)
                } else null)
                    ?: RemoteValueCache.Entry(params.placementId ?: "")
                        .also { RemoteValueCache.save(params.placementId, it) })
                    .also { RemoteValueCache.cache[params.placementId] = it }
            params.price = rolling.addValue(response.value)
        }
        GlobalScope.launch(Dispatchers.Main) {
            reportInstanceResponse()
        }
    }

    fun notifyShowing() {
        GlobalScope.launch(Dispatchers.Main) {
            notifyPriceOnce()
        }
    }

    /**
     * Raises the owner's maxPrice only when higher, then always notifies the loader, refreshes the
     * owner and marks the group pending.
     */
    fun updateMaxPrice(price: Double) {
        val owner = group.owner
        if (price > owner.maxPrice) owner.maxPrice = price
        AdLoader.notifyReady(owner)
        owner.refreshState()
        group.pending = true
    }

    /**
     * The same steps as updateMaxPrice without a price.
     */
    fun markAvailable() {
        val current2 = group
        val owner = current2.owner
        AdLoader.notifyReady(owner)
        owner.refreshState()
        current2.pending = true
    }

    fun reportPrice(price: Double) {
        val current = this.info
        current.price = price
        AdReporter.reportPingBack(uuid.toString(), 0, current)
        GlobalScope.launch(Dispatchers.Main) { reportInstanceBilling(price) }
    }

    fun onShowFailed(code: Int, message: String) {
        cancelExpireTimer()
        AdReporter.reportShowResult(uuid.toString(), 0, info)
        val group = group
        val current = info
        val owner = group.owner
        // Only a unit of ad type 22 whose owner has both preload flags set triggers the preloader;
        // onShow applies the same test.
        if (owner.preloadEnabled && owner.autoPreload && current != null && current.adType == 22) {
            GlobalScope.launch(Dispatchers.Main) {
                SplashPreloader.preload(owner)
            }
        }
        GlobalScope.launch(Dispatchers.Main) {
            trackShowFailure(code, message)
        }
    }

    /**
     * Notifies the loader only when the group was not yet pending, so a run of bids notifies once
     * while maxPrice still rises with each.
     */
    fun updateBid(price: Double) {
        val owner = group.owner
        if (price > owner.maxPrice) owner.maxPrice = price
        owner.refreshState()
        if (!group.pending) {
            group.pending = true
            AdLoader.notifyReady(owner)
        }
    }

    fun updateStatus(st: Int) {
        val current = info
        current.loadedAdType = st
        // The constructor's lifetime rule, applied to the type reported after loading.
        if (current.networkId == 5 && st == 4) ttl = 13800000L
    }

    /** The app went to the background (AdFactoryBase.pause); units with a live view stop it. */
    open fun pause() {}

    /** The app is back in the foreground (AdFactoryBase.resume). */
    open fun resume() {}

    /**
     * lastShowTime stays 0 until onSuccess, so an unloaded unit never expires; with the default
     * ttl a unit loaded at time t is expired from t + 3,000,000 ms.
     */
    open fun isExpired(): Boolean {
        return lastShowTime > 0 &&
                System.currentTimeMillis() - lastShowTime >= ttl
    }

    fun reportClick() {
        // clickInterval runs from showTime, set by onShow, while sinceShown runs from
        // lastShowTime, set by onSuccess.
        val clickInterval = System.currentTimeMillis() - showTime
        AdGlobals.lastLoadTime = System.currentTimeMillis()
        AdGlobals.loadListener = info
        val sinceShown = System.currentTimeMillis() - lastShowTime
        val clientId = System.currentTimeMillis()

        val ua = AdGlobals.userAgent

        val current = info
        val adUnitId = current.instanceId
        val format = current.tag
        val sourceId = current.loadedAdType

        val json = JsonObject()
        json.addProperty("lbnh", "ad_click")
        json.addProperty("timestamp", clientId)
        json.addProperty("q8pu", ua)
        json.addProperty("f1wv", adUnitId)
        json.addProperty("mz1r", current.adType)
        json.addProperty("rgia", current.networkId)
        json.addProperty("b4q8", current.networkId)
        json.addProperty("i2rw", format)
        json.addProperty("uh6m", sourceId)
        json.addProperty("lcjp", AdReporter.parsePlacementNumber(current.unitKey))
        json.addProperty("vveb", clickInterval)
        json.addProperty("g6ci", sinceShown)
        AdGlobals.settings?.sendJsonEvent(json)

        // A click shortly after showing is reported separately as well
        if (clickInterval < 2500) {
            // Example: a click 1,800 ms after onShow sends both events; a unit never shown has
            // showTime 0, so clickInterval is the whole clock value and only the first event goes
            // out.
            val showClientId = System.currentTimeMillis()
            val showUa = AdGlobals.userAgent

            val showAdUnitId = current.instanceId
            val showFormat = current.tag
            val showSourceId = current.loadedAdType

            val showJson = JsonObject()
            showJson.addProperty("lbnh", "ad_show_click")
            showJson.addProperty("timestamp", showClientId)
            showJson.addProperty("q8pu", showUa)
            showJson.addProperty("f1wv", showAdUnitId)
            showJson.addProperty("mz1r", current.adType)
            showJson.addProperty("rgia", current.networkId)
            showJson.addProperty("b4q8", current.networkId)
            showJson.addProperty("i2rw", showFormat)
            showJson.addProperty("uh6m", showSourceId)
            showJson.addProperty("lcjp", AdReporter.parsePlacementNumber(current.unitKey))
            showJson.addProperty("fefo", clickInterval)
            AdGlobals.settings?.sendJsonEvent(showJson)
        }

        // Non-22 clicks go to reportInfo as clicks, and ad type 4 clicks also as an exposure.
        GlobalScope.launch(Dispatchers.Main) {
            if (info.adType != 22) callXPrivacy("8", info)
            if (info.adType == 4) callXPrivacy3("7", info.placementId)
        }
    }

    fun reportClose() {
        // Time since onShow, sent as close_time.
        val closeTime = System.currentTimeMillis() - showTime
        val clientId = System.currentTimeMillis()

        val ua = AdGlobals.userAgent

        val current = info

        val Json = JsonObject()
        Json.addProperty("lbnh", "ad_close")
        Json.addProperty("timestamp", clientId)
        Json.addProperty("q8pu", ua)
        Json.addProperty("f1wv", current.instanceId)
        Json.addProperty("mz1r", current.adType)
        Json.addProperty("rgia", current.networkId)
        Json.addProperty("b4q8", current.networkId)
        Json.addProperty("i2rw", current.tag)
        Json.addProperty("uh6m", current.loadedAdType)
        Json.addProperty("lcjp", AdReporter.parsePlacementNumber(current.unitKey))
        Json.addProperty("close_time", closeTime)
        AdGlobals.settings?.sendJsonEvent(Json)

        GlobalScope.launch(Dispatchers.Main) {
            if (info.adType != 22) callXPrivacy("5", info)
        }
    }

    fun onSuccess() {
        // Cancelling first stops the load timeout from firing after success.
        loadTimer?.cancel(); loadTimer = null
        AdReporter.reportInstanceRequest(
            (System.currentTimeMillis() - requestTime) / 1000,
            1, info
        )
        // This stamp starts the ttl clock that isExpired checks.
        lastShowTime = System.currentTimeMillis()
        // A pending load runs the full path; a success in any other state, such as after
        // onLoadFailed marked the unit failed, is only cached.
        if (state == AdState.OM_PENDING) {
            state = AdState.OM_SUCCESS
            val group = group
            val current = info
            val owner = group.owner
            try {
                owner.cache.put(owner.cacheKey, this)
                if (params.bid != null) {
                    owner.biddingAds.add(this)
                }
                GlobalScope.launch(Dispatchers.Main) {
                    owner.onAdLoaded(current)
                }
                owner.hasLoaded = true
                owner.cache.removeExpired()
                owner.onLoadFinished()
            } catch (t: Throwable) {
                t.printStackTrace()
                owner.onLoadFinished()
            }
        } else {
            state = AdState.OM_SUCCESS
            val ad = group.owner
            ad.cache.put(ad.cacheKey, this)
        }
    }

    fun onShow() {
        showTime = System.currentTimeMillis()
        cancelExpireTimer()
        AdReporter.reportShowResult(uuid.toString(), 1, info)
        val group = group
        val current = info
        val owner = group.owner
        if (owner.preloadEnabled && owner.autoPreload && current != null && current.adType == 22) {
            GlobalScope.launch(Dispatchers.Main) {
                SplashPreloader.onShown(owner)
            }
        }
        // The own bid callback gets onError2 before other bids are settled.
        params.bid?.callback?.onError2(info)
        // Bidding ads of other placements with a lower price are told they lost
        synchronized(owner.biddingAds) {
            for (ad in owner.biddingAds) {
                // Example: this unit shows at 2.0; a bidding unit of another placement at 1.5 gets
                // LOST_TO_HIGHER_BIDDER, one at 2.0 or more is skipped, and units of this
                // placement are never told.
                if (ad.params.placementId == params.placementId) continue
                val otherPrice = ad.info?.price ?: 0.0
                val winner = info
                val ownPrice = winner?.price ?: 0.0
                if (otherPrice >= ownPrice) continue
                val loser = ad.params
                loser.bid?.callback?.onResult(
                    AdInfo(
                        loser.placementId,
                        loser.instanceId,
                        loser.unitKey,
                        networkId = loser.networkId,
                        adType = loser.adType
                    ),
                    winner,
                    BidContext.LOST_TO_HIGHER_BIDDER
                )
            }
            // All bidding units are cleared, told or not, so each show settles the list once.
            owner.biddingAds.clear()
        }
        GlobalScope.launch(Dispatchers.Main) {
            release()
        }
    }

    fun onUnready() {
        // The unready hook is cleared after calling, so it fires at most once until set again.
        group?.let { g ->
            val adRef = g.owner
            adRef.toponNotify?.onToponCustomUnReady()
            adRef.toponNotify = null
        }
    }

    // The report events the launches above send on the main thread, to the one who showed this
    // unit (the same bodies as PreloadCoroutine, ShowAdCoroutine, ReportPriceTask,
    // ReleaseContinuation, ClickCoroutine and AdCloseSuspend beside this file).

    /** A network response carries no report event: the report callback is only read. */
    private fun reportInstanceResponse() {
        reportInfo
    }

    /** The unit is showing: its exposure is reported. */
    private fun notifyPriceOnce() {
        reportInfo?.report()
    }

    /** The paid price of the impression. */
    private fun reportInstanceBilling(price: Double) {
        reportInfo?.submit(price, info)
    }

    /**
     * Code and message are not passed on to the report callback.
     */
    private fun trackShowFailure(code: Int, message: String) {
        reportInfo?.onAdFailed()
    }

    /** The unit was shown, so it is done. */
    private fun release() {
        reportInfo?.onComplete()
    }

    /** Event "8" is a click, "5" a close. */
    private fun callXPrivacy(event: String, adInfo: AdInfo) {
        when (event) {
            "8" -> reportInfo?.onAdClicked()
            "5" -> reportInfo?.onAdClose()
        }
    }

    /** Event "7": a click on a rewarded ad of this placement is reported as an exposure too. */
    private fun callXPrivacy3(event: String, placementId: String?) {
        if (event == "7") reportInfo?.report()
    }
}
