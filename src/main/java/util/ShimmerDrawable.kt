/*
 * Draws a flat rectangle whose gradient band is slid sideways by a repeating animator.
 * onBoundsChange builds a three-stop gradient sized to the width. Each animator tick stores
 * progress and invalidates, and draw turns progress into a shader translation. The animator starts
 * on the first draw and is cancelled when the drawable is hidden.
 */
package util

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

/**
 * Loading placeholder: a light grey area with a lighter band sweeping across it every 1.2 s while
 * the drawable is shown.
 */
class ShimmerDrawable : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shaderMatrix = Matrix()
    private var progress = 0f
    /**
     * Linear timing with infinite repeats moves the band at constant speed, and each update forces
     * a redraw.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1200L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidateSelf()
        }
    }

    override fun onBoundsChange(bounds: android.graphics.Rect) {
        super.onBoundsChange(bounds)
        // Kept at least 1 so the gradient has nonzero length even before real bounds arrive.
        val width = bounds.width().toFloat().coerceAtLeast(1f)
        paint.shader = LinearGradient(
            0f, 0f, width, 0f,
            intArrayOf(BASE, HIGHLIGHT, BASE), floatArrayOf(0.3f, 0.5f, 0.7f), Shader.TileMode.CLAMP
        )
    }

    override fun draw(canvas: Canvas) {
        val width = bounds.width().toFloat()
        // Slides the gradient from one width left to one width right: at 100 px, the band centre
        // moves from -50 to 150 px.
        shaderMatrix.setTranslate(-width + 2 * width * progress, 0f)
        paint.shader?.setLocalMatrix(shaderMatrix)
        canvas.drawRect(bounds, paint)
        // Started lazily, so it costs nothing until first drawn; a draw after cancel restarts it.
        if (!animator.isStarted) animator.start()
    }

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        if (!visible) animator.cancel()
        return super.setVisible(visible, restart)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = if (paint.alpha == 255) PixelFormat.OPAQUE else PixelFormat.TRANSLUCENT

    private companion object {
        const val BASE = 0xFFEDEDED.toInt()
        const val HIGHLIGHT = 0xFFF8F8F8.toInt()
    }
}

/** A new shimmer placeholder. */
fun Context.createShimmer(): Drawable = ShimmerDrawable()
