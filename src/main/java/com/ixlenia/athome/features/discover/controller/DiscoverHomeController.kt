/*
 * Fetches one page of discover entries, keeps only type-1 entries and drops those with status 1. A
 * refresh call only updates hasMore and returns a new list. Any other call falls back to the
 * cached page when the server returns none and caches a non-empty response. It then inserts up to
 * two DiscoverRecipeAd rows and copies the result into discoverList, which it returns.
 */
package com.ixlenia.athome.features.discover.controller

import com.ixlenia.athome.base.tooler.PreferenceStore
import com.ixlenia.athome.features.discover.repository.DiscoverItemListTypeToken
import com.ixlenia.athome.myads.mgr.AdUnitRegistry
import util.ItemIdResolver as JsonConverter
import model.DiscoverListItem
import model.DiscoverRecipeAd
import api.ApiHolder as ApiProvider
import java.io.Serializable

class DiscoverHomeController {
    /**
     * Returned by reference from the non-refresh path, so callers share this list and see it
     * cleared on the next such call.
     */
    val discoverList: java.util.ArrayList<Any> = java.util.ArrayList()
    var pageIndex: Int = 1
    var hasMore: Boolean = true

    suspend fun fetchHomeList(isRefresh: Boolean): Serializable {
        val res = ApiProvider.api.getDiscoverList(
            mutableMapOf(
                "is_recommend" to "0",
                "page" to pageIndex.toString(),
                "pageno" to 20.toString(),
                "type" to "1",
                "sex" to "0"
            )
        )
        val newItems = res.data?.filter { it.type() == 1 } ?: emptyList()
        return if (isRefresh) {
            // A failed request (no data) or any non-empty page size that is a multiple of 20
            // leaves hasMore true.
            hasMore = res.data == null || (newItems.isNotEmpty() && newItems.size % 20 == 0)
            java.util.ArrayList(newItems.filter { it.status() != 1 })
        } else {
            val old = JsonConverter.fromJson<List<DiscoverListItem>>(
                PreferenceStore.getPreferences().getString("app_discover_home_list", null),
                DiscoverItemListTypeToken().type
            ) ?: emptyList()
            val list = newItems.takeIf { it.isNotEmpty() } ?: old
            // A first page that came is kept as the list to show when the server answers none.
            if (newItems.isNotEmpty()) PreferenceStore.getEditor().putString("app_discover_home_list", JsonConverter.toJson(newItems))
            // The cache stores the response before this status filter, so the filter is applied
            // again to cached data.
            val items = java.util.ArrayList<Any>(list.filter { it.status() != 1 })
                .apply {
                    // Ads go at indices 5 and 12 of the growing list. With 20 items the first
                    // insert makes 21, so both fit. With 8 items only index 5 is used. With
                    // exactly 5 items the ad is appended at the end.
                    if (AdUnitRegistry.isUnitEnabled(1111) && isNotEmpty()) {
                        if (size >= 5) add(5, DiscoverRecipeAd())
                        if (size >= 12) add(12, DiscoverRecipeAd())
                    }
                }
            discoverList.clear()
            discoverList.addAll(items)
            discoverList
        }
    }
}
