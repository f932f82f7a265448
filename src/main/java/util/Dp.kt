// dp to pixels for drawing code: dp(6) is 6 dp in (unrounded) pixels on this screen.
package util

import android.content.res.Resources

fun dp(value: Int): Float = value * Resources.getSystem().displayMetrics.density
