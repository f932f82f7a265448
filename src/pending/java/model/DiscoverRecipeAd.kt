package model

/** Native-ad row of the discover list (ad unit 1111); hidden rows request no ad. */
class DiscoverRecipeAd(val shouldShow: Boolean = true)
