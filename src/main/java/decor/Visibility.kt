package decor

import android.view.View
import common.ViewUtils

/** Shows this view (VISIBLE) or removes it from the layout (GONE). */
fun View.setVisible(visible: Boolean) = ViewUtils.setShown(this, visible)
