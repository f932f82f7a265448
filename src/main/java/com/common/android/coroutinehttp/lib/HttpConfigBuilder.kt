package com.common.android.coroutinehttp.lib

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Builds a client's Retrofit service (OkHttp + Gson, Flow return types allowed) and runs its
 * requests. [service] and [api] both hold the built service once [setup] has run.
 */
open class HttpConfigBuilder<T> {

    @JvmField
    var service: T? = null

    @JvmField
    var api: T? = null

    /**
     * Builds the service for [apiServiceClass] on [baseUrl]: the [interceptors] run in the given
     * order, [deviceIdProviderImpl] adds the device id header, and [domainMapper] may change the
     * Retrofit builder (e.g. swap the Gson converter) before the service is made.
     */
    fun setup(
        application: Application,
        baseUrl: String,
        apiServiceClass: Class<T>,
        deviceIdProviderImpl: DeviceIdProvider?,
        domainMapper: ((Retrofit.Builder) -> Any?)?,
        interceptors: Array<out Interceptor>
    ) {
        val clientBuilder = OkHttpClient.Builder()
            .cache(sharedCache(application))
        if (deviceIdProviderImpl != null) {
            clientBuilder.addInterceptor { chain ->
                val deviceId = deviceIdProviderImpl.getDeviceId()
                val request = if (deviceId.isNullOrEmpty()) chain.request()
                else chain.request().newBuilder().header("device-id", deviceId).build()
                chain.proceed(request)
            }
        }
        interceptors.forEach { clientBuilder.addInterceptor(it) }
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(clientBuilder.build())
            .addCallAdapterFactory(FlowCallAdapterFactory)
            .addConverterFactory(GsonConverterFactory.create())
        domainMapper?.invoke(retrofitBuilder)
        val created = retrofitBuilder.build().create(apiServiceClass)
        service = created
        api = created
    }

    /** The payload of a successful [response]; anything else throws ApiException. */
    fun <R> unwrap(response: ApiResponse<R>): R {
        val data = response.data
        if (!response.isSuccess() || data == null) throw ApiException(response)
        return data
    }

    /**
     * Collects [flow] (in [context] when given), handing each value to [onSuccess]; an error ends
     * the run and goes to [errorHandler].
     */
    suspend fun <R> execute(
        flow: Flow<R>,
        errorHandler: ErrorHandler?,
        context: RequestContext?,
        onSuccess: (R) -> Unit
    ) {
        val source = context?.context?.let { flow.flowOn(it) } ?: flow
        source.catch { errorHandler?.onError(it) }.collect { onSuccess(it) }
    }

    /**
     * Runs [block] (a suspend function taking the service) in [context], by default on
     * Dispatchers.IO, and returns its result. Throws when the service was never set up.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(context: RequestContext, block: Function2<Any?, Any?, Any?>): Any? {
        val target = service ?: throw IllegalStateException("API service is not set up")
        val call = block as suspend (Any?) -> Any?
        return withContext(context.context ?: Dispatchers.IO) { call(target) }
    }

    private companion object {
        const val CACHE_SIZE = 10L * 1024 * 1024

        private var cache: Cache? = null

        /** One Cache for the "http" directory, shared by every client built here. */
        @Synchronized
        private fun sharedCache(application: Application): Cache =
            cache ?: Cache(File(application.cacheDir, "http"), CACHE_SIZE).also { cache = it }
    }
}

/** Lets Retrofit service methods return Flow<X>: each collection makes the call once and emits its body. */
private object FlowCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, Flow<Any>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Flow<Any> = flow { emit(call.clone().awaitBody()) }
        }
    }

    /** Runs the call without blocking; a non-2xx answer or an empty body is an error. */
    private suspend fun Call<Any>.awaitBody(): Any = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { cancel() }
        enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                val body = response.body()
                when {
                    !response.isSuccessful -> cont.resumeWithException(HttpException(response))
                    body == null -> cont.resumeWithException(NullPointerException("empty body from ${call.request().url}"))
                    else -> cont.resume(body)
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                cont.resumeWithException(t)
            }
        })
    }
}
