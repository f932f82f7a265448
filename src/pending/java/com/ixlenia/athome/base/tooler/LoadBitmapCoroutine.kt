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

    /**
     * Blocks on future.get() until the bitmap is ready. Returns null on any failure, including a
     * failed or interrupted load.
     */
    fun load(): Bitmap? {
        return try {
            t1.k_2.c(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).")
            val builder = Glide.b(context)
                .y_2
                .f(context)
                .j()
            val request: RequestBuilder<Bitmap> = when (source) {
                is String? -> builder.load(source)
                is Drawable -> builder.H(source)
                is Int -> builder.load(source)
                is Bitmap -> builder.load(source)
                is Uri -> builder.load(source)
                is File -> builder.load(source)
                is ByteArray -> builder.load(source)
                else -> builder.L(source)
            }
            val future = p1.f_2<Bitmap>()
            request.into(future, future, request, t1.e_2.b)
            // Waits with no timeout, so the calling thread stays blocked as long as the load runs.
            future.get()
        } catch (_: Throwable) {
            null
        }
    }
}
