/*
 * Draws a drawable divider below each laid-out child of a RecyclerView except the last child in
 * layout order, inset by insetStart and insetEnd from the padded edges.
 */
package app.ui.decor

import android.app.Application
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.ixlenia.athome.R
import androidx.core.content.ContextCompat as ContextHelper

class DrawableDividerDecoration(app: Application, private val insetStart: Int, private val insetEnd: Int) : RecyclerView.ItemDecoration() {
	private val drawable: Drawable? = ContextHelper.getDrawable(app, R.drawable.bg_divider)

	override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
		val drawable = this.drawable!!
		val dividerHeight: Int = drawable.intrinsicHeight
		val left = parent.paddingLeft + insetStart
		val right = parent.width - parent.paddingRight - insetEnd
		// Stops one short: with 5 children, dividers go under children 0 to 3; with 0 or 1 child
		// the range is empty and nothing is drawn.
		val childCount: Int = parent.childCount - 1
		for (i in 0 until childCount) {
			val childView = parent.getChildAt(i)
			val params = childView.layoutParams as RecyclerView.LayoutParams
			val top = childView.bottom + params.bottomMargin
			val bottom = top + dividerHeight
			drawable.setBounds(left, top, right, bottom)
			drawable.draw(canvas)
		}
	}
}
