package com.ixlenia.athome.features.train.controller

import androidx.media3.datasource.cache.SimpleCache

/** The video cache of the home feed's previews; the home page releases it when its view goes. */
object VideoCacheHolder {
    @JvmStatic
    var cache: SimpleCache? = null
}
