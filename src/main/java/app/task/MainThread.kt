/*
 * Holds a Handler on the main looper and checks whether the caller runs on the main thread.
 */
package app.task

import android.os.Handler
import android.os.Looper

object MainThread {
    val mainHandler = Handler(Looper.getMainLooper())

    fun isMainThread(): Boolean {
        return Thread.currentThread() == Looper.getMainLooper().thread
    }
}
