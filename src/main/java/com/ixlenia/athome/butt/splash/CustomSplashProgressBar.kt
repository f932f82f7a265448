/*
 * Draws a splash progress bar as a translucent white rounded track filling the whole view, with an
 * opaque white rounded bar on top whose width is a percentage of the view width; setProgress
 * stores the value and invalidates so onDraw repaints with it.
 */
package com.ixlenia.athome.butt.splash

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.ui.decor.DeviceUtil

class CustomSplashProgressBar(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    private val fillPaint = Paint().apply {
        color = Color.WHITE
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
    }

    private val trackPaint = Paint().apply {
        color = Color.parseColor("#4DFFFFFF")
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Percentage on a 0–100 scale, not clamped: values above 100 draw past the view's right edge.
     */
    private var progress = 0f
    private val bounds = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Cached full-view rectangle for the track, refreshed on every resize.
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        // 画轨道背景
        canvas.drawRoundRect(bounds, DeviceUtil.dpToPx(6).toFloat(), DeviceUtil.dpToPx(6).toFloat(), trackPaint)
        
        // 画进度
        val progressWidth = width * (progress / 100)
        // Example: width 300 px and progress 40 give a fill 300 × 0.4 = 120 px wide, drawn at full
        // height.
        val progressBounds = RectF(0f, 0f, progressWidth, height.toFloat())
        canvas.drawRoundRect(progressBounds, DeviceUtil.dpToPx(6).toFloat(), DeviceUtil.dpToPx(6).toFloat(), fillPaint)
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }
}
