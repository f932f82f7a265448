package com.ixlenia.athome.features.train.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Start-up loading of the workout plans. */
object TrainRepository {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Starts loading: the stored plans are read and handed to the preloader, then newer plans
     * are fetched from the server.
     */
    fun preloadTrainings() {
        scope.launch {
            runCatching { TrainLocalDBApi.initData() }.onFailure { it.printStackTrace() }
            TrainLocalDBApi.checkUpdate()
        }
    }
}
