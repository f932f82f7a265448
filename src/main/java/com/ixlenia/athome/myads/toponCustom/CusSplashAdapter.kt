/*
 * Subclasses the SDK SplashAdapter unchanged; @Keep stops shrinking from removing or renaming it.
 */
package com.ixlenia.athome.myads.toponCustom

import androidx.annotation.Keep
import com.mitavio.sdk.api.toponCustom.SplashAdapter

@Keep
class CusSplashAdapter : SplashAdapter()
