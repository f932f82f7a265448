/*
 * Subclasses the SDK's tradplusCustom InterstitialVAdapter unchanged; @Keep blocks its removal or
 * renaming.
 */
package com.ixlenia.athome.myads.tradplusCustom

import androidx.annotation.Keep

@Keep
class InterstitialVAdapter : com.mitavio.sdk.api.tradplusCustom.InterstitialVAdapter()
