/*
 * Gives ServiceHolder clients a static way to set up the ServiceBuilder passed to configure. The
 * builder adds nothing to HttpConfigBuilder, so setup does all the work and fills service and api.
 */
package com.common.android.coroutinehttp.lib

import android.app.Application
import okhttp3.Interceptor
import retrofit2.Retrofit

/** The builder ServiceHolder clients are configured with; build is setup in static form. */
class ServiceBuilder<T> : HttpConfigBuilder<T>() {
    companion object {
        @JvmStatic
        fun <T> build(
            builder: ServiceBuilder<T>,
            application: Application,
            baseUrl: String,
            apiServiceClass: Class<T>,
            deviceIdProvider: DeviceIdProvider?,
            retrofitConfig: ((Retrofit.Builder) -> Any?)?,
            interceptors: Array<out Interceptor>
        ) = builder.setup(application, baseUrl, apiServiceClass, deviceIdProvider, retrofitConfig, interceptors)
    }
}
