/*
 * Subclasses the SDK's tradplusCustom NativeVAdapter unchanged; @Keep blocks its removal or
 * renaming.
 */
package com.ixlenia.athome.myads.tradplusCustom

import androidx.annotation.Keep

@Keep
class NativeVAdapter : com.mitavio.sdk.api.tradplusCustom.NativeVAdapter()
