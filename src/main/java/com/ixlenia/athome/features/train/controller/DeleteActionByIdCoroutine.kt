/*
 * Deletes the recent action with this id through the DAO held by LazyInstances, running the
 * database call on the IO dispatcher.
 */
package com.ixlenia.athome.features.train.controller

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteActionById(id: String) {
    withContext(Dispatchers.IO) {
        val lazyInstance = LazyInstances.lazyInstruction
        val dao = lazyInstance.value
        dao.deleteRecentAction(id)
    }
}
