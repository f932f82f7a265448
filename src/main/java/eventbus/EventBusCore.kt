package eventbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's event bus over Kotlin flows. An event travels under a key (its class name) on the
 * channel picked by the sticky and latest flags of its FlowBusMode; poster and observer meet when
 * both use the same key and flags. Sticky channels replay the last event to new observers; latest
 * channels keep only the newest event for an observer that is still busy.
 */
class EventBusCore {

    private val channels = ConcurrentHashMap<String, MutableSharedFlow<Any?>>()

    private fun channel(key: String, sticky: Boolean, latest: Boolean): MutableSharedFlow<Any?> =
        channels.getOrPut("$key|sticky=$sticky|latest=$latest") {
            val replay = if (sticky) 1 else 0
            if (latest) {
                MutableSharedFlow(replay, 1, BufferOverflow.DROP_OLDEST)
            } else {
                MutableSharedFlow(replay, Int.MAX_VALUE - replay)
            }
        }

    /** Posts [event] to every observer of [key]; a sticky event is also kept for later ones. */
    fun post(sticky: Boolean, key: String, event: Any?) {
        channel(key, sticky, false).tryEmit(event)
    }

    /** Like [post], on the latest-only channel of [key]. */
    fun postLatest(sticky: Boolean, key: String, event: Any?) {
        channel(key, sticky, true).tryEmit(event)
    }

    fun postEvent(sticky: Boolean, key: String, event: Any?) = post(sticky, key, event)

    fun postLatestEvent(sticky: Boolean, key: String, event: Any?) = postLatest(sticky, key, event)

    fun emit(sticky: Boolean, key: String, event: Any?) = post(sticky, key, event)

    fun emitLatest(sticky: Boolean, key: String, event: Any?) = postLatest(sticky, key, event)

    /** Calls [onEvent] for each event posted under [key] until the calling coroutine is cancelled. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> observe(key: String, sticky: Boolean, onEvent: (T) -> Unit) {
        channel(key, sticky, false).collect { onEvent(it as T) }
    }

    /** Like [observe], on the latest-only channel of [key]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> observeLatest(key: String, sticky: Boolean, onEvent: (T) -> Unit) {
        channel(key, sticky, true).collectLatest { onEvent(it as T) }
    }

    suspend fun <T> observeEvent(key: String, sticky: Boolean, onEvent: (T) -> Unit) =
        observe(key, sticky, onEvent)

    suspend fun <T> observeLatestEvent(key: String, sticky: Boolean, onEvent: (T) -> Unit) =
        observeLatest(key, sticky, onEvent)

    suspend fun <T> observeNormal(key: String, sticky: Boolean, onEvent: (T) -> Unit) =
        observe(key, sticky, onEvent)

    suspend fun <T> collect(key: String, sticky: Boolean, onEvent: (T) -> Unit) =
        observe(key, sticky, onEvent)

    suspend fun <T> collectLatest(key: String, sticky: Boolean, onEvent: (T) -> Unit) =
        observeLatest(key, sticky, onEvent)

    suspend fun <T> collectEvent(key: String, sticky: Boolean, onEvent: (T) -> Unit) =
        observe(key, sticky, onEvent)

    suspend fun <T> collectLatestEvent(key: String, sticky: Boolean, onEvent: (T) -> Unit) =
        observeLatest(key, sticky, onEvent)

    /** The events posted under [key] with the given flags, as a flow. */
    @Suppress("UNCHECKED_CAST")
    fun <T> asFlow(key: String, sticky: Boolean, latest: Boolean): Flow<T> =
        channel(key, sticky, latest).map { it as T }

    /**
     * Observes [key] on [dispatcher] while [owner] is at least [minState]; stops when the owner
     * is destroyed.
     */
    fun <T> observeEvent(
        owner: LifecycleOwner,
        key: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        sticky: Boolean,
        onEvent: (T) -> Unit
    ): Job = owner.lifecycleScope.launch(dispatcher) {
        owner.repeatOnLifecycle(minState) { observe(key, sticky, onEvent) }
    }

    /** Like the lifecycle-bound [observeEvent], on the latest-only channel of [key]. */
    fun <T> observeLatestEvent(
        owner: LifecycleOwner,
        key: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        sticky: Boolean,
        onEvent: (T) -> Unit
    ): Job = owner.lifecycleScope.launch(dispatcher) {
        owner.repeatOnLifecycle(minState) { observeLatest(key, sticky, onEvent) }
    }
}
