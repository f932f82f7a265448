package model

import com.google.gson.JsonElement

/**
 * An editor's-choice collection as the discover lists use it (DiscoverSinglePlanListResp.Data):
 * its id, title per language code, cover image and the plans it lists.
 */
interface EditorChoiceItem {
    val id: Int
    val title: JsonElement?
    val cover: String?
    val items: List<DiscoverListItem>
}
