/*
 * Builds the RecipeApi service for the API loader. load reads the online base URL from the
 * platform config. It has ApiHolder.create build the service into the callback, with
 * common-parameter and logging interceptors, then copies callback.api into apiService. Because
 * apiService is lateinit, reading it before it is assigned throws.
 */
package com.ixlenia.athome.features.recipe.module.repository

import com.common.android.coroutinehttp.lib.ApiHolder
import com.common.android.coroutinehttp.lib.ApiLoader
import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.base.templatemodel.DaoQueryCallback
import com.ixlenia.athome.framework.network.CommonParamsInterceptor
import config.ConfigManager
import config.PlatformConfig
import okhttp3.logging.HttpLoggingInterceptor
import config.ConfigKey

object RecipeApiProvider : ApiLoader<RecipeApi>() {

    lateinit var apiService: RecipeApi

    override fun load(callback: ApiHolder<RecipeApi>) {
        val platformConfig = ConfigManager.getConfig() as PlatformConfig
        val context = Ktx.app
        val baseUrl = platformConfig.getValue(ConfigKey.ON_LINE_URL)
        ApiHolder.create(
            callback,
            Ktx.app,
            baseUrl,
            RecipeApi::class.java,
            null,
            DaoQueryCallback(2),
            arrayOf(CommonParamsInterceptor(), HttpLoggingInterceptor().apply {
                // Level NONE means the logging interceptor records no requests or responses.
                level = HttpLoggingInterceptor.Level.NONE
            })
        )
        // Throws if callback.api is still null after the create call.
        this.apiService = callback.api!!
    }
}
