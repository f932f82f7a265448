package ads.mediation

/** Load state of one ad unit: not started, loading, loaded, or failed. */
enum class AdState {
    OM_NONE,
    OM_PENDING,
    OM_SUCCESS,
    OM_FAILED,
}
