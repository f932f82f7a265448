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

    /** The unit's name in the ad config. */
    @JvmField
    var name: String = ""

    /** Whether the ad config has the entry switched on. */
    @JvmField
    var enabled: Boolean = true

    /** The config's network id was 110101. */
    @JvmField
    var networkFlag: Boolean = false

    /** 1 or 2 for the config's network ids 40102 and 40103, else 0. */
    @JvmField
    var subType: Int = 0

    /** The priority of the placement the entry belongs to. */
    @JvmField
    var priority: Int = 0

    /** The network unit key, under the name the config loader uses. */
    val key: String
        get() = unitKey ?: ""

    /** The network id, under the name the config loader uses. */
    val type: Int
        get() = networkId

    /**
     * An entry of the ad config (AdConfigLoader.parseConfig): the network's unit key, its name,
     * the network id (the ad cache's per-network switch reads it as the ad type), whether it is
     * on, whether it bids, and the network id flags.
     */
    constructor(
        key: String,
        name: String,
        type: Int,
        enabled: Boolean,
        bidding: Boolean,
        networkFlag: Boolean,
        subType: Int,
    ) : this(null, 0L, key, 0.0, type, type, bidding) {
        this.name = name
        this.enabled = enabled
        this.networkFlag = networkFlag
        this.subType = subType
    }
}
