/*
 * Passes the record to the DAO's insertRecentAction on the IO dispatcher and returns the Long from
 * that call to the caller unchanged.
 */
package com.ixlenia.athome.features.train.controller

import com.ixlenia.athome.features.train.model.TrainDayRecentActionModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun insertOrUpdateRecentAction(record: TrainDayRecentActionModel): Long {
    return withContext(Dispatchers.IO) {
        val lazyInstance = LazyInstances.lazyInstruction
        val dao = lazyInstance.value
        dao.insertRecentAction(record)
    }
}
