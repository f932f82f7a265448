/*
 * OkHttp interceptor that builds one signed device descriptor when constructed and attaches it to
 * every request it handles. The constructor gathers device, locale, app and global ad settings
 * into a JSON payload. It draws a timestamp and a 10-character nonce, then signs them with the app
 * key as an uppercase MD5. intercept only copies these fixed values into headers, so every request
 * through one instance carries the same timestamp, nonce and sign.
 */
package ads.mediation

import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import core.AdContext
import java.net.URLEncoder
import java.util.Locale
import java.util.Random
import java.util.TreeMap
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class SignedRequestInterceptor : Interceptor {
    /**
     * These fields hold the values computed in init. If any step there throws, the exception is
     * printed and the remaining fields keep their defaults, which intercept still sends.
     */
    var bundleId = ""
    var payload = ""
    var timestamp = 0L
    var nonce = ""
    var sign = ""

    init {
        bundleId = AdGlobals.userAgent
        val userAgent = bundleId
        try {
            val context = AdContext.getContext()
            val jsonObject = JSONObject()
            jsonObject.put("xdb2", 2)
            jsonObject.put("i304", userAgent)
            //手机品牌
            jsonObject.put("dfxt", URLEncoder.encode(Build.BRAND.lowercase(Locale.ENGLISH), "UTF-8"))
            //手机型号
            jsonObject.put("uu64", URLEncoder.encode(Build.MODEL, "UTF-8"))
            //系统 API 级别
            jsonObject.put("bjif", Build.VERSION.SDK_INT.toString())
            jsonObject.put("bjif", Build.VERSION.SDK_INT)
            //系统版本
            jsonObject.put("nm8b", Build.VERSION.RELEASE)

            val configuration = Resources.getSystem().configuration
            var locale: Locale? = configuration.locales[0]
            if (configuration.locales.size() > 0) {
                locale = configuration.locales[0]
            }
            jsonObject.put("q7ng", URLEncoder.encode(locale!!.language, "UTF-8"))

            //应用版本名称
            if (DeviceInfo.appVersionName.isEmpty()) {
                DeviceInfo.cacheAppVersion(context)
            }
            jsonObject.put("rii7", DeviceInfo.appVersionName)
            //版本序号
            if (DeviceInfo.appVersionCode == 0) {
                DeviceInfo.cacheAppVersion(context)
            }
            jsonObject.put("lr6y", DeviceInfo.appVersionCode)
            // 包名
            val packageName = context?.packageName ?: ""
            jsonObject.put("h9jl", packageName)
            // 运营商
            jsonObject.put("h5qw", DeviceInfo.getNetworkOperator2(context))
            //游戏id
            jsonObject.put("iw5m", AdGlobals.gameId)
            //地区
            jsonObject.put("o4fm", AdGlobals.region)
            jsonObject.put("eupn", "1.9.2.37.2")
            jsonObject.put("owas", 101090237)
            jsonObject.put("v28p", 1)
            // 屏幕宽高
            if (DeviceInfo.screenWidth <= 0) {
                // Screen size comes from system display metrics in pixels, not from any activity
                // window.
                DeviceInfo.screenWidth = Resources.getSystem().displayMetrics.widthPixels;
            }
            jsonObject.put("screen_width", DeviceInfo.screenWidth)
            // 屏幕宽高
            if (DeviceInfo.screenHeight <= 0) {
                DeviceInfo.screenHeight = Resources.getSystem().displayMetrics.heightPixels;
            }
            jsonObject.put("screen_height", DeviceInfo.screenHeight)
            payload = jsonObject.toString()
            val m_base = payload

            //时间戳
            timestamp = System.currentTimeMillis()
            //随机数
            val m_random = Random()
            val m_sb = StringBuilder()
            // Each nonce character is drawn from the 62 alphanumerics with java.util.Random.
            for (i in 0 until 10) {
                m_sb.append("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"[m_random.nextInt(62)])
            }
            nonce = m_sb.toString()
            val m_nonce = nonce
            // TreeMap sorts keys, so the signed string is always base, nonce, timestamp, then key,
            // e.g. "base={...}&nonce=aB3xK9pQ2z&timestamp=<ms>&key=<appKey>".
            val params = TreeMap<String, Any>()
            params["base"] = m_base
            params["nonce"] = m_nonce
            params["timestamp"] = timestamp
            val sb = StringBuilder()
            // Entries are joined as key=value& without URL encoding. A key named content would be
            // skipped, and the app key is appended last, outside the sorted map.
            for ((key, value) in params.entries) {
                if (!TextUtils.isEmpty(key)) {
                    if (key == "content") {
                        continue
                    }
                }
                sb.append(key).append("=").append(value).append("&")
            }
            sb.append("key").append("=").append(AdGlobals.appKey)
            sign = DeviceInfo.md5(sb.toString())?.uppercase(Locale.ENGLISH) ?: ""
        } catch (e: kotlin.Exception) {
            e.printStackTrace()
        }
    }

    @Throws(java.io.IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Headers are added, not replaced, on top of whatever the original request already
        // carries.
        val requestBuilder = chain.request().newBuilder()
            .addHeader("base", payload)
            .addHeader("timestamp", timestamp.toString())
            .addHeader("nonce", nonce)
            .addHeader("sign", sign)

        val alias = AdGlobals.appKey
        if (!TextUtils.isEmpty("")) {
            requestBuilder.addHeader("x-forwarded-for", "")
        }
        val forBundleId = bundleId
        // bundleId holds AdGlobals.userAgent from construction and is sent as x-request-bundle
        // only when non-empty.
        if (!TextUtils.isEmpty(forBundleId)) {
            requestBuilder.addHeader("x-request-bundle", forBundleId)
        }
        return chain.proceed(requestBuilder.build())
    }
}
