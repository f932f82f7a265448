package render

import android.content.Context

/** Renderer of the quiz portal card pages; while set on the card bitmaps it lets them draw. */
class CardRenderer {
    @JvmField
    var context: Context? = null
}
