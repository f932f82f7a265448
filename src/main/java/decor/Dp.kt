// dp to pixels as a call: 6.dp() is 6 dp in whole pixels on this screen.
package decor

import android.content.res.Resources

fun Int.dp(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
