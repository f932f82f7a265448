package utils

import android.view.View
import android.view.animation.OvershootInterpolator

/** Entrance effect of the result screen's highlight. */
object ViewEffects {
    /** Pops the view in: it grows from 60% to full size with a slight overshoot. */
    @JvmStatic
    fun applyTo(view: View) {
        view.scaleX = 0.6f
        view.scaleY = 0.6f
        view.animate().scaleX(1f).scaleY(1f).setDuration(400L).setInterpolator(OvershootInterpolator()).start()
    }
}
