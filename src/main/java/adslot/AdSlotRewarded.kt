package adslot

import adloader.AdLoader2

/** Ad slot of a full-screen unit shown on request, such as the splash open ad. */
class AdSlotRewarded(unitKey: String) : AdLoader2(unitKey)
