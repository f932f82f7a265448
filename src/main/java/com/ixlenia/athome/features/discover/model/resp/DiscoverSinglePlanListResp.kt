package com.ixlenia.athome.features.discover.model.resp

import com.google.gson.JsonElement
import model.DiscoverListItem
import model.EditorChoiceItem

/** Answer of /discover/singlePlan/list: the editor's-choice collections of the home page. */
class DiscoverSinglePlanListResp {

    /** One collection: its per-language title, cover and the plans it lists. */
    class Data : EditorChoiceItem {
        override var id: Int = 0

        /** Title per language code, e.g. {"en": "...", "de": "..."}. */
        override var title: JsonElement? = null

        override var cover: String? = null

        /** The plans of the collection; only those with status 1 are kept after loading. */
        override var items: List<DiscoverListItem> = emptyList()
    }
}
