package model

import ads.mediation.BidResult

/**
 * One waterfall entry the mediation layer loads: which placement, network and ad type, and the
 * price it is ranked by. An AdUnit is built from one of these.
 */
class AdInfo2(
    @JvmField var placementId: String? = null,
    @JvmField var instanceId: Long = 0L,
    @JvmField var unitKey: String? = null,
    @JvmField var price: Double = 0.0,
    @JvmField var networkId: Int = 0,
    @JvmField var adType: Int = 0,
    @JvmField var isBidding: Boolean = false,
) {
    /** Set for bidding entries; told whether this entry won or lost. */
    @JvmField
    var bid: BidResult? = null

    /** The same network id under the name the network switches use. */
    @JvmField
    var platform: Int = networkId

    /** The same placement id under the name the adapters load with. */
    @JvmField
    var adId: String? = placementId

    @JvmField
    var bannerType: Int = 0

    @JvmField
    var extras: HashMap<String, Any?> = HashMap()
}
