package usersync

import com.ixlenia.athome.base.templatemodel.UserProViewModel
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm
import report.ReportModuleKey

/**
 * Passes the user's new body data on to the modules that keep their own copy: the weight log of
 * the report module (today's current weight) and the weights of the diet plan.
 */
class UserDataSync private constructor() {
    /** A new current weight in [unit] (0 kg, 1 lb): today's entry of the weight log, and when it was set. */
    fun syncCurrentWeight(weight: Double, unit: Int) {
        ReportModuleKey.instance.get().saveWeightInfo(weight, unit)
        UserProViewModel.lastCurrentWeightSetTime = System.currentTimeMillis()
    }

    /**
     * The record's target [weight] and current weight ([height]) once WeightInputHandler has put
     * both in one unit: the diet plan's copy, and its targets when it has them.
     */
    fun syncWeightAndHeight(weight: Double, height: Double) {
        RecipeTrackerVm.saveWeights(weight, height)
        RecipeTrackerVm.recalcNutrition(false)
    }

    companion object {
        private val instance = UserDataSync()

        @JvmStatic
        fun getInstance(): UserDataSync = instance
    }
}
