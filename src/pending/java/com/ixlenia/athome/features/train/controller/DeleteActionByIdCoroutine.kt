package com.ixlenia.athome.features.train.controller

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteActionById(id: String) {
    // Runs the DAO delete on the IO dispatcher, off the caller's thread.
    withContext(Dispatchers.IO) {
        val lazyInstance = lazyInstance
        val dao = lazyInstance.value
        dao.deleteActionById(id)
    }
}
