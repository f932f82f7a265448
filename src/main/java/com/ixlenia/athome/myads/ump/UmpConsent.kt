/*
 * Maps the IAB TCF consent string in the default SharedPreferences to Firebase consent settings
 * and an app callback. monitorUmp registers a PrefsConsentListener for IABTCF_TCString and stores
 * it in a Ref.ObjectRef that is also passed to ActionRunnable. UmpLifecycleObserver unregisters
 * the listener from the same kind of box on destroy. consentResult reads the string on the IO
 * dispatcher and reduces it to one granted or denied status. It sets that status in Firebase, logs
 * an event, posts the result to ConsentGate and then calls back.
 */
package com.ixlenia.athome.myads.ump

import analytics.Analytics
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dispatch2.ActionRunnable
import com.google.firebase.analytics.FirebaseAnalytics
import com.iabtcf.decoder.TCString
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.PrefsProvider

object UmpConsent {

    /**
     * Read once, when the object is first used, and a missing value gives 0. umpEnabled is true
     * only for 1 and does not follow later changes to umpStatus.
     */
    var umpStatus = PrefsProvider.get("").prefs.getInt("k_a_i_ump", 0)
    var umpEnabled = umpStatus == 1

    /**
     * 1. tcString是监听到的值发生变化之后，sharedPrefs中存入的tcString值，这里进行一次重新校验
     * 2. 拿到tcString之后，看用户选的哪些选项
     * 3. 根据用户选的结果，见firebase要求传递结果
     * 4. 以回调形式调用业务逻辑
     * */
    suspend fun consentResult(context: FragmentActivity, callback: (() -> Unit)?, sharedPrefs: SharedPreferences, KEY: String) {
        //1
        val tcString = withContext(Dispatchers.IO) {
            sharedPrefs.getString(KEY, "")
        }
        // A missing key also reads as empty, so nothing is decoded, posted or called back until a
        // TC string is stored.
        if (tcString == "") return

        var isAllow = true

        try {
            //2
            if (!TCString.decode(tcString).purposesConsent.contains(1)) isAllow = false
            // Both purpose 1 and vendor 755 must have consent. For example, purposes {1, 3} with
            // vendors {755} give GRANTED, while purposes {3} give DENIED.
            if (!TCString.decode(tcString).vendorConsent.contains(755)) isAllow = false
            TCString.decode(tcString).vendorLegitimateInterest.contains(755)

            //3
            val consent: FirebaseAnalytics.ConsentStatus =
                if (isAllow)
                    FirebaseAnalytics.ConsentStatus.GRANTED
                else
                    FirebaseAnalytics.ConsentStatus.DENIED

            // The same status goes to all four consent types; none is set on its own.
            val consentSettings = mapOf(
                FirebaseAnalytics.ConsentType.AD_STORAGE to consent,
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to consent,
                FirebaseAnalytics.ConsentType.AD_USER_DATA to consent,
                FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to consent,
            )

            FirebaseAnalytics.getInstance(context).setConsent(consentSettings)


            when (consent) {
                FirebaseAnalytics.ConsentStatus.GRANTED -> {
                    Analytics.logEvent("ump_click_allow", null)

                }

                FirebaseAnalytics.ConsentStatus.DENIED -> {
                    Analytics.logEvent("ump_click_notallow", null)
                }

                else -> {
                }
            }

            //4
            ConsentGate.post(isAllow)
            // Runs after ConsentGate has the result, whether consent was granted or denied.
            callback?.invoke()

        } catch (e: Exception) {
            // Exceptions here are only printed; one thrown before ConsentGate.post also skips the
            // post and the callback.
            e.printStackTrace()
        }

    }

    /**
     * 判断是否同意隐私协议
     * @param activity FragmentActivity: 根页面
     * @param callback Function0<Unit>?: 处理完同意结果之后的业务逻辑
     * */
    @SuppressLint("MissingPermission")
    fun monitorUmp(
        activity: FragmentActivity,
        callback: (() -> Unit)? = null,
    ) {

        /**
         * 监听SharedPreference是否更新
         * */
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)

        //1.登记观察者触发的参数，之后在observer中使用
        val consentValueRecordObj: ConsentStringLauncher =
            ConsentStringLauncher(activity, callback, prefs)
        val listenerRef: Ref.ObjectRef<SharedPreferences.OnSharedPreferenceChangeListener?> =
            Ref.ObjectRef<SharedPreferences.OnSharedPreferenceChangeListener?>()

        //2.登记观察者，当IABTCF_TCString值发生改变执行观察者方法
        val observerRecordObj: PrefsConsentListener =
            PrefsConsentListener(consentValueRecordObj, prefs, listenerRef)
        // The element is set before registering, so the listener can find and unregister itself on
        // the first change.
        listenerRef.element = observerRecordObj
        prefs.registerOnSharedPreferenceChangeListener(observerRecordObj)


        //3. 检查隐私是否更改
        activity.runOnUiThread(ActionRunnable(activity, 10, prefs, listenerRef))

    }

    class UmpLifecycleObserver(
        private val prefs: SharedPreferences,
        private val listenerRef: Ref.ObjectRef<SharedPreferences.OnSharedPreferenceChangeListener?>,
    ) : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {
            // 读取任务只被创建，不会被启动
            val iabKey = "IABTCF_TCString"
            val readTask: suspend () -> Unit = {
                val tcString = withContext(Dispatchers.IO) {
                    prefs.getString(iabKey, "")
                }
            }
            super.onCreate(owner)
        }


        /**
         * Does the listener's cleanup without running the callback. So when the owner is destroyed
         * before the string changes, the listener is still unregistered and the guard is cleared.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            val l_m: SharedPreferences.OnSharedPreferenceChangeListener? = listenerRef.element
            prefs.unregisterOnSharedPreferenceChangeListener(l_m)
            ConsentManager.consentFlowRunning = false
        }
    }

}
