package adapters

import adapter.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlenia.athome.features.setting.R

/** The coach list's rows: each shows its coach's name (the items are the server's maps as Gson read them). */
class TextItemAdapter(layoutResId: Int, data: MutableList<Any?>?) :
    BaseItemAdapter<Any?>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        holder.setText(R.id.tvText, (item as? Map<*, *>)?.get("name")?.toString() ?: "")
    }
}
