package utils

/** Lower-case hex digits, indexed by nibble value. */
object HexHelper {
    @JvmField
    val DIGITS: CharArray = "0123456789abcdef".toCharArray()
}
