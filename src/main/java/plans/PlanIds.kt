package plans

import util.ItemIdResolver

/** How a discover list item is handed to the train module: as the plan's JSON. */
object PlanIds {
    @JvmStatic
    fun idOf(item: Any?): String = ItemIdResolver.resolveId(item)
}
