package util

import android.content.res.Resources

/** Screen size in pixels. */
object ScreenUtil {
    @JvmStatic
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
