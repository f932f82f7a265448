package ads.mediation

import C4.PlacementConfig
import app.common.AppHelpers
import model.AdInfo

/**
 * Process-wide state of the in-house mediation: ids and keys handed in at start-up, the per
 * network init settings, the placement config, and the last clicked ad (for the quick-return
 * click check).
 */
object AdGlobals {
    /** The mediation SDK once it has started; ad loads wait for it. */
    @JvmField
    var sdkInstance: Any? = null

    @JvmField
    var appKey: String? = null

    /** The mediation server's base URL (the /shell/dinit and /dbid calls); set at the mediation's start. */
    @JvmField
    var channel: String = ""

    @JvmField
    var region: String? = null

    @JvmField
    var gameId: String? = null

    @JvmField
    var userAgent: String = ""

    /** Sends the mediation's JSON events; null until the app hands one in. */
    @JvmField
    var settings: AppHelpers? = null

    /** Init settings of the TradPlus network (its app id travels as the delegate). */
    @JvmField
    var strategy: DelegatingListener? = null

    /** Init settings of the AnyThink network. */
    @JvmField
    var cacheManager: SessionTimerProvider? = null

    /** Init settings of the Pangle network (its app id travels as data). */
    @JvmField
    var reporter: NativeAdCallback? = null

    /** Per-unit values by unit id, such as the banner side margin in dp. */
    @JvmField
    val adsByPlacement = HashMap<String, Any?>()

    /** The session id the mediation's reports carry ("" until the app starts a session). */
    @JvmField
    var sessionId: String = ""

    /** In debug mode ads are muted. */
    @JvmField
    var debugMode = false

    /**
     * The ad config (/shell/dinit, cached in MMKV): each placement's waterfall by placement id in
     * its adsByPlacement.
     */
    @JvmField
    val configLoader = AdConfigLoader()

    /** The placement config in force; null until one has been loaded. */
    @JvmField
    var placementConfig: PlacementConfig? = null

    /** While true, config refreshes are held to the top of the hour. */
    @JvmField
    var timeLimited = false

    /** When the last ad click happened, and that ad's info; 0 when none is pending. */
    @JvmField
    var lastLoadTime = 0L

    @JvmField
    var loadListener: AdInfo? = null

    /** The configured placement with this id, or null when the config has none. */
    @JvmStatic
    fun findAdInfo(placementId: String): PlacementConfig.Placement? =
        placementConfig?.placements?.firstOrNull { it.id == placementId }
}
