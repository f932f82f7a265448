/*
 * Clips the children's drawing to the view's bounds with one radius on all four corners, read once
 * from the RoundedConstraintLayout styleable at construction. onSizeChanged rebuilds clipPath
 * whenever the size changes, and dispatchDraw applies it only while the children draw, restoring
 * the canvas afterwards.
 */
package com.ixlenia.athome.features.quiz.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixlenia.athome.features.quiz.R

/**
 * ClassName : RoundedConstraintLayout
 * Description : ConstraintLayout的四角圆角
 */
class RoundedConstraintLayout(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    @JvmField
    val clipPath = Path()

    @JvmField
    val bounds = RectF()

    @JvmField
    val cornerRadius: Float

    init {
        // 读取自定义的圆角半径属性
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.RoundedConstraintLayout, 0, 0
        )
        try {
            // Index 0 is the first attribute in the styleable; when the attribute is absent the
            // radius is 0 and the clip is a plain rectangle.
            cornerRadius = typedArray.getDimension(0, 0f)
        } finally {
            typedArray.recycle()
        }

        setWillNotDraw(false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        clipPath.close()
    }
}
