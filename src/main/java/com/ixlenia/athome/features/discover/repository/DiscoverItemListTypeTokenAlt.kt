/*
 * Gson type token that keeps the full List<DiscoverListItem> type for deserialization.
 */
package com.ixlenia.athome.features.discover.repository

import com.google.gson.reflect.TypeToken
import model.DiscoverListItem as DiscoverLocalModelItem

internal class DiscoverItemListTypeTokenAlt : TypeToken<List<DiscoverLocalModelItem>>()
