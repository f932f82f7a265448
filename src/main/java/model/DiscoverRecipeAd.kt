package model

/**
 * Native-ad row of the discover list (ad unit 1111); hidden rows request no ad. isExposed turns
 * true once the row has been on screen (the home list then rebinds it once).
 */
class DiscoverRecipeAd(val shouldShow: Boolean = true) {
    var isExposed: Boolean = false
}
