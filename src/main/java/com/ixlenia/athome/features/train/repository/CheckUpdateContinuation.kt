/*
 * Syncs training plans: it raises the recorded maximum version to match local plans, fetches plans
 * newer than it, and stores and uploads any returned, then preloads plans again. Any exception
 * ends up in the returned Result.
 */
package com.ixlenia.athome.features.train.repository

import com.ixlenia.athome.features.train.repository.api.TrainApiLazyHolder
import com.ixlenia.athome.features.train.viewmodel.TrainPlanPreloader

internal suspend fun TrainLocalDBApi.checkUpdate(): Result<Unit> {
    return runCatching {
        // 用本地计划中最大的版本号对齐已记录的版本
        val storedMaxVersion = this.runOnIo().maxOfOrNull { plan -> plan.version } ?: 0L

        // The recorded version only ever rises. A stored 5 over a recorded 3 gives 5, and having
        // no local plans yields 0, which changes nothing.
        if (storedMaxVersion > trainMaxVersion.value) {
            trainMaxVersion.value = storedMaxVersion
        }

        val deferred = TrainApiLazyHolder.lazySecond.value.fetchIncremental(mapOf("libv" to "2", "version" to "${trainMaxVersion.value}"))
        // Null or empty data skips the saving block, but the final preload still runs.
        val response = deferred.data?.takeIf { it.isNotEmpty() }

        response?.let {
            val maxNetworkVersion = it.maxOfOrNull { model -> model.version } ?: 0L
            if (maxNetworkVersion > trainMaxVersion.value) {
                trainMaxVersion.value = maxNetworkVersion
            }
            // The server's plans are stored as plan models.
            val models = it.map { plan -> TrainPlanMapper.toTrainPlanModel(TrainPlanMapper.INSTANCE, plan) }
            savePlans(models)
            TrainPlanMapper.loadActionFirstDay()
            loadAndUploadPlans(models)
        }
        TrainPlanPreloader.preload(this.runOnIo())
    }.onFailure {
        it.printStackTrace()
    }
}
