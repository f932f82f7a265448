/*
 * Response body wrapping a mutable list of AdUnitItem entries for ad units.
 */
package com.ixlenia.athome.base.common.entity

import androidx.annotation.Keep

@Keep
data class AdUnitResp(
    val units: MutableList<AdUnitItem>,
)
