package ext

import common.AppScope
import kotlinx.coroutines.CoroutineScope

/** The application-wide scope (see common.AppScope). */
val appScope: CoroutineScope
    get() = AppScope
