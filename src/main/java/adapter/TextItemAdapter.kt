package adapter

import android.widget.TextView
import app.model.Settings2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlenia.athome.features.setting.R

/**
 * Rows of the "Me" page: the item's name with its icon (item.index, a drawable id) at the start,
 * and in the top group also its current value (item.text), such as the chosen language.
 */
class TextItemAdapter : BaseItemAdapter<Settings2>(R.layout.item_icon_text, null) {
    var isTopGroup = false

    override fun convert(holder: BaseViewHolder, item: Settings2) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvValue, if (isTopGroup) item.text else "")
        val name = holder.getView<TextView>(R.id.tvName)
        name.setCompoundDrawablesRelativeWithIntrinsicBounds(item.index, 0, 0, 0)
    }
}
