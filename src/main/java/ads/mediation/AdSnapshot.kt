package ads.mediation

/** One parsed ad config (AdConfigLoader.parseConfig): its placements with their waterfall entries. */
class AdSnapshot {
    var entries: List<PlacementEntry>? = null
}
