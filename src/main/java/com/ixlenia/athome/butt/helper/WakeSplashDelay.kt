/*
 * Waits 500 ms in the calling coroutine, then clears AdSessionState's isClicked flag.
 */
package com.ixlenia.athome.butt.helper

import com.ixlenia.athome.myads.mgr.AdSessionState
import kotlinx.coroutines.delay

suspend fun wakeSplashDelay() {
    delay(500L) // 延迟 500ms
    AdSessionState.getInstance().isClicked.set(false)
}
