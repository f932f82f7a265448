package app.ui.decor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Application-wide coroutine scopes for work that is not tied to one screen: the object itself
 * (also under the names scope, appScope and dispatcher) runs on the main thread, ioScope on the
 * IO dispatcher. One failed job does not cancel the others.
 */
object AppDispatchers : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    @JvmField
    val scope: CoroutineScope = this

    @JvmField
    val appScope: CoroutineScope = this

    @JvmField
    val dispatcher: CoroutineScope = this

    @JvmField
    val ioScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
