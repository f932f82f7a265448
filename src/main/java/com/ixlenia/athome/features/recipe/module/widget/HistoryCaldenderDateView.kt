/*
 * Inflates the calendar history layout into this LinearLayout once, at construction, and keeps a
 * reference to its RecyclerView. Assigning historyDateAdapter later attaches that adapter to the
 * list straight away.
 */
package com.ixlenia.athome.features.recipe.module.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixlenia.athome.features.recipe.databinding.RecipeCalenderHistoryBinding
import com.ixlenia.athome.features.recipe.module.ui.adapter.HistoryDateAdapter

class HistoryCaldenderDateView(context: Context, attr: AttributeSet?) : LinearLayout(context, attr) {
    var dateList: ArrayList<Any> = arrayListOf()
    private val viewContext: Context = context
    private var inflated = false
    var historyDateAdapter: HistoryDateAdapter? = null
        set(value) { field = value; recyclerView?.adapter = value }
    private var selectedPosition: Int = 0
    private var recyclerView: RecyclerView? = null

    init {

        if (!inflated) {
            val binding = RecipeCalenderHistoryBinding.inflate(LayoutInflater.from(viewContext), this, true)

            val rootView = binding.root

            recyclerView = binding.recyclerView

             inflated = true
        }
    }

}
