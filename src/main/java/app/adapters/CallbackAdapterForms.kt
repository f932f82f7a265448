package app.adapters

import adapter.BaseItemAdapter
import com.ixlenia.athome.features.recipe.module.entity.ModelRecipeSurvey
import itemclick.OnItemClickListener

/**
 * The survey's row-click listener in the lambda form RecipeSurveyFragment writes it in:
 * onRowClick gets the adapter and the clicked row; it answers true once it has handled the click.
 */
fun CallbackAdapter(onRowClick: (BaseItemAdapter<*>, ModelRecipeSurvey) -> Boolean): OnItemClickListener =
    OnItemClickListener { adapter, position ->
        (adapter.data.getOrNull(position) as? ModelRecipeSurvey)?.let { onRowClick(adapter, it) }
    }
