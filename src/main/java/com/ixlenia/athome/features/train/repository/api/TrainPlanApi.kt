/*
 * Declares the Retrofit POST endpoints for plan detail, incremental action data and author plans.
 * A companion object memoizes plan-detail responses per parameter set behind a mutex.
 */
package com.ixlenia.athome.features.train.repository.api

import com.ixlenia.athome.framework.network.BaseResponse
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import model.ActionData

interface TrainPlanApi {
    @POST("/trainingPlan/detail")
    @JvmSuppressWildcards
    suspend fun fetchPlanDetail(@Body params: Map<String, String>): BaseResponse<List<ActionData.ActionContainer.ActionGroup>>

    @POST("/trainingPlan/incremental")
    @JvmSuppressWildcards
    suspend fun fetchIncremental(@Body params: Map<String, String>): BaseResponse<ActionData>

    @JvmSuppressWildcards
    @POST("/video/author/plans")
    suspend fun fetchAuthorPlans(@Body body: RequestBody): BaseResponse<List<ActionData.ActionContainer>>


    companion object TrainPlanCache {
        // Entries are only ever added here and never removed, so each distinct parameter set stays
        // cached.
        val cache = LinkedHashMap<String, List<ActionData.ActionContainer.ActionGroup>>()
        val mutex = Mutex()

        // One cache entry per parameter set; the lock keeps concurrent callers from fetching the same detail twice.
        suspend fun loadCached(params: Map<String, String>): List<ActionData.ActionContainer.ActionGroup> {
            // The keys are sorted, so the key does not depend on map order. For example, {b=2,
            // a=1} gives "a_1_b_2".
            val cacheKey = params.keys.sorted().joinToString("_") { key -> "${key}_${params[key]}" }

            return mutex.withLock {
                // On a miss, a null data field is stored as an empty list, and later calls return
                // that list without fetching again.
                cache[cacheKey] ?: TrainApiLazyHolder.lazySecond.value.fetchPlanDetail(params).data.orEmpty()
                    .also { cache[cacheKey] = it }
            }
        }
    }
}
