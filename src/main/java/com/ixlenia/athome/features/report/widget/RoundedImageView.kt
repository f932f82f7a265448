/*
 * Clips the image to a rounded rectangle. The radius comes from the attrIds_cornerRadius attribute
 * and defaults to 0, which leaves square corners. The clip path is rebuilt to the view's bounds on
 * every size change and on every setCornerRadius call, and onDraw clips the canvas before the
 * image is drawn.
 */
package com.ixlenia.athome.features.report.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ixlenia.athome.features.report.R

class RoundedImageView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {
    private val path = Path()
    private val rect = RectF()
    private var cornerRadius = 0F

    init {
        // The typed array is recycled in finally, so it is released even if reading the dimension
        // throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.attrIds, 0, 0).apply {
            try {
                cornerRadius = getDimension(R.styleable.attrIds_cornerRadius, 0F)
            } finally {
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Save and restore keep the clip from affecting later drawing on the same canvas.
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The rect spans the whole view, e.g. a 100×60 view with radius 8 gets corners of 8 px
        // radius on a 100×60 rounded rect.
        rect.set(0F, 0F, w.toFloat(), h.toFloat())
        path.apply {
            reset()
            addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
            close()
        }
    }

    /**
     * Reuses the rect from the last size change; before the first layout, rect is still empty.
     */
    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        // Rebuild the clip path so the new radius applies without a size change
        path.apply {
            reset()
            addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
            close()
        }
        invalidate()
    }
}
