package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One-layout list adapter on BRVAH's BaseQuickAdapter with the plain BaseViewHolder, plus the
 * item list under the name items and an optional item-click callback.
 */
abstract class BaseItemAdapter<T>(layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data) {

    /** Called with the clicked item and its position; wired to rows created while it is set. */
    var listener: ((T, Int) -> Unit)? = null

    val items: MutableList<T>
        get() = data

    /** Replaces the whole list and redraws it. */
    fun setItems(list: List<T>) {
        setList(list)
    }

    /** Replaces the whole list and redraws it (the name the train pages use). */
    fun submitList(list: List<T>) {
        setList(list)
    }

    /** BRVAH's item-click listener under the property name the more-settings screen sets. */
    var onItemClickListener: itemclick.OnItemClickListener?
        @JvmName("getItemClickCallback") get() = getOnItemClickListener() as? itemclick.OnItemClickListener
        @JvmName("setItemClickCallback") set(value) = setOnItemClickListener(value)

    /** The row-click listener under the name the recipe survey sets it by. */
    var onItemClick: itemclick.OnItemClickListener?
        @JvmName("getRowClickListener") get() = onItemClickListener
        @JvmName("setRowClickListener") set(value) { onItemClickListener = value }

    /**
     * An action the list's owner leaves with the adapter (the train intro page: open the workout
     * with the given flags); the adapter only keeps it.
     */
    var delegate: Function0<*>? = null

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        if (listener == null) return
        viewHolder.itemView.setOnClickListener {
            val position = viewHolder.bindingAdapterPosition - headerLayoutCount
            if (position in data.indices) listener?.invoke(data[position], position)
        }
    }
}
