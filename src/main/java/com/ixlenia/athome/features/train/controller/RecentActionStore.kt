package com.ixlenia.athome.features.train.controller

import com.ixlenia.athome.features.train.model.TrainDayRecentActionModel

/** Where the user left a workout day (table train_day_recent_action), keyed by the day id. */
object RecentActionStore {
    suspend fun getActionWithId(id: String): TrainDayRecentActionModel? =
        com.ixlenia.athome.features.train.controller.getActionWithId(id)

    /** The saved place of day [id], or null when there is none. */
    suspend fun getRecentAction(id: String): TrainDayRecentActionModel? = getActionWithId(id)

    suspend fun insertOrUpdateRecentAction(record: TrainDayRecentActionModel): Long =
        com.ixlenia.athome.features.train.controller.insertOrUpdateRecentAction(record)

    suspend fun deleteRecentAction(id: String) {
        deleteActionById(id)
    }
}
