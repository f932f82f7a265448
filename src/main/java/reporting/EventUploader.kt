package reporting

import analytics.tracking.EventSource
import analytics.tracking.Listener
import analytics.tracking.PayloadBuilder
import analytics.tracking.SdkConfig
import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import upload.UploadClient

/**
 * The analytics SDK's uploader: queues events and posts them in batches through UploadClient on
 * its own thread. Critical events are sent at once; non-critical ones wait for the next send.
 * Events given with a key replace a queued event with the same key.
 */
class EventUploader private constructor() {
    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "analytics-upload").apply { isDaemon = true }
    }

    /** True until the first upload of queued events after the device id is known. */
    @JvmField
    @Volatile
    var pendingInitialUpload = true

    /** Pending module sends by session id. */
    @JvmField
    val scheduledTasks: MutableMap<String, Future<*>> = ConcurrentHashMap()

    @JvmField
    val enabled = AtomicBoolean(true)

    @JvmField
    @Volatile
    var started = false

    @JvmField
    @Volatile
    var appContext: Context? = null

    /** Queued events with their keys; touched only on [executor]. */
    private val queue = ArrayList<Pair<String?, JsonObject>>()

    fun enqueueEvent(key: String?, event: JsonObject?, uptime: Long, nonCritical: Boolean) {
        if (event == null) return
        executor.execute {
            if (key != null) queue.removeAll { it.first == key }
            queue.add(key to event)
            if (!nonCritical) flush()
        }
    }

    fun enqueue(key: String?, event: JsonObject?, uptime: Long, nonCritical: Boolean) =
        enqueueEvent(key, event, uptime, nonCritical)

    fun send(key: String?, event: JsonObject?, uptime: Long, nonCritical: Boolean) =
        enqueueEvent(key, event, uptime, nonCritical)

    fun upload(key: String?, event: JsonObject?, uptime: Long, nonCritical: Boolean) =
        enqueueEvent(key, event, uptime, nonCritical)

    /** Module payloads posted or on their way; a failed one may be posted again. */
    private val posted = Collections.synchronizedSet(HashSet<JsonElement>())

    /**
     * Posts a module's payload and tells the module whether it arrived. A registered module is
     * handed here twice (its upload task and its SendTask): the payload is posted once.
     */
    fun upload(payload: JsonElement, source: EventSource) {
        if (!posted.add(payload)) return
        val events = if (payload.isJsonArray) payload.asJsonArray else JsonArray().apply { add(payload) }
        UploadClient.upload(appContext, PayloadBuilder(events, SdkConfig.INSTANCE.appId), object : Listener {
            override fun onResult(ok: Boolean) {
                if (!ok) posted.remove(payload)
                source.onSent(ok)
            }

            // UploadCallback reports a batch the server took (code 0) through onReady.
            override fun onReady() {
                source.onSent(true)
            }
        })
    }

    /** Posts every queued event; a failed batch goes back to the front of the queue. Runs on [executor]. */
    fun flush() {
        if (!enabled.get() || queue.isEmpty()) return
        val batch = ArrayList(queue)
        queue.clear()
        val events = JsonArray()
        batch.forEach { events.add(it.second) }
        UploadClient.upload(appContext, PayloadBuilder(events, SdkConfig.INSTANCE.appId), object : Listener {
            override fun onResult(ok: Boolean) {
                if (!ok) executor.execute { queue.addAll(0, batch) }
            }
        })
    }

    /** Sends one module's payload later, unless cancelled through [future] first. */
    inner class SendTask(private val module: EventSource) : Runnable {
        @JvmField
        var future: Future<*>? = null

        override fun run() {
            scheduledTasks.remove(module.sessionId)
            val payload = module.payload ?: return
            upload(payload, module)
        }
    }

    /** Base of the SDK's session adapters (analytics.tracking.SessionAdapter). */
    open class SessionBase

    companion object {
        @JvmField
        val INSTANCE = EventUploader()

        @JvmStatic
        val instance: EventUploader
            get() = INSTANCE

        /** Queues [event] on the shared uploader. */
        fun upload(key: String?, event: JsonObject?, uptime: Long, nonCritical: Boolean) =
            INSTANCE.enqueueEvent(key, event, uptime, nonCritical)
    }
}
