package style

import android.content.res.Resources
import com.ixlenia.athome.features.assemble.R

/** Look of AssembleFragment's bottom navigation: icon size, colours, text styles and tab menu. */
class TabStyle {
    /** Tab icon size in pixels (24 dp). */
    val iconSize: Int = (24 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** Colour state list for the tab labels (checked / unchecked). */
    val itemTextColor: Int = R.color.assemble_tab_item

    /** Colour state list for the tab icons. */
    val itemIconTint: Int = R.color.assemble_tab_item

    val itemTextAppearanceActive: Int = R.style.AssembleTabTextActive

    val itemTextAppearanceInactive: Int = R.style.AssembleTabTextInactive

    /** Menu of the three tabs, Home / Diet / More, in pager order. */
    val bottomNavAnimationTabMenuResId: Int = R.menu.assemble_bottom_nav

    /** Background colour of the bar. */
    val bottomNavAnimationTabMenuBgResId: Int = R.color.assemble_tab_bg
}
