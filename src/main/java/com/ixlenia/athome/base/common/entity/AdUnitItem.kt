/*
 * Plain ad unit record pairing a numeric unit_id with an external_unit string.
 */
package com.ixlenia.athome.base.common.entity

import androidx.annotation.Keep

@Keep
data class AdUnitItem(
    var unit_id: Int,
    val external_unit: String,
)
