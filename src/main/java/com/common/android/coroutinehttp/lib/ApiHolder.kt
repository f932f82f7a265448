package com.common.android.coroutinehttp.lib

import android.app.Application
import okhttp3.Interceptor
import retrofit2.Retrofit

/** The builder ApiLoader clients are set up with; create is setup in static form. */
class ApiHolder<T> : HttpConfigBuilder<T>() {
    companion object {
        @JvmStatic
        fun <T> create(
            holder: ApiHolder<T>,
            application: Application,
            baseUrl: String,
            apiServiceClass: Class<T>,
            deviceIdProvider: DeviceIdProvider?,
            retrofitConfig: ((Retrofit.Builder) -> Any?)?,
            interceptors: Array<out Interceptor>
        ) = holder.setup(application, baseUrl, apiServiceClass, deviceIdProvider, retrofitConfig, interceptors)
    }
}
