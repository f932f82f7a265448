/*
 * Runs the DAO's findIncompleteRecentAction for this id on the IO dispatcher and hands its result
 * back unchanged, including null.
 */
package com.ixlenia.athome.features.train.controller

import com.ixlenia.athome.features.train.model.TrainDayRecentActionModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getActionWithId(id: String): TrainDayRecentActionModel? {
    return withContext(Dispatchers.IO) {
        val lazyInstance = LazyInstances.lazyInstruction
        val dao = lazyInstance.value
        dao.findIncompleteRecentAction(id)
    }
}
