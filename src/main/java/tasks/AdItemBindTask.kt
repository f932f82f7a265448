package tasks

import ads.AdStyle
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cleanup.Destroyable
import com.ixlenia.athome.features.discover.R
import com.ixlenia.athome.features.discover.adapter.DisposableRegistry
import com.ixlenia.athome.myads.mgr.MyAdController
import model.DiscoverListItem

/**
 * Fills the ad row (type 2, layout discover_list_ad_item) of a discover plan list with native ad
 * unit 1112, once the row is laid out. The shown ad is kept in [registry] under the row's
 * [position], so the page destroys it with the list (DisposableRegistry.destroyAll); a row that
 * already holds an ad is left as it is.
 */
class AdItemBindTask(
    private val view: View,
    private val item: DiscoverListItem,
    private val registry: DisposableRegistry,
    private val position: Int
) : Runnable {
    override fun run() {
        bindAdRow(view, item, registry, position)
    }
}

internal fun bindAdRow(view: View, item: DiscoverListItem, registry: DisposableRegistry, position: Int) {
    if (item.type != 2) return
    @Suppress("UNCHECKED_CAST")
    val destroyables = registry.destroyables as MutableMap<Any?, Any?>
    if (destroyables.containsKey(position)) return
    val container = view.findViewById<ViewGroup>(R.id.ad_container) ?: return
    val activity = view.context as? Activity ?: return
    val ad = MyAdController.showNative(1112, container, activity, AdStyle.STYLE_RECIPE) ?: return
    destroyables[position] = Destroyable { ad.destroy() }
}
