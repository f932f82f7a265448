package com.ixlenia.athome.features.recipe.module.repository

import com.common.android.coroutinehttp.lib.a_2
import com.common.android.coroutinehttp.lib.r
import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.base.templatemodel.DaoQueryCallback
import com.ixlenia.athome.framework.network.CommonParamsInterceptor
import config.ConfigManager
import config.PlatformConfig
import logging.LoggingInterceptor
import settings.ConfigKey

/**
 * Set up the service here; other callers use apiService, a lateinit that throws if read before
 * this runs.
 */
object RecipeApiProvider : r<RecipeApi>() {

    lateinit var apiService: RecipeApi

    override fun a(callback: a_2<RecipeApi>) {
        val platformConfig = ConfigManager.getConfig() as PlatformConfig
        val context = Ktx.app
        val baseUrl = platformConfig.getValue(ConfigKey.ON_LINE_URL)
        a_2.d(
            callback,
            Ktx.ApplicationHolder.getApplication(),
            baseUrl,
            RecipeApi::class.java,
            null,
            DaoQueryCallback(2),
            arrayOf(CommonParamsInterceptor(), LoggingInterceptor(0).apply {
                level = LoggingInterceptor.Level.NONE
            })
        )
        // Throws if callback.a is still null after the a_2.d call.
        this.apiService = callback.a!!
    }
}
