/*
 * Implements several single-method callback interfaces in one class, and the integer type given to
 * the constructor picks the branch taken in f and apply. The other overrides ignore type. For type
 * 5, f only reads a value. For type 28, f runs a guarded step. For any other type, f sends a
 * settings request. apply converts its input with a converter chosen by type. The companion holds
 * small static helpers that share no state with instances.
 */
package adapter

import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader
import android.view.animation.AlphaAnimation
import android.widget.RelativeLayout

import androidx.media3.common.Label
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.util.Log
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.exoplayer.MediaExtractorCompat
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.mp4.Mp4Extractor
import androidx.media3.extractor.mp4.Track

import com.applovin.impl.q2_2
import com.applovin.impl.v4_2
import com.google.firebase.concurrent.ExecutorsRegistrar

import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Collections
import java.util.HashMap

import org.json.JSONException

class DispatchHelper(type : Int) : AllAdLoadListener.SessionFactory,
    K3.e_2, M6.p_2, com.facebook.internal.e_2.a_2, T3.a_2.a_3,
    X6.w.a_2 , com.google.common.base.Function<Any?, Any?>, CacheKeyFactory,
    DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, m.a_2 {

        /**
         * Exposed as a plain Java field, and read by f and apply to choose a branch.
         */
        @JvmField val type = type

        override fun f(enabled: Boolean) {
            when (type) {
                // Type 5 only reads this field and discards the value.
                5 -> T1.o_2.a
                28 -> if (enabled) {
                    d2.a_2.a
                    // skipped while the crash shield has disabled it
                    if (!j2.a_2.a.contains(d2.a_2::class.java)) {
                        // Any throwable goes to j2.a_2.a together with the class instead of
                        // propagating, so f returns normally.
                        try {
                            // The flag is set before the call, so it stays set even if b() throws.
                            d2.a_2.b = true
                            d2.a_2.a.b()
                        } catch (e: Throwable) {
                            j2.a_2.a(d2.a_2::class.java, e)
                        }
                    }
                }
                else -> if (enabled) {
                    // requests the cloud bridge settings
                    val tag = com.facebook.appevents.cloudbridge.c_2.b
                    try {
                        val callback = T1.s(1)
                        val request = T1.r(null, "/cloudbridge_settings" + T1.o_2.b(), null, T1.x.GET, callback, 32)
                        com.facebook.internal.k_2.b
                        T1.y.REQUESTS
                        tag as String
                        synchronized(T1.o_2.b) {}
                        request.d()
                    } catch (e: JSONException) {
                        com.facebook.internal.k_2.b
                        T1.y.REQUESTS
                        tag as String
                        e.stackTraceToString()
                        synchronized(T1.o_2.b) {}
                    }
                }
            }
        }

        override fun g(container: K3.x): Any {
            return ExecutorsRegistrar.c.get()
        }

        override fun getConstructor(): Constructor<out Extractor>? {
            return DefaultExtractorsFactory.b()
        }

        /**
         * Ignores flag and hands the ad load listener straight to the session listener.
         */
        override fun loadWithError(sessionListener : AllAdLoadListener.SessionListener, adLoadListener: AllAdLoadListener, flag: Boolean) {
            sessionListener.handle(adLoadListener)
        }


        /**
         * Reports no width limit; the field read just before is discarded.
         */
        override fun getMaxWidth(): Int {
            X6.w.N
            return Int.MAX_VALUE
        }

        /**
         * Reads one JSON object into an S3.F_2 and skips unknown keys; if a key repeats, its later
         * value replaces the earlier one.
         */
        @Throws(IOException::class)
        override fun b(reader: JsonReader): Any {
            reader.beginObject()
            var filename: String? = null
            var contents: ByteArray? = null
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "filename" -> {
                        filename = reader.nextString()
                        if (filename == null) throw NullPointerException("Null filename")
                    }
                    "contents" -> {
                        // Malformed Base64 makes Base64.decode throw IllegalArgumentException, not
                        // IOException.
                        contents = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                        if (contents == null) throw NullPointerException("Null contents")
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            // Collects every missing name so that one error lists them all. For example, an empty
            // object gives "Missing required properties: filename contents".
            var missing = ""
            if (filename == null) missing += " filename"
            if (contents == null) missing += " contents"
            if (missing.isNotEmpty()) throw IllegalStateException("Missing required properties:$missing")
            return S3.F_2(filename, contents)
        }

        override fun e(item: Any?): Boolean {
            return true
        }

        override fun apply(input: Any?): Any? {
            when (type) {
                // Each branch casts input to the type its converter takes, and input of the wrong
                // type throws ClassCastException.
                12 -> return Label.fromBundle(input as Bundle)
                13 -> return TrackSelectionOverride.fromBundle(input as Bundle)
                17 -> return MediaExtractorCompat.a(input as Extractor)
                19 -> return Mp4Extractor.a(input as Track?)
                25 -> return q2_2.v(input as v4_2?)
                26 -> return com.applovin.impl.sdk.ad.b_2.H(input as v4_2?)
                else -> {
                    // Every type not listed above, including the types that f handles, falls
                    // through to this converter.
                    return com.applovin.impl.sdk.ad.b_2.D(input as v4_2?)
                }
            }
        }

        override fun buildCacheKey(spec: DataSpec): String {
            return CacheKeyFactory.a(spec)
        }

    companion object{
        @JvmStatic
        fun dpToPx(dp:Float): Int {
            return com.anythink.expressad.foundation.h.v.b(com.anythink.core.common.d.t.b().g(), dp)
        }

        @JvmStatic
        fun addThenSubtract(first: Int, second: Int, third: Int, fourth: Int): Int {
            // Evaluated left to right in Int arithmetic, so large values wrap. For example, (10,
            // 5, 3, 2) gives 10.
            return first + second - third - fourth
        }

        @JvmStatic
        fun alphaAnimation(fromAlpha: Float, toAlpha: Float, duration: Long): AlphaAnimation {
            val animation = AlphaAnimation(fromAlpha, toAlpha)
            animation.duration = duration
            return animation
        }

        @JvmStatic
        fun layoutParamsWithRule(width: Int, height: Int, verb: Int, subject: Int): RelativeLayout.LayoutParams {
            // Adds a single rule: verb is a RelativeLayout rule constant and subject is the anchor
            // view id.
            val params = RelativeLayout.LayoutParams(width, height)
            params.addRule(verb, subject)
            return params
        }

        @JvmStatic
        fun surround(value: Long, prefix: String?, suffix: String?): String {
            // A null prefix makes the StringBuilder constructor throw NullPointerException, while
            // a null suffix appends "null". For example, (5, "[", "]") gives "[5]".
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun newSynchronizedMap(): MutableMap<Any?, Any?> {
            // Each single call is locked, but callers must synchronize on the map themselves while
            // iterating.
            return Collections.synchronizedMap(HashMap())
        }

        @JvmStatic
        fun unmodifiableCopy(map: HashMap<Any?, Any?>): Map<Any?, Any?> {
            // Copies the map first, so later changes to the given map do not show through the
            // returned view.
            return Collections.unmodifiableMap(HashMap(map))
        }

        @JvmStatic
        fun putColor(red: Int, green: Int, blue: Int, map: HashMap<Any?, Any?>, key: String?) {
            // Color.rgb packs the channels with full alpha, so (255, 0, 0) stores 0xFFFF0000.
            map[key] = Color.rgb(red, green, blue)
        }

        @JvmStatic
        fun logWarning(value: Int, message: String?, tag: String?) {
            Log.w(tag, StringBuilder(message).append(value).toString())
        }

        @JvmStatic
        fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        @JvmStatic
        fun putPair(map: HashMap<Any?, Any?>, firstKey: String?, firstValue: Int?, secondValue: Int, secondKey: String?) {
            // If the two keys are equal, the second value wins.
            map[firstKey] = firstValue
            map[secondKey] = secondValue
        }

        @JvmStatic
        fun divideMultiplyAdd(dividend: Int, divisor: Int, factor: Int, addend: Int): Int {
            // Integer division truncates before the multiply. For example, (7, 2, 3, 1) gives
            // 7/2=3, then 3*3=9, then 9+1=10. A zero divisor throws ArithmeticException.
            return dividend / divisor * factor + addend
        }
    }

}
