package tasks

import android.view.View
import com.ixlenia.athome.features.discover.adapter.DisposableRegistry
import model.DiscoverListItem

/**
 * Posted by the discover list adapter when an ad row (type 2) is bound: fills it with native ad
 * unit 1112 the same way as the single-plan page's rows (see AdItemBindTask), keyed by the row's
 * layout position in [registry].
 */
class ItemExposureTask(
    private val view: View,
    private val item: DiscoverListItem,
    private val registry: DisposableRegistry,
    private val position: Int
) : Runnable {
    override fun run() {
        bindAdRow(view, item, registry, position)
    }
}
