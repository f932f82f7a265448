package api

import com.common.android.coroutinehttp.lib.CoroutineHttpClient
import com.common.android.coroutinehttp.lib.HttpConfigBuilder
import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.base.templatemodel.DaoQueryCallback
import com.ixlenia.athome.framework.network.CommonParamsInterceptor
import device.DeviceInfoProvider
import env.UrlKey
import envimpl.EnvConfigProvider

/** HTTP client of AppApi on the app's server (address from EnvConfig). */
object ApiHolder : CoroutineHttpClient<AppApi>() {

    /** Set when the client is created; reading it earlier throws. */
    lateinit var api: AppApi

    override fun initService(builder: HttpConfigBuilder<AppApi>) {
        builder.setup(
            application = Ktx.app,
            baseUrl = EnvConfigProvider.getInstance().getUrl(UrlKey.ON_LINE_URL),
            apiServiceClass = AppApi::class.java,
            deviceIdProviderImpl = DeviceInfoProvider(),
            // The app's Gson (snake_case field names), as the other clients use.
            domainMapper = DaoQueryCallback(3),
            interceptors = arrayOf(CommonParamsInterceptor())
        )
        api = builder.service!!
    }
}
