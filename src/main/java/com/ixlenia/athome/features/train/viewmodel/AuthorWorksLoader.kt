package com.ixlenia.athome.features.train.viewmodel

import com.ixlenia.athome.base.templatemodel.HydrationViewModel
import com.ixlenia.athome.features.train.repository.api.TrainApiClient
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class AuthorWorksLoader : HydrationViewModel() {

    /**
     * 加载作者作品列表
     *
     * @param authorId 作者ID
     * @return 作者的作品列表
     */
    suspend fun fetchAuthorWorks(authorId: Long): MutableList<Any?> {
        try {
            // Only page 1 is requested, so the result holds at most what that one page returns.
            val response = TrainApiClient.trainApi.fetchAuthorPlans(
                JSONObject(
                    mapOf(
                        "author_id" to authorId,
                        "page" to 1L,
                        "pageno" to 100L
                    )
                ).toString().toRequestBody(
                    "application/json; charset=utf-8".toMediaType()
                )
            )

            // The copy lets callers change the list without touching the response. A missing or
            // non-list payload, or any thrown error other than cancellation, gives an empty list.
            val list = response.data as MutableList<Any?>?
            return if (list != null) ArrayList<Any?>(list) else mutableListOf()
        }catch (e:Throwable){
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
        return mutableListOf()
    }
}
