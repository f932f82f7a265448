/*
 * Request body carrying a single integer day value, kept through shrinking.
 */
package com.ixlenia.athome.base.common.entity

import androidx.annotation.Keep

@Keep
data class ApiEntityAdReq(
    val day: Int
)
