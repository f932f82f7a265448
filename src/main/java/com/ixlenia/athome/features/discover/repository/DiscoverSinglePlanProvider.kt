/*
 * Fetches discover plan lists through the API holder and keeps only entries whose status is 1.
 * Both methods return an empty list when the request reports an exception, so callers never see a
 * failure. The single-plan path also saves its filtered result as JSON in preferences. The part
 * path sends paging, body-part and language parameters instead.
 */
package com.ixlenia.athome.features.discover.repository

import api.ApiHolder as DiscoverService
import com.ixlenia.athome.base.tooler.PreferenceStore
import model.DiscoverListItem as DiscoverLocalModelItem
import com.ixlenia.athome.features.discover.model.resp.DiscoverSinglePlanListResp
import http.request
import serializer.toJson
import services.AppServices

object DiscoverSinglePlanProvider {
    suspend fun loadSinglePlanData(): List<DiscoverSinglePlanListResp.Data> {
        val result = DiscoverService.request { api ->
            api.getSinglePlanList()
        }
        // Any request failure becomes an empty list, and in that case nothing is written to the
        // cache.
        if (result.exception != null) {
            return emptyList()
        }
        val singlePlanList = result.data as List<DiscoverSinglePlanListResp.Data>
        // The app version name is part of the key, so each app version reads and writes its own
        // cached list.
        val typeKey = "app_discover_plan_list_" + com.blankj.utilcode.util.AppUtils.getAppVersionName()
        // Only items with status 1 are shown
        val targetListExtractor: (List<DiscoverLocalModelItem>) -> List<DiscoverLocalModelItem> = { list ->
            list.filter { it.status == 1 }
        }
        // Each plan's items list is replaced in place, so the returned Data objects are the same
        // instances the response held, in the same order.
        val itr = singlePlanList.iterator()
        val newList = mutableListOf<DiscoverSinglePlanListResp.Data>()
        while (itr.hasNext()) {
            val choiceItem = itr.next()
            choiceItem.items = targetListExtractor(choiceItem.items)
            newList.add(choiceItem)
        }
        // Cache the filtered plan list as JSON
        PreferenceStore.getEditor().putString(typeKey, newList.toJson())
        return newList
    }

    /**
     * Loads one page of plans for a body part and keeps only the entries with status 1.
     */
    suspend fun loadPartPlanData(part: Int, page: Int): List<DiscoverLocalModelItem> {
        // Indexes 0 to 3 map to body-part names, for example part 2 sends "shoulder". Any other
        // index sends an empty part string.
        val partName = when (part) {
            0 -> "ass"
            1 -> "abdomen"
            2 -> "shoulder"
            3 -> "leg"
            else -> ""
        }
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        // The same value is sent whatever page is requested.
        params["pageno"] = "9"
        params["part"] = partName
        params["app_lang"] = AppServices.instance.languageCode
        val result = DiscoverService.request { api ->
            api.getPartPlanList(params)
        }
        if (result.exception != null) {
            return emptyList()
        }
        val planList = result.data as List<DiscoverLocalModelItem>
        return planList.filter {
            it.status == 1
        }
    }
}
