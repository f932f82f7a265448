/*
 * Finds one plan by id and attaches its days. It returns null, before any day query runs, when no
 * plan matches.
 */
package com.ixlenia.athome.features.train.repository

import com.ixlenia.athome.features.train.model.TrainPlanModel

internal suspend fun TrainLocalDBApi.loadTrainPlansWithPlanId(planId: String): TrainPlanModel? {
    val trainPlan = this@loadTrainPlansWithPlanId.trainPlanDao.findTrainPlan(planId) ?: return null
    val days = trainDayDao.getDaysByPlanId(trainPlan.planId)
    trainPlan.days = ArrayList(days)
    return trainPlan
}
