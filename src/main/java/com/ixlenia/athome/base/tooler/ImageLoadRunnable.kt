/*
 * Builds and starts a Glide request that shows model in imageView, on whatever thread runs this
 * runnable. run first checks that the view's host activity is still alive. It then chains the
 * source, an optional placeholder, the transformations and the caller's customizer, and calls
 * into. Any exception thrown while building or starting the request is caught, and the view gets
 * the given placeholder or a random entry from ImgUtils.placeholderColors instead.
 */
package com.ixlenia.athome.base.tooler

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import java.io.File
import com.ixlenia.athome.base.tooler.ImageLoader as ImgUtils

class ImageLoadRunnable(
    val imageView: ImageView,
    val model: Any?,
    val usePlaceholder: Boolean,
    val placeholder: Drawable?,
    val transformations: Array<out com.bumptech.glide.load.Transformation<Bitmap>>,
    val applyDefaultTransform: Boolean,
    val requestCustomizer: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>?)?
) : Runnable {

    override fun run() {
        val context = imageView.context
        // Skip loading when there is no usable host activity
        if (context == null || (context is Activity && context.isDestroyed)
            || (context is FragmentActivity && context.isDestroyed)
        ) return
        runCatching {
            val requestBuilder = Glide.with(imageView)
            // A null model matches the String? branch first. Every branch hands the model to load,
            // so the branch taken only decides which load overload is used.
            val baseRequest: RequestBuilder<Drawable> = when (model) {
                is String? -> requestBuilder.load(model)
                is Drawable -> requestBuilder.load(model)
                is Int -> requestBuilder.load(model)
                is Bitmap -> requestBuilder.load(model)
                is Uri -> requestBuilder.load(model)
                is File -> requestBuilder.load(model)
                is ByteArray -> requestBuilder.load(model)
                else -> requestBuilder.load(model)
            }
            var request = baseRequest
            if (usePlaceholder) {
                request = if (placeholder != null) {
                    request.placeholder(placeholder)
                        ?: request.placeholder(ImgUtils.placeholderColors.random())
                } else {
                    request.placeholder(ImgUtils.placeholderColors.random())
                }
            }
            val effectiveTransformations = transformations.toMutableList()
            if (applyDefaultTransform) {
                // CenterCrop goes in at index 0, so inside the MultiTransformation it runs before
                // any of the caller's transformations.
                effectiveTransformations.add(0, com.bumptech.glide.load.resource.bitmap.CenterCrop())
            }
            if (effectiveTransformations.isNotEmpty()) {
                request = baseRequest.transform(com.bumptech.glide.load.MultiTransformation(effectiveTransformations))
            }
            if (requestCustomizer != null) {
                // A customizer that returns null leaves the request as it was.
                request = requestCustomizer.invoke(request) ?: request
            }
            request.into(imageView)
        }.onFailure {
            imageView.setImageDrawable(placeholder ?: ImgUtils.placeholderColors.random())
        }
    }
}
