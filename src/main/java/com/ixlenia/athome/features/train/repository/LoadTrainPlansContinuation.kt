/*
 * Loads every plan and attaches the days stored under its planId, copied into a new list.
 */
package com.ixlenia.athome.features.train.repository

import com.ixlenia.athome.features.train.model.TrainPlanModel

internal suspend fun TrainLocalDBApi.loadTrainPlans(): List<TrainPlanModel> {
    val trainPlans = this@loadTrainPlans.trainPlanDao.getAllTrainPlans()
    // Runs one day query per plan, so n plans cost n+1 queries. An empty plan table returns an
    // empty list.
    trainPlans.forEach {
        val days = trainDayDao.getDaysByPlanId(it.planId)
        val list = ArrayList(days)
        list.forEach { day ->
            day.actions.forEach { action ->
                if (action.seconds == 0L) {
                    action.totalSeconds += action.seconds
                }
                if (action.calories == 0.0) {
                    action.totalCalories += action.calories
                }
            }
        }
        it.days = list
    }
    return trainPlans
}
