/*
 * Adds signed common headers to each request passing through the chain. A POST without a body
 * first gets an empty JSON body. Device, locale, channel, network and app fields are then
 * serialized into a JSON string, which is sent as the base header. That string, a random nonce and
 * a timestamp are joined in fixed order, suffixed, MD5-hashed and upper-cased into sign, and the
 * stored user token is added before the request proceeds.
 */
package com.ixlenia.athome.framework.network

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.ixlenia.athome.base.common.Ktx
import com.ixlenia.athome.base.tooler.GsonHelper
import com.ixlenia.athome.base.tooler.StringPreference
import device.DeviceInfoProvider
import language.LanguageHelper as LanguageManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import utils.HexHelper
import com.blankj.utilcode.util.NetworkUtils as NetworkHelper
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.TimeZone

class CommonParamsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val builder = oldRequest.newBuilder()

        // POST 请求体为空时填充空 JSON 对象
        if (oldRequest.method == "POST") {
            val requestBody = oldRequest.body
            // A body whose length is zero or unknown (-1) and that has no content type counts as
            // empty and is replaced; a body with a type but no bytes is kept.
            if (requestBody == null || (requestBody.contentLength() <= 0L && requestBody.contentType() == null)) {
                builder.method("POST", "{}".toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull()))
            }
        }
        val request = builder.build()

        // These fields never change the body; the serialized object travels only as the base
        // header and feeds the signature. If a put throws JSONException, the later fields are
        // skipped and the partial object is still used.
        val requestBodyJsonObj = JSONObject()
        try {
            // Offset in whole hours, truncated toward zero: a +5:30 zone gives 19800000 ms, which
            // becomes 5.
            val timeZone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000 / 60 / 60
            requestBodyJsonObj.put("os", "1")
            requestBodyJsonObj.put("device_model", Build.MODEL)
            requestBodyJsonObj.put("app_lang", LanguageManager.getAppLanguage())
            requestBodyJsonObj.put("sys_lang", DeviceInfoProvider.getSystemLanguage())
            requestBodyJsonObj.put("sys_version", Build.VERSION.RELEASE)
            val jsonUtils = GsonHelper.gson

            var channelId: String? = null
            try {
                // The channel comes from the manifest meta-data key CHANNEL_KEY; any lookup
                // failure is logged and falls through to the default below.
                val ai: ApplicationInfo = Utils.getApp().packageManager.getApplicationInfo(
                    Utils.getApp().packageName, PackageManager.GET_META_DATA)
                val bundle: Bundle? = ai.metaData
                if (null != bundle) {
                    channelId = bundle.getString("CHANNEL_KEY")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (channelId == null) {
                channelId = "ggps"
            }

            requestBodyJsonObj.put("channel", channelId)
            requestBodyJsonObj.put("time_zone", timeZone.toString())

            requestBodyJsonObj.put("network_type", NetworkHelper.getNetworkType().name)
            requestBodyJsonObj.put("package_name", Ktx.app.packageName)
            requestBodyJsonObj.put("guid", guid)
            requestBodyJsonObj.put("device_id", device_id)
            requestBodyJsonObj.put("app_version", 10010209)
            requestBodyJsonObj.put("version_name", "1.2.9")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val base = requestBodyJsonObj.toString()
        val nonce = StringBuilder().apply {
            // 10位小写字母随机组合
            val random = SecureRandom()
            for (i in 0 until 10) {
                // Each char is 'a' plus 0..25, so the nonce is always ten lowercase letters.
                append('a' + random.nextInt(26))
            }
        }.toString()
        val timestamp = System.currentTimeMillis().toString()

        // Insertion order fixes the signing string, e.g.
        // "base={...}&nonce=abcdefghij&timestamp=1700000000000" before the suffix; reordering
        // entries changes the sign.
        val parameter = linkedMapOf(
            "base" to base,
            "nonce" to nonce,
            "timestamp" to timestamp,
        )
        val signSource = parameter.map { "${it.key}=${it.value}" }
            .joinToString(separator = "&")
            .let { "${it}YOUR_API_SECRET" }
        // MD5 摘要后转为十六进制字符串
        var md5Hex = ""
        if (signSource.isNotEmpty()) {
            val bytes = signSource.toByteArray()
            var digest: ByteArray? = null
            if (bytes.isNotEmpty()) {
                try {
                    // If MD5 is unavailable, the exception is logged, digest stays null and sign
                    // ends up as an empty string.
                    val md = MessageDigest.getInstance("MD5")
                    md.update(bytes)
                    digest = md.digest()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                }
            }
            if (digest != null && digest.isNotEmpty()) {
                val hexDigits = HexHelper.DIGITS
                val chars = CharArray(digest.size shl 1)
                var index = 0
                for (b in digest) {
                    // Shifting picks the high nibble, and the mask drops sign extension, so byte
                    // 0xAB (-85 as Int) yields digits A then B; 16 digest bytes give 32 chars.
                    chars[index++] = hexDigits[b.toInt() shr 4 and 0xf]
                    chars[index++] = hexDigits[b.toInt() and 0xf]
                }
                md5Hex = String(chars)
            }
        }
        // Upper-casing normalizes the digits whatever case HexHelper.DIGITS uses.
        val sign = md5Hex.uppercase()
        // sign and token are added after the signing string is built, so the signature does not
        // cover them; a missing token is sent as an empty header.
        parameter["sign"]= sign
        val token = userToken ?: ""
        parameter["token"]= token

        val newBuilder = request.newBuilder().apply {
            // addHeader appends, so a request that already carries one of these names keeps its
            // old value too.
            parameter.map { (k, v) ->
                addHeader(k, v)
            }
        }.build()

        return chain.proceed(newBuilder)
    }

    companion object {
        /**
         * Each access reads through the StringPreference delegate, so every request sees the
         * current stored values; only userToken is writable.
         */
        val device_id by StringPreference("biz_device_id", null)
        val guid by StringPreference("biz_guid", null)
        var userToken by StringPreference("biz_user_token", null)
    }
}
