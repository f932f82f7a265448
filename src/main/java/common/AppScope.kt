package common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Application-wide coroutine scope for work that outlives a screen (database loads, preloads); it
 * runs on the IO dispatcher and one failed job does not cancel the others.
 */
object AppScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    /** This scope, under the name some callers use. */
    val scope: CoroutineScope
        get() = this

    /** This scope, for Java callers. */
    @JvmField
    val instance: CoroutineScope = this
}
