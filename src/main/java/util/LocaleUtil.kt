package util

/** Locale checks for the screens. */
object LocaleUtil {
    @JvmStatic
    fun isRtl(): Boolean = utils.isRtl
}
