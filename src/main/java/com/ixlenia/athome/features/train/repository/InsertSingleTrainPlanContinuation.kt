/*
 * Inserts one plan with its days, then rereads it by planId.
 */
package com.ixlenia.athome.features.train.repository

import com.ixlenia.athome.features.train.model.TrainPlanModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TrainLocalDBApi.insertSingleTrainPlan(plan: TrainPlanModel): TrainPlanModel {
    // This read happens before the insert, so existing is non-null only for a planId that was
    // already stored. Only then is plans replaced with that earlier copy and synced.
    val existing = withContext(Dispatchers.IO) {
        loadTrainPlansWithPlanId(plan.planId)
    }
    trainPlanDao.insertTrainPlan(plan)
    trainDayDao.insertDays(ArrayList(plan.days))

    existing?.let {
        plans = listOf(it)
        syncCurrentPlans()
    }

    // 在 IO 线程重新读取计划并返回最终模型
    return withContext(Dispatchers.IO) {
        loadTrainPlansWithPlanId(plan.planId) ?: plan
    }
}
