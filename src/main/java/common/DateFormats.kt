package common

import java.text.SimpleDateFormat

/** Per-thread cache of SimpleDateFormat by pattern (SimpleDateFormat is not thread-safe). */
object DateFormats {
    @JvmField
    val cache: ThreadLocal<HashMap<String, SimpleDateFormat>> = ThreadLocal.withInitial { HashMap() }
}
