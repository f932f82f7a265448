package adtype

/**
 * Ad format of a load or show request; code is the number the reports carry
 * (1 banner, 2 interstitial, 3 native, 5 open).
 */
enum class AdFormat(val code: Int) {
    BANNER(1),
    INTER(2),
    NATIVE(3),
    OPEN(5),
}
