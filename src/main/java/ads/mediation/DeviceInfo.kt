/*
 * Process-wide cache of device and app facts (screen size, network operator code and app version),
 * plus an MD5 hex helper. The fields are filled lazily, either by the helpers here or by callers
 * that write them directly. A value that is already non-empty or non-zero is kept, so later calls
 * return it without querying the system again.
 */
package ads.mediation

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * 设备信息工具类
 * 存储设备相关信息，供多处使用
 */
object DeviceInfo {
    /** 屏幕宽度 */
    var screenWidth = 0

    /** 屏幕高度 */
    var screenHeight = 0

    var carrierCache = ""

    var countryCache = ""

    /** 运营商网络代码缓存 */
    var networkOperator = ""

    /** 应用版本名称 */
    var appVersionName = ""

    /** 应用版本号 */
    var appVersionCode = 0

    /**
     * 获取运营商网络代码
     *
     */
    fun getNetworkOperator2(context: Context?): String {
        // An empty cache triggers a TelephonyManager lookup. A null context or missing service
        // leaves the cache empty, so the lookup is retried on the next call.
        if (TextUtils.isEmpty(networkOperator)) {
            networkOperator = (context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperator ?: ""
        }
        return networkOperator
    }

    /**
     * MD5 加密
     *
     * @param str 待加密字符串
     * @return 加密后的字符串，失败返回空字符串
     */
    fun md5(str: String?): String? {
        str?.let {
            val hash: ByteArray
            try {
                hash = MessageDigest.getInstance("MD5").digest(it.toByteArray(Charset.forName("UTF-8")))
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
            val hex = StringBuilder()
            // Each byte is masked to 0..255 and padded to two hex digits, e.g. 0x0A gives "0a", so
            // a digest becomes 32 lowercase characters.
            for (i in hash.indices) {
                if ((hash[i].toInt() and 0xFF) < 0x10) {
                    hex.append("0")
                }
                hex.append(Integer.toHexString(hash[i].toInt() and 0xFF))
            }
            return hex.toString()
        }
        return null
    }

    /**
     * 缓存应用版本信息
     *
     */
    fun cacheAppVersion(context: Context?) {
        context?.let {
            try {
                val packageInfo = it.packageManager.getPackageInfo(it.packageName, 0)
                // Each field is filled only while it is still unset, so a zero versionCode or an
                // empty versionName leaves it open for a later call; lookup errors are swallowed.
                if (appVersionCode == 0) {
                    val versionCode = packageInfo.versionCode
                    if (versionCode != 0) {
                        appVersionCode = versionCode
                    }
                }
                if (TextUtils.isEmpty(appVersionName) && !TextUtils.isEmpty(packageInfo.versionName)) {
                    appVersionName = packageInfo.versionName ?: ""
                }
            } catch (e: Throwable) {
                // 忽略异常
            }
        }
    }
}
