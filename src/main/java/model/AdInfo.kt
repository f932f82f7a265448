package model

import adtype.AdFormat

/**
 * What is known about one loaded (or loading) ad: its placement, network, type and price, and,
 * once shown, the scene and format it was shown in. Reports and revenue events read it.
 */
class AdInfo(
    @JvmField var placementId: String?,
    @JvmField var instanceId: Long = 0L,
    @JvmField var unitKey: String? = "",
    @JvmField var price: Double = 0.0,
    @JvmField var networkId: Int = 0,
    @JvmField var adType: Int = 0,
    /** The ad type the network actually filled with; starts as the requested one. */
    @JvmField var loadedAdType: Int = adType,
) {
    /** The network's own unit id for the filled ad, once known. */
    @JvmField
    var tag: String = ""

    /** The app scene (unit id) the ad was shown for. */
    @JvmField
    var scene: String = ""

    @JvmField
    var format: AdFormat? = null

    /** What the ad earns, as the splash choice compares it: its price. */
    val revenue: Double
        get() = price
}
