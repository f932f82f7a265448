package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixlenia.athome.butt.home.PortalHomeFragment
import com.ixlenia.athome.butt.home.RecipeTabFragment
import com.ixlenia.athome.features.setting.MeHomeFragment
import feature.FeatureFlags

/**
 * Pages of AssembleFragment's pager, in bottom-menu order: Home, Diet, More. Without the diet tab
 * the pages are Home, More.
 */
class AssembleMinePageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val pages: List<() -> Fragment> =
        if (FeatureFlags.isDietTabHidden()) {
            listOf({ PortalHomeFragment() }, { MeHomeFragment() })
        } else {
            listOf({ PortalHomeFragment() }, { RecipeTabFragment() }, { MeHomeFragment() })
        }

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]()
}
