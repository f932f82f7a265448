package adapters

import adapter.BaseItemAdapter
import app.model.Settings2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlenia.athome.features.setting.R

/**
 * The language list: each row shows the language's flag (item.index, a drawable id) and name
 * (item.name); the row at selectedIndex is marked as the current one.
 */
class LanguageListAdapter(layoutResId: Int, data: MutableList<Settings2>?) :
    BaseItemAdapter<Settings2>(layoutResId, data) {

    var selectedIndex = 0

    override fun convert(holder: BaseViewHolder, item: Settings2) {
        holder.setImageResource(R.id.ivLanguage, item.index)
        holder.setText(R.id.tvLanguage, item.name)
        holder.setVisible(R.id.ivSelected, holder.bindingAdapterPosition - headerLayoutCount == selectedIndex)
    }
}
