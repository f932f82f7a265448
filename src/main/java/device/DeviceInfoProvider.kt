package device

import android.content.res.Resources
import com.common.android.coroutinehttp.lib.DeviceIdProvider
import com.ixlenia.athome.framework.network.CommonParamsInterceptor

/** The device id the HTTP clients send (the stored "biz_device_id"), and the system language. */
open class DeviceInfoProvider : DeviceIdProvider {

    override fun getDeviceId(): String? = CommonParamsInterceptor.device_id

    companion object {
        /** Language of the device's own locale, which may differ from the app's language. */
        @JvmStatic
        fun getSystemLanguage(): String = Resources.getSystem().configuration.locales.get(0).language
    }
}
