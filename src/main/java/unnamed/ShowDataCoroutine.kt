/*
 * Fills the nutrition text views of MainPageDialogController with one meal's totals from the
 * record stored for a date. showData looks the record up by recipeId formatted through
 * DateUtil.formatDate together with the current language tag. surveyType then picks the fields: 0
 * reads the bkfast_ fields, 1 the lunch_ fields, 2 the diner_ fields and 3 the snack_ fields.
 * ShowDataCoroutine wraps that call as a suspend block taking a CoroutineScope, so it can be
 * handed to a coroutine launch.
 */
package unnamed

import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm
import dates.DateUtil
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.MainPageDialogController as EditRecipeDataDiag

suspend fun EditRecipeDataDiag.showData() {
        val entity = RecipeTrackerVm.recordHistoryDao.getRecordByDate(DateUtil.formatDate(recipeId), RecipeTrackerVm.getLanguageTag())
        // If no record exists for the date, if surveyType lies outside 0 to 3, or if binding is
        // null, the views keep whatever text they already had.
        entity?.let {
            when(surveyType) {
                0 -> {
                    binding?.apply {
                        kcalTv.text = it.bkfast_kcal.toString()
                        carbTv.text = it.bkfast_carb.toString()
                        fatTv.text = it.bkfast_fat.toString()
                        proteinTv.text = it.bkfast_protein.toString()
                    }
                }

                1 -> {
                    binding?.apply {
                        kcalTv.text = it.lunch_kcal.toString()
                        carbTv.text = it.lunch_carb.toString()
                        fatTv.text = it.lunch_fat.toString()
                        proteinTv.text = it.lunch_protein.toString()
                    }
                }

                2 -> {
                    binding?.apply {
                        kcalTv.text = it.diner_kcal.toString()
                        carbTv.text = it.diner_carb.toString()
                        fatTv.text = it.diner_fat.toString()
                        proteinTv.text = it.diner_protein.toString()
                    }
                }

                3 -> {
                    binding?.apply {
                        kcalTv.text = it.snack_kcal.toString()
                        carbTv.text = it.snack_carb.toString()
                        fatTv.text = it.snack_fat.toString()
                        proteinTv.text = it.snack_protein.toString()
                    }
                }
            }
        }
    }

/**
 * The block MainPageDialogController.initView launches: [showData] of [dialog]. The second
 * constructor argument is the launch's completion in the compiled form; it is unused.
 */
class ShowDataCoroutine(
    private val dialog: EditRecipeDataDiag,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; showData runs in whatever context the launch supplied.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.showData()
    }
}
