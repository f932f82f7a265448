package util

import java.math.BigDecimal
import java.math.RoundingMode

/** Number helpers of the notifications. */
object Util {
    /** Rounded half-up to two decimals, e.g. 12.345 gives 12.35. */
    @JvmStatic
    fun roundToTwoDecimals(value: Double): Double =
        BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()
}
