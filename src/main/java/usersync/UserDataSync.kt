package usersync

import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm
import report.ReportModuleKey

/**
 * Passes the user's new body data on to the modules that keep their own copy: the weight log of
 * the report module and the current weight of the diet plan.
 */
class UserDataSync private constructor() {
    /** A new current weight in [unit] (0 kg, 1 lb). */
    fun syncCurrentWeight(weight: Double, unit: Int) {
        ReportModuleKey.instance.get().saveWeightInfo(weight, unit)
    }

    /** Weight (kg) and height (cm) after the profile was converted to metric. */
    fun syncWeightAndHeight(weight: Double, height: Double) {
        ReportModuleKey.instance.get().saveWeightInfo(weight, 0)
        RecipeTrackerVm.saveWeights(null, weight)
        RecipeTrackerVm.recalcNutrition(false)
    }

    companion object {
        private val instance = UserDataSync()

        @JvmStatic
        fun getInstance(): UserDataSync = instance
    }
}
