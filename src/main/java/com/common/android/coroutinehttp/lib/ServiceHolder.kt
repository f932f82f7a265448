package com.common.android.coroutinehttp.lib

/** A client that sets up its service in [configure], with a ServiceBuilder. */
abstract class ServiceHolder<T> : CoroutineHttpClient<T>() {

    abstract fun configure(builder: ServiceBuilder<T>)

    override fun createBuilder(): HttpConfigBuilder<T> = ServiceBuilder()

    final override fun initService(builder: HttpConfigBuilder<T>) = configure(builder as ServiceBuilder<T>)
}
