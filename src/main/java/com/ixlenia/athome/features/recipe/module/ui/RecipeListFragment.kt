/*
 * Builds a two-column recipe grid in code, with no layout file, around the fragment's adapter.
 */
package com.ixlenia.athome.features.recipe.module.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlenia.athome.features.recipe.module.ui.adapter.RecipeGridAdapter

/** A grid of recipes; its adapter is injected. */
class RecipeListFragment : Fragment() {
    @JvmField
    var gridAdapter: RecipeGridAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(inflater.context, 2)
            // Read once here, so the adapter must be set before the view is created; a later
            // assignment never reaches this list.
            adapter = gridAdapter
        }
}
