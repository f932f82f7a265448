/*
 * Marks the recent action with this id complete through the DAO, running the database call on the
 * IO dispatcher.
 */
package com.ixlenia.athome.features.train.controller

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateCompleteStatus(id: String) {
    withContext(Dispatchers.IO) {
        val lazyInstance = LazyInstances.lazyInstruction
        val dao = lazyInstance.value
        dao.setRecentActionComplete(id)
    }
}
