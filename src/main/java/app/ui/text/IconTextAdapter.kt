/*
 * Binds each Settings2 item into a row with a name label, a value label and an optional icon.
 * convert sets both texts and loads a drawable using item.width as its resource id. It tints the
 * drawable when item.visible is true and sizes it to an item.depth square. It then puts the icon
 * at the left in right-to-left layouts and at the right otherwise. Last, it sets the value label's
 * end margin from item.height and, when useAccent is set, gives that label the accent color.
 */
package app.ui.text

import adapter.BaseItemAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.Settings2
import app.ui.decor.DeviceUtil
import app.ui.decor.DrawableTint
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlenia.athome.R
import androidx.core.content.ContextCompat as ColorCompat

class IconTextAdapter : BaseItemAdapter<Settings2>(R.layout.item_icon_text, null) {
    /**
     * This flag is read on every convert call, so a change reaches a row only when that row is
     * bound again.
     */
    var useAccent = false
    override fun convert(holder: BaseViewHolder, item: Settings2) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvValue, item.text)
        val tvName = holder.getView<AppCompatTextView>(R.id.tvName)
        try {
            // getDrawable throws for an id that is not a drawable resource. The catch below then
            // skips the padding and icon steps as well.
            val icon = context.getDrawable(item.width)?.let {
                if (item.visible) DrawableTint.tint(it, tvName.context) else it
            }?.apply {
                // setCompoundDrawables uses these bounds, so without them the icon would have no
                // size.
                setBounds(0, 0, item.depth, item.depth)
            }
            // Sets 16 dp of padding on the side where the icon is drawn (left in RTL, right
            // otherwise) and none on the other, so a rebound row keeps the same padding.
            tvName.setPadding(
                if (DeviceUtil.isRtl()) DeviceUtil.dpToPx(16) else 0,
                tvName.paddingTop,
                if (DeviceUtil.isRtl()) 0 else DeviceUtil.dpToPx(16),
                tvName.paddingBottom
            )
            if (DeviceUtil.isRtl()) {
                tvName.setCompoundDrawables(icon, null, null, null)
            } else {
                tvName.setCompoundDrawables(null, null, icon, null)
            }
        } catch (ignored: Exception) {
        }
        holder.getViewOrNull<View>(R.id.tvValue)?.apply {
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginEnd = item.height
            this.layoutParams = layoutParams
        }
        if (useAccent) {
            holder.setTextColor(R.id.tvValue, ColorCompat.getColor(context, R.color.indicator_managed))
        }
    }
}
