/*
 * Gson type token so DiscoverSinglePlanListResp.Data elements keep their type when a list is
 * deserialized.
 */
package com.ixlenia.athome.features.discover.repository

import com.google.gson.reflect.TypeToken
import com.ixlenia.athome.features.discover.model.resp.DiscoverSinglePlanListResp

internal class DiscoverSinglePlanListTypeToken : TypeToken<List<DiscoverSinglePlanListResp.Data>>()
