/*
 * Reserves a gap below each RecyclerView item whose adapter position passes shouldDraw, and paints
 * a rectangle into that gap after the items are drawn. getItemOffsets and onDrawOver consult the
 * same predicate, so gap and rectangle appear for the same items; the rectangle spans the parent's
 * width minus padding and both insets.
 */
package app.ui.decor

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemDividerDecoration(
	private val height: Int,
	private val insetStart: Int,
	private val insetEnd: Int,
	private val shouldDraw: (Int) -> Boolean
) : RecyclerView.ItemDecoration() {
	private val paint = Paint()

	init {
		paint.isAntiAlias = true
		paint.color = 0
		paint.style = Paint.Style.FILL
	}

	override fun getItemOffsets(
		outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
	) {
		// shouldDraw can also receive RecyclerView.NO_POSITION (-1) for a view with no adapter
		// position.
		val position = parent.getChildAdapterPosition(view)
		if (shouldDraw(position)) {
			outRect.set(0, 0, 0, height)
		} else {
			outRect.set(0, 0, 0, 0)
		}
	}

	override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		val left = parent.paddingLeft + insetStart
		val right = parent.width - parent.paddingRight - insetEnd
		val childCount = parent.childCount
		for (i in 0 until childCount) {
			val childView = parent.getChildAt(i)
			val position = parent.getChildAdapterPosition(childView)
			if (shouldDraw(position)) {
				val params = childView.layoutParams as RecyclerView.LayoutParams
				val top = childView.bottom + params.bottomMargin
				val bottom = top + height
				canvas.drawRect(
					left.toFloat(),
					top.toFloat(),
					right.toFloat(),
					bottom.toFloat(),
					paint
				)
			}
		}
	}
}
