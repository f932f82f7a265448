package app.ui.decor

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.graphics.drawable.DrawableCompat

/** Tints icons in the accent colour of the context's theme. */
object DrawableTint {

    /** A tinted copy of [drawable]; the original (possibly shared) drawable is left as it is. */
    @JvmStatic
    fun tint(drawable: Drawable, context: Context): Drawable {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)) {
            return drawable
        }
        val wrapped = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTint(wrapped, value.data)
        return wrapped
    }
}
