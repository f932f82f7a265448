/*
 * Draws a three-slice pie chart with a coloured percentage label beside each slice. Callers set
 * sliceValues as percentages and sliceLabels as text. onSizeChanged derives the radius, the wedge
 * bounds and the label spacing from the view size. onDraw walks the slices clockwise from the
 * positive x axis, records each slice's start and end angles in radians in angleMap, and passes
 * each slice to drawSlice. drawSlice paints the wedge and then places the label on the left or
 * right side based on the slice's mid angle.
 */
package com.ixlenia.athome.features.recipe.module.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class MyPieChartView(context: Context, attributeSet: AttributeSet?) :
    View(context, attributeSet) {
    private val textPaint = Paint()
    private val slicePaint = Paint()
    private val linePaint = Paint()

    private var radius: Float = 0f
    private var labelGap: Float = 5f // Length of the horizontal label line beyond the radius

    private val pieBounds = RectF()
    private var selectedOffset = 5f // Offset distance for selected slice

    private var activeSliceIndex = -1
    private val requestedSliceIndex = -1

    private val sliceColors =
        intArrayOf(
            Color.parseColor("#6285CE"),
            Color.parseColor("#AC8FF0"),
            Color.parseColor("#FFD055")
        )

    /**
     * Read by index alongside sliceColors while looping over sliceLabels, so each of these arrays
     * must have at least as many entries as sliceLabels.
     */
    var sliceValues = intArrayOf(0, 0, 0)
    val sliceLabels = arrayOf("0%", "0%", "0%")

    /**
     * onDraw fills this with each slice's angular range in radians, keyed by slice index, and
     * overwrites the entries on every draw.
     */
    private val angleMap: HashMap<Int, Angle> = HashMap()

    private val canClickPie = false

    public fun getCanClickPie() = canClickPie


    /**
     * Holds a slice's start and end angles, both in radians.
     */
    data class Angle(
        var startAngle: Double = 0.0,
        var endAngle: Double = 0.0
    )

    init {
        textPaint.color = Color.BLACK
        textPaint.isAntiAlias = true
        textPaint.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)

        slicePaint.isAntiAlias = true

        linePaint.isAntiAlias = true
        /**
         * drawSlice replaces this with the slice colour before any line is drawn.
         */
        linePaint.color = Color.TRANSPARENT // Slope line color
        linePaint.strokeCap = Paint.Cap.ROUND
        linePaint.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {

        // Translate to the center of the view
        canvas.translate(width / 2f, height / 2f)

        // Draw pie slices
        var startAngle = 0f
        for ((index, label) in sliceLabels.withIndex()) {
            // For example, a value of 25 gives 360 * 25 / 100 = 90 degrees. Values that add up to
            // 100 close the full circle.
            val sweepAngle = 360 * sliceValues[index] / 100f
            // This is the slice's mid angle in radians, used to place its label. For a first slice
            // of 90 degrees it is 45 degrees, about 0.785 rad. Angles increase clockwise because
            // the canvas y axis points down.
            val angle = Math.PI * (startAngle + sweepAngle / 2) / 180
            this.angleMap.put(
                index,
                Angle(
                    Math.PI * startAngle / 180,
                    Math.PI * (startAngle + sweepAngle) / 180
                )
            )

            if (index == activeSliceIndex) {
                canvas.save()
                val dx = selectedOffset * cos(angle).toFloat()
                val dy = selectedOffset * sin(angle).toFloat()
                canvas.translate(-dx, -dy)
                canvas.restore()
            }
            if (index == requestedSliceIndex && requestedSliceIndex != activeSliceIndex) {
                canvas.save()
                val dx = selectedOffset * cos(angle).toFloat()
                val dy = selectedOffset * sin(angle).toFloat()
                canvas.translate(dx, dy)
                drawSlice(canvas, startAngle, sweepAngle, angle, label, index)
                canvas.restore()
                activeSliceIndex = requestedSliceIndex
            } else {
                drawSlice(canvas, startAngle, sweepAngle, angle, label, index)
            }
            // Each slice begins where the previous one ended, so the start angle accumulates from
            // 0.
            startAngle += sweepAngle
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Pie chart radius is 28% of the smaller side
        radius = min(w, h) * 0.28f
        pieBounds.set(-radius, -radius, radius, radius)

        // Set selectedOffset and labelGap based on radius
        selectedOffset = radius * 0.05f
        labelGap = radius * 0.05f // Gap between slope line and label (as percentage of radius)
    }

    private fun drawSlice(
        canvas: Canvas?,
        startAngle: Float,
        sweepAngle: Float,
        angle: Double,
        label: String,
        index: Int
    ) {
        // index has to be within sliceColors, which holds three colours.
        slicePaint.color = sliceColors[index]
        canvas?.drawArc(pieBounds, startAngle, sweepAngle, true, slicePaint)
        // Calculate slope line and label position
        val startX = cos(angle).toFloat() * radius
        val startY = sin(angle).toFloat() * radius
        val slopeEndX =
            cos(angle).toFloat() * (radius + 0f) // End point of the slope line
        val slopeEndY = sin(angle).toFloat() * (radius + 0f)
        // Draw label
        val textBounds = Rect()
        textPaint.getTextBounds(label, 0, label.length, textBounds)
        textPaint.color = sliceColors[index]
        linePaint.color = sliceColors[index]

        // Mid angles in the range (90, 270] degrees lie left of centre, so the label goes on the
        // left of the pie. Any other angle, such as 45 degrees, puts the label on the right.
        if (angle > Math.PI / 2 && angle <= 3 * Math.PI / 2) {
            // Slice is in the left half part
            val slopeLineEndX = -radius - labelGap
            canvas?.drawLine(
                startX,
                startY,
                slopeEndX,
                slopeEndY,
                linePaint
            )
            canvas?.drawLine(
                slopeEndX,
                slopeEndY,
                slopeLineEndX,
                slopeEndY,
                linePaint
            )
            // The text starts 10 px before the line end, less its own width, so its right edge
            // sits just short of the line.
            val labelX = slopeLineEndX - 10 - textBounds.width()
            // Adding half the text height lowers the baseline so the text is roughly centred
            // vertically on the label line.
            canvas?.drawText(label, labelX, slopeEndY + textBounds.height() / 2, textPaint)
        } else {
            // Slice is in the right half part
            val slopeLineEndX = radius + labelGap
            canvas?.drawLine(
                startX,
                startY,
                slopeEndX,
                slopeEndY,
                linePaint
            )
            canvas?.drawLine(
                slopeEndX,
                slopeEndY,
                slopeLineEndX,
                slopeEndY,
                linePaint
            )
            // Labels on the right side start 10 px past the line end.
            val labelX = slopeLineEndX + 10
            canvas?.drawText(label, labelX, slopeEndY + textBounds.height() / 2, textPaint)
        }
    }
}
