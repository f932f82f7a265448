package recipe

import androidx.fragment.app.Fragment
import com.ixlenia.athome.features.recipe.module.ui.RecipeHomeFragment
import com.ixlenia.athome.features.recipe.module.ui.RecipeSurveyFragment
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm

/** Gives the diet tab its page: the survey until a diet plan was generated, then the diet home. */
object FreshFoodFragment {
    @JvmStatic
    fun get(): FreshFoodFragment = this

    fun createRecipeFragment(): Fragment =
        if (RecipeTrackerVm.getSavedKcal() > 0L) RecipeHomeFragment() else RecipeSurveyFragment()
}
