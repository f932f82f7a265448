package listener

import com.ixlenia.athome.framework.ext.ResultState
import com.ixlenia.athome.myads.event.AdLifecycleCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Listener of the interstitial that awaitAd waits for: [onShown] runs when the ad appears; the
 * wait ends with CLICK_CLOSE when the ad is closed and with FAIL when it could not be shown.
 */
class ActionClickListener(
    private val continuation: CancellableContinuation<ResultState>,
    private val onShown: (() -> Unit)?
) : AdLifecycleCallback {

    override fun onAdShown() {
        onShown?.invoke()
    }

    override fun onAdClosed() = finish(ResultState.CLICK_CLOSE)

    override fun onAdError() = finish(ResultState.FAIL)

    private fun finish(state: ResultState) {
        if (continuation.isActive) continuation.resume(state)
    }
}
