/*
 * Holds process-wide session state in a singleton: a lazily created random session ID, flags for
 * whether indexing is enabled and checked, a listener and a sensor manager. getSessionId returns
 * null while CrashShield lists this class as crashing. It also reports any throwable to
 * CrashShield.
 */
package app.session

import android.hardware.SensorManager
import safety.CrashShield
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object AnalyticsSession {
    @JvmField
    val lock: ActionClickListener = ActionClickListener()
    @JvmField
    val firstRun: AtomicBoolean = AtomicBoolean(true)
    @JvmField
    val indexingEnabled: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    @Volatile
    var indexingChecked: Boolean = false
    @JvmField
    var sessionId: String? = null
    @JvmField
    var indexingListener: ContinueClickListener? = null
    @JvmField
    var sensorManager: SensorManager? = null

    @JvmStatic
    fun getSessionId(): String? = if (CrashShield.crashingObjects.contains(AnalyticsSession::class.java)) {
        null
    } else try {
        // The first call stores a new UUID string, and later calls return that same value until
        // something sets sessionId back to null.
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString()
        }
        sessionId
    } catch (th: Throwable) {
        CrashShield.handleThrowable(AnalyticsSession::class.java, th)
        null
    }
}
