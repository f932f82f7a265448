/*
 * Clips the children's drawing to the view's bounds, with a separate radius for the top-left and
 * top-right corners and square bottom corners. onSizeChanged rebuilds the shared clipPath from
 * bounds and both radius fields. dispatchDraw then applies that path around the children, so a
 * radius changed after layout shows only after the next size change.
 */
package com.ixlenia.athome.features.quiz.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 上下两个角采用不同的圆角
 */
class IndependentCornersFrameLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    @JvmField
    val clipPath = Path()

    @JvmField
    val bounds = RectF()

    /**
     * 上方左边圆角弧度
     */
    @JvmField
    var topLeftRadius = 0f

    /**
     * 上方右边圆角弧度
     */
    @JvmField
    var topRightRadius = 0f

    override fun dispatchDraw(canvas: Canvas) {
        val count = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(count)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.reset()
        // Radii come as x,y pairs per corner, clockwise from top-left; topLeftRadius 12 with
        // topRightRadius 0 rounds only the upper-left corner, with a 12 by 12 arc.
        clipPath.addRoundRect(
            bounds,
            floatArrayOf(
                topLeftRadius,
                topLeftRadius,  // top-left corners
                topRightRadius,
                topRightRadius,  // top-right corners
                0f,
                0f,  // bottom-right corners
                0f,
                0f // bottom-left corners
            ),
            Path.Direction.CW
        )
        clipPath.close()
    }
}
