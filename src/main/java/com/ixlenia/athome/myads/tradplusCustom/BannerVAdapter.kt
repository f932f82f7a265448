/*
 * Subclasses the SDK's tradplusCustom BannerVAdapter unchanged; @Keep blocks its removal or
 * renaming.
 */
package com.ixlenia.athome.myads.tradplusCustom

import androidx.annotation.Keep

@Keep
class BannerVAdapter : com.mitavio.sdk.api.tradplusCustom.BannerVAdapter()
