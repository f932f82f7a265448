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
    /** The meal whose log button was tapped last; logged once the unlock ad is done. */
    var freshRecordMeal: FreshRecordMeal? = null

    /** The open plan page's handler for the log actions. */
    lateinit var event: RecipeActionListener

    var pendingMeal: FreshRecordMeal?
        get() = freshRecordMeal
        set(value) {
            freshRecordMeal = value
        }

    var actionListener: RecipeActionListener
        get() = event
        set(value) {
            event = value
        }

    @JvmStatic
    fun getColor(@ColorRes id: Int): Int = ColorUtils.getColor(id)

    @JvmStatic
    fun color(@ColorRes id: Int): Int = getColor(id)
}
