package model

/** Native-ad row of the home list for the given ad unit; hidden rows request no ad. */
class DiscoverAdUnit(val adUnitId: Int, val shouldShow: Boolean = true)
