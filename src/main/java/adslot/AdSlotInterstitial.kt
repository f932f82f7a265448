package adslot

import adloader.AdLoader2

/** Ad slot of a full-screen interstitial unit. */
class AdSlotInterstitial(unitKey: String) : AdLoader2(unitKey)
