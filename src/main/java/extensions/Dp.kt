// dp to pixels for sizes written in code: 16.dp is 16 dp in whole pixels on this screen.
package extensions

import android.content.res.Resources

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
