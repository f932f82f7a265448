/*
 * Draws a horizontal bar with 6dp rounded corners: a background shape filling the whole view and,
 * on top of it, a fill whose width follows progress on a 0 to 100 scale. Setting progress caps
 * values above 100 and requests a redraw. onSizeChanged keeps the background rectangle matched to
 * the view size, and onDraw paints both shapes from that state.
 */
package com.ixlenia.athome.features.recipe.module.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.features.recipe.R
import util.dp

class CustomProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    val progressPaint = Paint()
    val backgroundPaint = Paint()
    private val bounds = RectF()

    /**
     * Percentage of the bar to fill, where 100 fills the full width.
     */
    var progress: Float = 0f
        set(value) {
            field = value
            if (field > 100f) {
                field = 100f // Ensure progress does not exceed 100%
            }
            invalidate() // Redraw when progress changes
        }

    init {
        progressPaint.color =
            Ktx.app.getColor(R.color.color_bar) // Color for the progress portion
        progressPaint.isAntiAlias = true
        progressPaint.style = Paint.Style.FILL
        progressPaint.strokeCap = Paint.Cap.ROUND

        backgroundPaint.color =
            Ktx.app.getColor(R.color.col_c2cad4) // Color for the background portion
        backgroundPaint.isAntiAlias = true
        backgroundPaint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Draw the background
        canvas.drawRoundRect(bounds, dp(6), dp(6), backgroundPaint)

        // Draw the progress portion
        val progressWidth = width.toFloat() * (progress / 100)
        canvas.drawRoundRect(
            RectF(0f, 0f, progressWidth, height.toFloat()),
            dp(6),
            dp(6),
            progressPaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Define the rectangle that represents the background bar
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
    }
}
