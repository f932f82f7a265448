/*
 * Builds a vertical list of recipe sections in code, with no layout file, around the fragment's
 * adapter.
 */
package com.ixlenia.athome.features.recipe.module.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlenia.athome.features.recipe.module.ui.adapter.RecipeSectionAdapter

/** A page of recipe sections; its adapter (one layout per section type) is injected. */
class RecipeTabFragment : Fragment() {
    @JvmField
    var sectionAdapter: RecipeSectionAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            // The adapter is read once here, so it must be set before the view is created; a null
            // adapter leaves the list empty.
            adapter = sectionAdapter
        }
}
