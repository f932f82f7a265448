/*
 * Subclasses the SDK's tradplusCustom SplashVAdapter unchanged; @Keep blocks its removal or
 * renaming.
 */
package com.ixlenia.athome.myads.tradplusCustom

import androidx.annotation.Keep

@Keep
class SplashVAdapter : com.mitavio.sdk.api.tradplusCustom.SplashVAdapter()
