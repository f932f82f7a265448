package com.ixlenia.athome.features.discover.controller

import com.google.gson.JsonElement
import model.EditorChoiceItem
import model.DiscoverListItem

/**
 * The editor's-choice collection the user opened; the list page reads it, since the intent that
 * opens that page carries no extras.
 */
object SelectedItemStore {
    @JvmField
    var selected: EditorChoiceItem? = null

    /** Title of the selected collection per language code, or null when none is selected. */
    val localizedTitle: JsonElement?
        get() = selected?.title

    /** Plans of the selected collection; empty when none is selected. */
    val items: List<DiscoverListItem>
        get() = selected?.items ?: emptyList()
}
