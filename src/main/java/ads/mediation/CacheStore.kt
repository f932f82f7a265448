/*
 * Opens one shared MMKV store on first use and wraps string reads and writes so their errors never
 * reach callers.
 */
package ads.mediation

import android.text.TextUtils
import com.tencent.mmkv.MMKV
import core.AdContext
import java.util.concurrent.atomic.AtomicBoolean

object CacheStore {
    @Volatile
    var mmkvInstance: MMKV? = null
    val initialized = AtomicBoolean(false)

    @JvmStatic
    fun getMmkv(): MMKV {
        // Uses double-checked locking: the volatile field is read without the lock, then checked
        // again inside it so only one instance is created.
        return mmkvInstance ?: run {
            synchronized(CacheStore::class.java){
                mmkvInstance ?: run {
                    // MMKV.initialize runs until it succeeds once; on failure the flag resets so a
                    // later call can retry, and a null context skips the attempt.
                    if (!initialized.get()) {
                        val context = AdContext.getContext()
                        if (context != null && initialized.compareAndSet(false, true)) {
                            runCatching {
                                MMKV.initialize(context)
                            }.onFailure {
                                initialized.set(false)
                            }
                        }
                    }
                    MMKV.mmkvWithID("om_ad_sdk_sp").also { mmkvInstance = it }
                }
            }
        }
    }

    @JvmStatic
    fun getString(key: String): String? {
        // An empty key and any read failure both yield an empty string.
        return if (TextUtils.isEmpty(key)) {
            ""
        } else {
            runCatching {
                getMmkv().decodeString(key, "")
            }.getOrDefault("")
        }
    }

    @JvmStatic
    fun putString(key: String, value: String) {
        // Empty keys are ignored and write errors are discarded.
        if (!TextUtils.isEmpty(key)) {
            runCatching { getMmkv().encode(key, value) }
        }
    }
}
