package adapters

import adapter.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlenia.athome.features.setting.R

/** A list of plain text rows, each showing its item's name (the coach list's rows are the server's coach objects). */
class TextItemAdapter(layoutResId: Int, data: MutableList<Any?>?) :
    BaseItemAdapter<Any?>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        holder.setText(R.id.tvText, (item as? Map<*, *>)?.get("name")?.toString() ?: "")
    }
}
