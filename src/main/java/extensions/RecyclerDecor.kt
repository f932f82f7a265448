package extensions

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import app.ui.decor.ColoredDividerDecoration

/** Adds a divider of the given colour and height below each item but the last, inset at both ends. */
fun RecyclerView.applyRecyclerDecor(@ColorInt color: Int, height: Int, insetStart: Int, insetEnd: Int) {
    addItemDecoration(ColoredDividerDecoration(color, height, insetStart, insetEnd))
}
