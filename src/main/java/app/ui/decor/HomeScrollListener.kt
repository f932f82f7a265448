/*
 * On each scroll of the home list, decides whether to offer the training intro and asks the
 * fragment to refresh the items now on screen. It reads the adapter items of the
 * PortalHomeFragment held by the owner, checks which visible positions hold FocusAreaModel or
 * DiscoverListItem entries, and updates the fragment's intro state and isLoading flag.
 */
package app.ui.decor

import analytics.Analytics
import androidx.recyclerview.widget.RecyclerView
import model.FocusAreaModel as DiscoverItem
import com.ixlenia.athome.base.common.OneTimeTasks
import com.ixlenia.athome.butt.home.PortalHomeFragment
import model.DiscoverListItem
import java.time.LocalDate

class HomeScrollListener(val owner: LoadSurveysTask) : RecyclerView.OnScrollListener() {

	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
		val visiblePositions = recyclerView.visiblePositions()
		val portalHomeFragment = owner.holder.fragment as PortalHomeFragment
		val list = portalHomeFragment.adapter.items
        // Positions outside 0 until list.size are skipped rather than indexed.
        val discoverInVisible = visiblePositions.any {
            it >= 0 && it < list.size && list[it] is DiscoverItem
        }

		portalHomeFragment.mustShowingTrainIntro.apply {
			if (!mustShowIntro
				&& !appConfig.prefs.getBoolean("enter_train_intro", false)
				&& appConfig.prefs.getBoolean("first_open_closeall_homein", false)
			) {
				// Only true when the section was visible at the last stored scroll and is out of
				// view now.
				if (isInit && !discoverInVisible) {
					// the intro is only offered on the day the date was stored
					val installDate = OneTimeTasks.installDate?.takeIf { it.isNotEmpty() }
					if (installDate != null) {
						val date = LocalDate.parse(installDate)
						val today = LocalDate.now()
						if (today.year == date.year && today.monthValue == date.monthValue
							&& today.dayOfMonth == date.dayOfMonth
						) {
							appConfig.runOnce("enter_train_intro") { portalHomeFragment.showTrainIntro() }
							// Set whether or not runOnce runs the block, so the outer check keeps
							// later scrolls from reaching here.
							mustShowIntro = true
						}
					}
				}
				isInit = discoverInVisible
			}
		}

		ArrayList(visiblePositions)

		// While isLoading is false, a screen with no DiscoverListItem only refreshes; the first
		// one that shows one logs the event and sets isLoading, and later scrolls skip this check.
		if (!portalHomeFragment.isLoading) {
            val discoverInRange = visiblePositions.any {
                it >= 0 && it < list.size && list[it] is DiscoverListItem
            }
            if (!discoverInRange) {
                portalHomeFragment.refreshItemsAt(visiblePositions)
                return
            }
            Analytics.logEvent("home_discoverlist_show", null)
            portalHomeFragment.isLoading = true
		}

		portalHomeFragment.refreshItemsAt(visiblePositions)
	}
}
