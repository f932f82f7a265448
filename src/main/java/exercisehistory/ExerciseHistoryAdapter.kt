/*
 * Binds each ExerciseItem from a public list that callers fill and edit directly; the adapter
 * itself never calls a notify method. Clicks report the row's position at tap time.
 */
package exercisehistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.UrlUtils
import com.ixlenia.athome.base.tooler.ImageLoader
import com.ixlenia.athome.features.report.R
import exercisemodel.ExerciseItem

/**
 * Rows of the report's exercise history (layout report_item_history_task): cover, name, time and
 * calories of each trained plan. [onClick] gets the tapped row's position.
 */
class ExerciseHistoryAdapter : RecyclerView.Adapter<ExerciseHistoryAdapter.Holder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly, so changing it without a notify
     * call leaves the shown rows stale.
     */
    val list: MutableList<ExerciseItem> = ArrayList()

    var onClick: ((Int) -> Unit)? = null

    /** Told after the rows were replaced. */
    var dataChangedListener: DataChangedListener? = null

    fun interface DataChangedListener {
        fun onDataChanged()
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.report_item_history_task, parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        val view = holder.itemView
        // The safe calls leave a field untouched when the inflated layout lacks that id.
        view.findViewById<TextView>(R.id.tv_name)?.text = item.title
        view.findViewById<TextView>(R.id.tv_time)?.text = item.time
        view.findViewById<TextView>(R.id.tv_calorie)?.text = item.calories
        view.findViewById<ImageView>(R.id.img_cover)?.let { cover ->
            if (item.cover.isNotEmpty()) ImageLoader.INSTANCE.load(cover, UrlUtils.resolveUrl(item.cover))
        }
        // Read at click time, so a moved row reports its new position; a removed row gives
        // RecyclerView.NO_POSITION (-1), passed on as is.
        view.setOnClickListener { onClick?.invoke(holder.bindingAdapterPosition) }
    }
}
