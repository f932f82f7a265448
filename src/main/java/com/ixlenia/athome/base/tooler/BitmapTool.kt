package com.ixlenia.athome.base.tooler

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads an image (address, file, resource ...) as a bitmap off the main thread. */
object BitmapTool {
    /** The bitmap of [source], or null when it cannot be loaded. */
    suspend fun loadBitmap(context: Context, source: Any?): Bitmap? = withContext(Dispatchers.IO) {
        LoadBitmapCoroutine(context, source).load()
    }
}
