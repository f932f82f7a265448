package utils

import util.Util

/** Number helpers of the result screen. */
object NumberUtils {
    /** Rounded half-up to two decimals for display. */
    @JvmStatic
    fun round(value: Double): Double = Util.roundToTwoDecimals(value)
}
