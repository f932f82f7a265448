/*
 * Loads source as a Bitmap through Glide and waits for the decoded result on the calling thread.
 */
package com.ixlenia.athome.base.tooler

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import java.io.File

class LoadBitmapCoroutine(
    private val context: Context,
    private val source: Any?
) {

    fun load(): Bitmap? {
        return try {
            val builder = Glide.with(context).asBitmap()
            val request: RequestBuilder<Bitmap> = when (source) {
                is String? -> builder.load(source)
                is Drawable -> builder.load(source)
                is Int -> builder.load(source)
                is Bitmap -> builder.load(source)
                is Uri -> builder.load(source)
                is File -> builder.load(source)
                is ByteArray -> builder.load(source)
                else -> builder.load(source)
            }
            val future = request.submit()
            // get blocks until Glide finishes. Any Throwable is caught and load returns null,
            // whether it comes from a failed load, an interruption or the call itself.
            future.get()
        } catch (_: Throwable) {
            null
        }
    }
}
