package app.ui.decor

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

class ColoredDividerDecoration(
    @ColorInt color: Int,
    private val height: Int,
    private val insetStart: Int,
    private val insetEnd: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    init {
        paint.isAntiAlias = true
        paint.color = color
        paint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Items above the last adapter position get a bottom gap of height, and the last one gets
        // none.
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
            outRect.set(0, 0, 0, height)
        } else {
            // This index form calls Rect.set(0, 0, 0, 0) and clears every offset.
            outRect[0, 0, 0] = 0
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + insetStart
        val right = parent.width - parent.paddingRight - insetEnd
        // The child at the last adapter position gets no divider; with no children the range is
        // empty, for example 0 until 0.
        val childCount: Int = parent.childCount
        for (i in 0 until childCount) {
            val childView = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(childView) >= state.itemCount - 1) continue
            // Inset by parent padding and by insetStart and insetEnd, the strip spans the width.
            val params = childView.layoutParams as RecyclerView.LayoutParams
            val top = childView.bottom + params.bottomMargin
            val bottom = top + height
            canvas.drawRect(
                left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint
            )
        }
    }
}
