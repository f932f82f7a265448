package consent

import com.anythink.core.api.NetTrafficeCallback
import com.ixlenia.athome.myads.ump.UmpConsent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import storage.PrefsProvider

/**
 * Answer of the ad SDK's "is this EU traffic" check: the result is kept as the UMP status
 * (1 EU, 2 not EU, stored under k_a_i_ump) and handed to the waiting coroutine; an error counts
 * as not EU and stores nothing.
 */
class EuTrafficCallback(private val continuation: Continuation<Boolean>) : NetTrafficeCallback {

    override fun onResultCallback(isEu: Boolean) {
        UmpConsent.umpEnabled = isEu
        UmpConsent.umpStatus = if (isEu) 1 else 2
        PrefsProvider.get("").prefs.edit().putInt("k_a_i_ump", UmpConsent.umpStatus).apply()
        continuation.resume(isEu)
    }

    override fun onErrorCallback(message: String?) {
        continuation.resume(false)
    }
}
