/*
 * Subclasses the SDK NativeAdapter unchanged; @Keep stops shrinking from removing or renaming it.
 */
package com.ixlenia.athome.myads.toponCustom

import androidx.annotation.Keep
import com.mitavio.sdk.api.toponCustom.NativeAdapter

@Keep
class CusNativeAdapter : NativeAdapter()
