/*
 * Fetches plan changes newer than the stored plan version and applies them to the local database.
 * While the stored version is 0, it polls up to ten times at 100 ms intervals. It then sends that
 * version to fetchIncrementalPlans through AppHelpers.executeWithContext. Plans with del == 1 are
 * deleted by pid, the others replace their stored rows, and the highest ver seen becomes the new
 * stored version.
 */
package com.ixlenia.athome.features.recipe.module.repository

import app.common.AppHelpers
import com.ixlenia.athome.base.tooler.PrefsHelper
import com.ixlenia.athome.features.recipe.module.database.RecipeDb
import com.ixlenia.athome.framework.network.BaseResponse
import com.ixlenia.athome.features.recipe.module.database.model.RecipePlanModel
import kotlinx.coroutines.delay

suspend fun checkPlanUpdate() {
    try {
        var maxVersionThisTime = 0L
        // 等初始化设置完成
        var c = 0
        while (PrefsHelper.INSTANCE.getLong(RecipeDataProvider.lastPlanVersionKey) == 0L && c < 10) {
            delay(100)
            c++
        }
        // The executor runs the suspend block on the API service (a Function2 of service and
        // continuation underneath).
        val request: suspend (RecipeApi) -> BaseResponse<List<RecipePlanModel>> = {
            it.fetchIncrementalPlans(mapOf("version" to (PrefsHelper.INSTANCE.getLong(RecipeDataProvider.lastPlanVersionKey).toString())))
        }
        @Suppress("UNCHECKED_CAST")
        val resp = AppHelpers.executeWithContext(RecipeApiProvider, request as Function2<Any?, Any?, Any?>)
            as BaseResponse<List<RecipePlanModel>>
        // A null data field or an empty list ends the call without touching the database or the
        // stored version.
        val planList = resp.data ?: return
        if (planList.isEmpty()) return
        val deleteIds = mutableListOf<String>()
        val updatePlans = mutableListOf<RecipePlanModel>()
        for (planModel in planList) {
            // Example: vers 5, 9, 7 leave maxVersionThisTime at 9.
            if (planModel.ver > maxVersionThisTime) {
                maxVersionThisTime = planModel.ver
            }
            planModel.language = RecipeDataProvider.langTag
            if (planModel.del == 1) {
                deleteIds.add(planModel.pid)
            } else {
                updatePlans.add(planModel)
            }
        }
        if (deleteIds.isNotEmpty()) {
            RecipeDb.planMyDao.deletePlansByIds(deleteIds)
        }
        if (updatePlans.isNotEmpty()) {
            val planDao = RecipeDb.planMyDao
            // Deleting these pids before inserting makes each returned plan replace its stored
            // row.
            planDao.deletePlansByIds(updatePlans.map { it.pid })
            RecipeDb.planMyDao.insertPlanData(updatePlans)
        }
        // This stays 0 only when every returned ver is 0 or below, and then the stored version is
        // kept.
        if (maxVersionThisTime > 0) {
            PrefsHelper.INSTANCE.putLong(maxVersionThisTime, RecipeDataProvider.lastPlanVersionKey)
        }
    } catch (e: Throwable) {

    }
}
