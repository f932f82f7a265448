package resutil

import android.content.res.Resources

/** This many dp in pixels, for the screen's density. */
fun Float.dp2Px(): Float = this * Resources.getSystem().displayMetrics.density
