package model

/**
 * Native-ad row of the home list for the given ad unit; hidden rows request no ad. isShown turns
 * true once the row has been on screen (the home list then rebinds it once).
 */
class DiscoverAdUnit(val adUnitId: Int, val shouldShow: Boolean = true) {
    var isShown: Boolean = false
}
