/*
 * Bundles static helpers and one consent-dialog callback. The companion object holds hex encoding
 * and decoding, argument and state checks, comparison of expression values, string interleaving
 * and template formatting, file-path preparation, resource URL building and scroll-offset
 * snapping. Its mutable fields are shared across all callers. The lazily built DecimalFormat is
 * created on the first snapping call and then reused. The instance method onContinueClicked logs
 * and clears the pending consent placement, then starts consent monitoring on the top activity.
 */
package app.common

import ads.AdManager
import analytics.Analytics
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ActivityUtils
import com.common.android.coroutinehttp.lib.CoroutineHttpClient
import com.common.android.coroutinehttp.lib.RequestContext
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixlenia.athome.myads.ump.ConsentManager
import com.ixlenia.athome.myads.ump.UmpConsent
import com.yandex.div.json.expressions.b_2
import com.yandex.div.json.expressions.c_2
import config.ConfigKey
import core.AdContext
import reporting.EventUploader
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import listener.ContinueClickListener
import services.AppServices
import util.StringUtil2
import widget.CustomRecyclerView

class AppHelpers : ContinueClickListener {
    companion object {
        lateinit var callbackHolder: AdManager.Callback
        lateinit var adManager: AdManager
        var initialized: Boolean = false
        var gson: Gson? = null
        var decimalFormat: DecimalFormat? = null
        var workerThread: Thread? = null

        /**
         * Commits with commitAllowingStateLoss so that adding after the host saved its state does
         * not throw. Any other exception from the transaction is caught and only printed, so the
         * fragment may silently not be added. The tag defaults to the fragment's class simple
         * name.
         */
        fun addFragmentSafely(
            fragment: Fragment,
            manager: FragmentManager,
            tag: String = fragment.javaClass.simpleName
        ) {
            runCatching {
                manager.beginTransaction().add(fragment, tag).commitAllowingStateLoss()
            }.exceptionOrNull()?.printStackTrace()
        }

        /** Java callers' form of dialog.addFragmentSafely (tag null: the class's simple name). */
        @JvmStatic
        fun showDialog(fragment: Fragment, manager: FragmentManager, tag: String?, defaultsMask: Int) =
            dialog.addFragmentSafely(fragment, manager, tag, defaultsMask)

        /**
         * Reads two characters per byte, high nibble first, and accepts upper- or lower-case
         * digits. For example, "0aFF" gives the bytes 0x0a and 0xff, which is -1 as a signed byte.
         * An odd length or any non-hex character throws IllegalArgumentException.
         */
        fun hexToBytes(s: String): ByteArray {
            val lenghth = s.length
            require(lenghth % 2 == 0) { "Expected a string of even length" }

            val result = ByteArray(lenghth / 2)

            for (pos in result.indices) {
                val offset = pos * 2
                val high_digit = Character.digit(s[offset], 16)
                val low_digit = Character.digit(s[offset + 1], 16)
                require(!(high_digit == -1 || low_digit == -1)) { "input is not hexadecimal" }

                result[pos] = ((high_digit shl 4) + low_digit).toByte()
            }
            return result
        }

        fun bytesToHex(bytes: ByteArray): String {
            val hexArray = "0123456789abcdef".toCharArray()
            val hexChars = CharArray(bytes.size * 2)
            var i = 0
            while (i < bytes.size) {
                // Masking with 0xFF keeps negative bytes in 0..255, so -1 becomes 255 and is
                // written as "ff" rather than a sign-extended value.
                val v = bytes[i].toInt() and 0xFF
                hexChars[i * 2] = hexArray[v ushr 4]
                hexChars[i * 2 + 1] = hexArray[v and 0x0F]
                i++
            }
            return String(hexChars)
        }

        /**
         * Only null or an instance of b_2.b_3 counts as constant.
         */
        fun isConstant(value: b_2<*>?): Boolean {
            return value == null || value is b_2.b_3<*>
        }

        /**
         * Two nulls are equal. If only one is null, or either is not a b_2.b_3, the result is
         * false. Otherwise the results of b() are compared with ==.
         */
        fun areValuesEqual(firstValue: b_2<*>?, secondValue: b_2<*>?): Boolean {
            if (firstValue == null && secondValue == null) return true
            if (firstValue == null || firstValue !is b_2.b_3<*>) return false
            return if (secondValue == null || secondValue !is b_2.b_3<*>) false else firstValue.b() == secondValue.b()
        }

        /**
         * Follows the same rules as areValuesEqual, but requires a_2 instances and compares their
         * a fields.
         */
        fun areExpressionsEqual(
            firstExpression: c_2<*>?,
            secondExpression: c_2<*>?
        ): Boolean {
            if (firstExpression == null && secondExpression == null) return true
            return if (firstExpression == null || firstExpression !is com.yandex.div.json.expressions.a_2<*>) false else secondExpression != null && secondExpression is com.yandex.div.json.expressions.a_2<*> && firstExpression.a == secondExpression.a
        }

        /**
         * Alternates characters starting with a, so "ab" and "12" give "a1b2". When a is one
         * character longer, its last character closes the result, so "abc" and "12" give "a1b2c".
         * Any other length pair throws, including when b is longer than a.
         */
        fun interleave(a: String, b: String): String {
            val aLen = a.length
            val bLen = b.length
            val cLen: Int
            var c = ""
            if (aLen == bLen) {
                //if both strings are equal length
                cLen = aLen + bLen
                val sb = StringBuilder(cLen)
                for (i in 0 until aLen) {
                    sb.append(a[i]).append(b[i])
                }
                c = sb.toString()
            }
            else if (aLen == bLen + 1) {
                //if a is one longer than b
                cLen = aLen + bLen
                val sb = StringBuilder(cLen)
                for (i in 0 until aLen - 1) {
                    sb.append(a[i]).append(b[i])
                }
                c = sb.append(a[aLen - 1]).toString()
            }
            else {
                //else something went wrong
                throw IllegalArgumentException("Invalid input received")
            }
            return c
        }

        fun checkNonNegative(value: Long, desc: String) {
            if (value < 0) {
                throw IllegalArgumentException("$desc ($value) must be >= 0")
            }
        }

        fun checkNextCalled(calledNext: Boolean) {
            AdContext.checkState(
                calledNext,
                "no calls to next() since the last call to remove()"
            )
        }

        /**
         * Throws whenever isLong is false, whatever value and ceilingValue are. Those two only
         * appear in the message.
         */
        fun checkOverflow(value: Int, ceilingValue: Int, desc: String, isLong: Boolean) {
            if (!isLong) {
                throw ArithmeticException("overflow: $desc($value, $ceilingValue)")
            }
        }

        fun checkNonNegativeInt(value: Int, desc: String) {
            if (value < 0) {
                throw IllegalArgumentException("$desc cannot be negative but was: $value")
            }
        }

        fun checkDistance(distance: Long) {
            if (distance < 0) {
                throw IllegalArgumentException("distance cannot be negative but was: $distance")
            }
        }

        /**
         * The key is checked first, so an entry whose key and value are both null reports the null
         * key.
         */
        fun checkEntry(key: Any?, value: Any?) {
            if (key == null) {
                throw java.lang.NullPointerException("null key in entry: null=$value")
            }
            else if (value == null) {
                throw java.lang.NullPointerException("null value in entry: $key=null")
            }
        }

        // Rounds the relative scroll position to the nearest step and offsets it by the view's index tag
        fun snappedCurrentOffset(rv: CustomRecyclerView, offeset: Float, gapSize: Float): Float {
            if (decimalFormat == null) {
                val symbols = DecimalFormatSymbols(Locale.ENGLISH)
                symbols.decimalSeparator = '.'
                decimalFormat = DecimalFormat("#.##", symbols)
            }

            val df = decimalFormat!!

            // Formatting to two decimals and parsing back rounds the fraction. The English symbols
            // keep '.' as the separator, so toFloat parses the text in any default locale.
            val curPercentage =
                df.format((offeset - rv.left) / rv.width).toFloat()
            // Worked example: an offset of 150 with left 100 and width 200 gives 0.25. With a gap
            // of 0.5, Math.round(0.5) is 1, so the snapped scale is 0.5.
            val snappedScale = Math.round(curPercentage / gapSize) * gapSize

            val scale = snappedScale

            // The view's tag must be an Int, or the cast throws. With tag 3 and scale 0.5, the
            // result is 3 - 0.5 = 2.5.
            return df.format((rv.tag as Int) - (1f - scale)).toFloat()
        }

        /**
         * A regular file sitting at parentPath is deleted so the directory can be created in its
         * place. Only the parent directories are created. The returned child File is a path that
         * is not created here.
         */
        fun getOrCreateFile(parentPath: String, subPath: String): File {
            var parent = File(parentPath)
            if (parent.isFile) {
                parent.delete()
            }
            if (!parent.exists()) {
                parent.mkdirs()
            }
            return File(parent, subPath)
        }

        fun getOrCreateTempFile(parentPath: String, subPath: String): File {
            var parent = File(parentPath)
            if (parent.isFile) {
                parent.delete()
            }
            if (!parent.exists()) {
                parent.mkdirs()
            }
            // Produces the same path as getOrCreateFile with ".temp" appended, so "a" becomes
            // "a.temp".
            return File(parent, "".plus(subPath).plus(".temp"))
        }

        /**
         * A partialUrl that already starts with "/" is appended to the configured host unchanged,
         * so host H with "/x" gives "H/x". Otherwise the host and path go to StringUtil2.join with
         * '/' as the separator.
         */
        fun buildResourceUrl(partialUrl: String): String {
            val host =
                AppServices.provider.get().getString(ConfigKey.RESOURCE_URL)
            if (!partialUrl.startsWith("/")) {
                return StringUtil2.join('/', host, partialUrl)
            }
            else {
                return host + partialUrl
            }
        }

        /**
         * First replaces every argument in the array with its string form. Null becomes "null". A
         * throwing toString is logged at WARNING and replaced by "<Class@hash threw
         * ExceptionClass>", so formatting itself never fails on a bad argument.
         */
        fun lenientFormat(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val array = args as Array<Any?>
            val n = array.size

            for (i in 0 until n) {
                val arg = array[i]

                var s: String
                if (arg == null) {
                    s = "null"
                } else {
                    try {
                        s = arg.toString()
                    } catch (e: Exception) {
                        val str = arg.javaClass.name + '@' + Integer.toHexString(
                            System.identityHashCode(arg)
                        )
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $str", e)
                        s = "<$str"
                        s = s + " threw " + e.javaClass.name
                        s = s + ">"
                    }
                }

                array[i] = s
            }

            // The capacity allows roughly 16 characters per argument beyond the template length.
            val capacity = template.length + array.size * 16
            val builder = StringBuilder(capacity)
            var i = 0

            var ix = 0
            // Fills each "%s" in order and stops when either the arguments or the placeholders run
            // out. Unfilled placeholders stay as literal "%s".
            while (i < array.size) {
                val indexOfs = template.indexOf("%s", ix)
                if (indexOfs == -1) {
                    break
                }

                builder.append(template, ix, indexOfs).append(array[i])
                ix = indexOfs + 2
                ++i
            }

            builder.append(template, ix, template.length)
            // Leftover arguments are appended in brackets, so "a %s b" with 1 and 2 gives "a 1 b
            // [2]".
            if (i < array.size) {
                builder.append(" [").append(array[i++])

                while (i < array.size) {
                    builder.append(", ").append(array[i++])
                }

                builder.append(']')
            }

            return builder.toString()
        }

        suspend fun executeWithContext(
            r: CoroutineHttpClient<*>,
            function: Function2<Any?, Any?, Any?>
        ): Any? {
            // Each call passes a new RequestContext built with null, together with the function,
            // to the client's executor and returns whatever the executor returns.
            return r.executor.execute(RequestContext(null), function)
        }
    }

    fun sendJsonEvent(jo: JsonObject) {
        // Hands the object to the shared EventUploader instance with fixed arguments null, 0L and
        // false.
        EventUploader.instance.send(null, jo, 0L, false)
    }

    override fun onContinueClicked() {
        Analytics.logEvent("ump_show", ConsentManager.lastConsentPlacement)
        // The old placement is logged before it is reset.
        ConsentManager.lastConsentPlacement = ""
        // The flow only starts, and the running flag is only set, when ActivityUtils.getTopActivity() returns a
        // FragmentActivity.
        if (ActivityUtils.getTopActivity() is FragmentActivity) {
            ConsentManager.consentFlowRunning = true
            // getTopActivity is called a second time here, so the cast assumes the top activity
            // has not changed since the check just above.
            UmpConsent.monitorUmp(ActivityUtils.getTopActivity() as FragmentActivity, null)
        }
    }
}
