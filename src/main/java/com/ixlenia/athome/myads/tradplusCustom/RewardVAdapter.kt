/*
 * Subclasses the SDK's tradplusCustom RewardVAdapter unchanged; @Keep blocks its removal or
 * renaming.
 */
package com.ixlenia.athome.myads.tradplusCustom

import androidx.annotation.Keep

@Keep
class RewardVAdapter : com.mitavio.sdk.api.tradplusCustom.RewardVAdapter()
