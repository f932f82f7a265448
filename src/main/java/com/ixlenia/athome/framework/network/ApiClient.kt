/*
 * Singleton HTTP client that configures the shared base client with the online base URL from the
 * environment config, the ApiService interface, a device-id provider, a response mapper and an
 * interceptor chain. It then exposes the built service.
 */
package com.ixlenia.athome.framework.network

import com.common.android.coroutinehttp.lib.CoroutineHttpClient as BaseHttpClient
import com.common.android.coroutinehttp.lib.HttpConfigBuilder
import com.ixlenia.athome.base.common.Ktx
import config.AppEnv
import device.DeviceInfoProvider
import env.EnvConfig
import env.UrlKey
import com.ixlenia.athome.base.templatemodel.DaoQueryCallback as ResponseMapper
import okhttp3.logging.HttpLoggingInterceptor

object ApiClient : BaseHttpClient<ApiService>() {

    lateinit var service: ApiService

    override fun initService(builder: HttpConfigBuilder<ApiService>) {
        val env: EnvConfig = AppEnv.provider.get()
        builder.setup(
            application = Ktx.app, baseUrl = env.getUrl(UrlKey.ON_LINE_URL),
            apiServiceClass = ApiService::class.java,
            deviceIdProviderImpl = DeviceInfoProvider(),
            domainMapper = ResponseMapper(3),
            interceptors = arrayOf(
                CommonParamsInterceptor(),
                HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
            )
        )
        // service can only be used after initService has run: reading it earlier throws, and the
        // !! fails if the builder produced no service.
        service = builder.service!!
    }
}
