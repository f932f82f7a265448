package util

import java.util.Locale

/** Durations for display as minutes and seconds, e.g. 754000 ms gives "12:34". */
object TimeFormatter {
    @JvmStatic
    fun format(millis: Long): String {
        val totalSeconds = (millis + 500) / 1000
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }

    @JvmStatic
    fun format(millis: Int): String = format(millis.toLong())
}
