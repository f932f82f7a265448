/*
 * Configures Glide at app start through the annotated app module. It builds a single OkHttpClient
 * and replaces Glide's GlideUrl-to-InputStream loader with OkHttp's loader factory, so every
 * network image request goes through that client.
 */
package com.ixlenia.athome.butt.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

@GlideModule
class MyGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        var okHttpClient: OkHttpClient
        try {
            val builder = OkHttpClient.Builder()
            builder.connectTimeout(30L, TimeUnit.SECONDS)
            builder.readTimeout(30L, TimeUnit.SECONDS)
            okHttpClient = builder.build()
        } catch (t: Throwable) {
            t.printStackTrace()
            okHttpClient = OkHttpClient()
        }

        // Glide loads URLs through OkHttp with 30 s timeouts
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }
}
