/*
 * Reloads plans through refreshPlans(false) and ignores the Boolean it returns.
 */
package com.ixlenia.athome.features.discover.ui

internal suspend fun DiscoverSinglePlanActivity.getData() {
    refreshPlans(false)
}
