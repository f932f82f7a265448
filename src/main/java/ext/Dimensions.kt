package ext

import android.content.res.Resources

/** dp to whole pixels with the screen's density, rounded. */
fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
