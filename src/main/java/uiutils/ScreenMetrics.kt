package uiutils

import com.blankj.utilcode.util.ScreenUtils

/** Size of the device screen in pixels. */
object ScreenMetrics {
    @JvmStatic
    fun width(): Int = ScreenUtils.getScreenWidth()

    @JvmStatic
    fun height(): Int = ScreenUtils.getScreenHeight()
}
