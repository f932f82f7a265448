package core

import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

/**
 * Where the ad mediation layer gets its Context from: the application, or for loads and shows
 * that want one, the activity on top.
 */
object AdContext {

    @JvmStatic
    fun getContext(): Context? = Utils.getApp()

    @JvmStatic
    fun getAppContext(): Context? = Utils.getApp()

    @JvmStatic
    fun appContext(): Context? = Utils.getApp()

    /** The top activity while one is shown, otherwise the application. */
    @JvmStatic
    fun currentContext(): Context? = ActivityUtils.getTopActivity() ?: Utils.getApp()

    @JvmStatic
    fun checkState(expression: Boolean, message: Any?) {
        if (!expression) throw IllegalStateException(message.toString())
    }
}
