package com.ixlenia.athome.features.notification.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.min
import kotlin.math.sin

/**
 * Water fill drawn as a sine wave: [waterLevel] is the surface's distance from the top, [progress]
 * the filled share of the height. While [isRunning] the wave moves by [speed] px a frame.
 */
class WaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    enum class Shape { RECT, CIRCLE }

    /** Surface style: 0 draws a sine wave, any other value a flat surface. */
    var isWave = 0

    /** 1 fills with a gradient from [waveColor] at the surface to a lighter tone at the bottom. */
    var isColorGradualChange = 0
    var waveColor = Color.BLUE
    var shape = Shape.RECT

    /** Wave height in px. */
    var amplitude = 0

    /** Filled share of the height, 0..1. */
    var progress = 0f

    /** Horizontal move per frame in px while running. */
    var speed = 4

    /** Delay between frames in ms. */
    var frameDelay = 16

    var viewWidth = 0
    var viewHeight = 0

    /** The bottom of the water (the view height once laid out). */
    var baseLevel = 0f

    /** The surface level the current fill started from. */
    var startLevel = 0f

    /** Distance of the water surface from the top, in px. */
    var waterLevel = 0f

    /**
     * Set when the colours or size changed, so the paint is rebuilt on the next draw. (Its JVM
     * accessors are renamed so they do not override View.isDirty().)
     */
    @get:JvmName("isWaveDirty")
    @set:JvmName("setWaveDirty")
    var isDirty = true

    /** Nothing is drawn while empty. */
    var isEmpty = false

    var isRunning = false

    private var phase = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val path = Path()
    private val clip = Path()

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        baseLevel = h.toFloat()
        waterLevel = h * (1f - progress.coerceIn(0f, 1f))
        startLevel = waterLevel
        isDirty = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (viewWidth == 0 || viewHeight == 0) return
        if (isDirty) {
            paint.color = waveColor
            paint.shader = if (isColorGradualChange == 1) {
                LinearGradient(
                    0f, waterLevel, 0f, viewHeight.toFloat(),
                    waveColor, lighter(waveColor), Shader.TileMode.CLAMP
                )
            } else {
                null
            }
            isDirty = false
        }
        if (!isEmpty) {
            canvas.save()
            if (shape == Shape.CIRCLE) {
                clip.reset()
                val radius = min(viewWidth, viewHeight) / 2f
                clip.addCircle(viewWidth / 2f, viewHeight / 2f, radius, Path.Direction.CW)
                canvas.clipPath(clip)
            }
            path.reset()
            path.moveTo(0f, viewHeight.toFloat())
            val waveHeight = if (isWave == 0) amplitude / 2f else 0f
            var x = 0
            while (x <= viewWidth) {
                val angle = 2 * PI * (x + phase) / viewWidth
                path.lineTo(x.toFloat(), waterLevel + waveHeight * sin(angle).toFloat())
                x += 4
            }
            path.lineTo(viewWidth.toFloat(), viewHeight.toFloat())
            path.close()
            canvas.drawPath(path, paint)
            canvas.restore()
        }
        if (isRunning) {
            phase = (phase + speed) % viewWidth
            postInvalidateDelayed(frameDelay.toLong())
        }
    }

    private fun lighter(color: Int): Int = Color.argb(
        Color.alpha(color),
        (Color.red(color) + 255) / 2,
        (Color.green(color) + 255) / 2,
        (Color.blue(color) + 255) / 2
    )
}
