package state

import androidx.annotation.ColorRes
import com.blankj.utilcode.util.ColorUtils
import com.ixlenia.athome.features.recipe.module.entity.FreshRecordMeal
import com.ixlenia.athome.features.recipe.module.vm.RecipeActionListener

/**
 * Shared UI state of the recipe plan page (the meal a row asked to log, and the page's handler
 * for the log actions), plus the colour lookup the list dividers use.
 */
object AdState {
    /** The meal whose Log button was tapped last; recorded once the record ad (1309) is done. */
    var freshRecordMeal: FreshRecordMeal? = null

    /** The open plan page's handler for the unlock and record actions. */
    lateinit var event: RecipeActionListener

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ColorUtils.getColor(id)

    @JvmStatic
    fun color(@ColorRes id: Int): Int = getColor(id)
}
