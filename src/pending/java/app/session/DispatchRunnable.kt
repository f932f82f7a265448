/*
 * A Runnable that picks one of many unrelated actions from an integer code and applies it to the
 * object it was given, casting that object to the type the branch expects. Branch 0 posts device
 * details to an app_indexing_session endpoint and records the answer in AnalyticsSession's shared
 * fields. Branch 18 grabs and blurs a video frame, then hands the result to the UI thread through
 * TaskRunnable. Most other branches forward to a single call. The code and object must match, or
 * the cast throws ClassCastException.
 */
package app.session

import sdk.ApiRequest
import sdk.AppContext
import sdk.HttpMethod
import app.task.TaskRunnable
import safety.CrashShield
import device.DeviceState
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.RoomTrackingLiveData
import androidx.room.`RoomTrackingLiveData$observer$1`
import com.applovin.impl.f3_2
import com.applovin.impl.k2_2
import com.applovin.impl.q1_2
import com.applovin.impl.sdk.j_2
import com.applovin.impl.t1_2
import com.applovin.impl.y3_2
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.appsflyer.AFLogger
import com.appsflyer.internal.AFd1bSDK
import com.tp.adx.sdk.ui.InnerActivity
import com.tp.adx.sdk.util.BitmapUtil
import com.tp.vast.VastVideoConfig
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import com.vungle.ads.internal.util.ThreadUtil
import com.ixlenia.athome.features.recipe.databinding.FragmentRecipeHomeBinding
import com.ixlenia.athome.myads.mgr.MyAdController
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONObject

// Runs one of several actions, chosen by [recipe], on the target object [program].
class DispatchRunnable(programDataUpdateScp: Any?, recipe: Int) : Runnable {
    /**
     * Values 0–23 select a branch; any other value falls to the else branch, which treats program
     * as a Context.
     */
    val recipe: Int = recipe
    val program: Any? = programDataUpdateScp

    override fun run() {
        when (this.recipe) {
            0 -> {
                val appId = this.program as String
                // This uses the same crash flag that getSessionId checks; when it is set, the
                // whole branch does nothing.
                if (CrashShield.crashingObjects.contains(AnalyticsSession::class.java)) {
                    return
                }
                try {
                    var mAvailability = true
                    val intent = Bundle()
                    // When both this value and its a() result are non-null, they supply the
                    // array's second entry; otherwise an empty string keeps the position.
                    val identifiers = com.facebook.internal.a_2.a_3.a(AppContext.get())
                    // The entries are positional: model, identifier, "0", the DeviceState flag as
                    // "1" or "0", then language_country, such as "en_US".
                    val mMainHandler = JSONArray()
                    var model: String? = Build.MODEL
                    // A null model becomes an empty string so later entries keep their positions.
                    if (model == null) {
                        model = ""
                    }
                    mMainHandler.put(model)
                    if (identifiers != null && identifiers.a() != null) {
                        mMainHandler.put(identifiers.a())
                    } else {
                        mMainHandler.put("")
                    }
                    mMainHandler.put("0")
                    mMainHandler.put(if (DeviceState.isEnabled()) "1" else "0")
                    var locale: Locale? = null
                    // If reading the configuration locale throws or yields null, the default
                    // locale is used instead.
                    try {
                        locale = AppContext.get().resources.configuration.locale
                    } catch (ignored: Exception) {
                    }
                    if (locale == null) {
                        locale = Locale.getDefault()
                    }
                    mMainHandler.put(locale.language + "_" + locale.country)
                    val extInfo = mMainHandler.toString()
                    intent.putString("device_session_id", AnalyticsSession.getSessionId())
                    intent.putString("extinfo", extInfo)
                    // Locale.US keeps the path formatting fixed; appId "123" gives
                    // "123/app_indexing_session".
                    val request = ApiRequest(null, String.format(Locale.US, "%s/app_indexing_session", appId), intent, HttpMethod.POST, null)
                    val syncExecute = request.execute()
                    val result: JSONObject? = syncExecute.json
                    val indexingFlag: AtomicBoolean = AnalyticsSession.indexingEnabled
                    // Indexing counts as enabled only when the response has JSON with
                    // is_app_indexing_enabled set to true; a missing key reads as false.
                    if (result == null || !result.optBoolean("is_app_indexing_enabled", false)) {
                        mAvailability = false
                    }
                    indexingFlag.set(mAvailability)
                    // When indexing is disabled, the session ID is cleared so the next
                    // getSessionId call makes a fresh one. When it is enabled, the listener is
                    // enabled if one is set.
                    if (!indexingFlag.get()) {
                        AnalyticsSession.sessionId = null
                    } else {
                        val continueClickListener = AnalyticsSession.indexingListener
                        if (continueClickListener != null) {
                            continueClickListener.enable()
                        }
                    }
                    AnalyticsSession.indexingChecked = false
                } catch (e: Throwable) {
                    // Errors are reported under AnalyticsSession's class, the same key checked at
                    // the top of this branch.
                    CrashShield.handleThrowable(AnalyticsSession::class.java, e)
                }
            }
            1 -> {
                val toolbar = this.program as Toolbar
                // This collapses the toolbar's expanded action view only when both the h0 and u
                // fields are non-null; otherwise nothing happens.
                var menuItemImpl: androidx.appcompat.view.menu.h_2? = null
                val actionMenuView: Toolbar.f_2? = toolbar.h0
                if (actionMenuView != null) {
                    menuItemImpl = actionMenuView.u
                }
                if (menuItemImpl != null) {
                    menuItemImpl.collapseActionView()
                }
            }
            2 -> Fragment.a(this.program as Fragment)
            3 -> `RoomTrackingLiveData$observer$1`.a(this.program as RoomTrackingLiveData<*>)
            4 -> (this.program as f3_2).h()
            5 -> (this.program as k2_2).notifyDataSetChanged()
            // commit writes synchronously, and its boolean success result is discarded.
            6 -> (this.program as SharedPreferences.Editor).commit()
            7 -> q1_2.B(this.program as q1_2)
            8 -> com.applovin.impl.sdk.f_2.a(this.program as com.applovin.impl.sdk.f_2)
            9 -> j_2.g(this.program as j_2)
            10 -> t1_2.I(this.program as t1_2)
            11 -> (this.program as WebView).destroy()
            12 -> y3_2.o(this.program as y3_2)
            13 -> MaxNativeAdView.c(this.program as MaxNativeAdView)
            14 -> AFLogger.a(this.program as Function1<*, *>)
            15 -> AFd1bSDK.a(this.program as AFd1bSDK)
            16 -> (this.program as com.facebook.internal.g_2.a_2).a()
            17 -> com.google.android.material.datepicker.e_2.a(this.program as EditText)
            18 -> {
                val innerActivity = this.program as InnerActivity
                try {
                    // A finishing activity is skipped so no frame work is done for it.
                    if (!innerActivity.isFinishing) {
                        var frameAtTime: Bitmap? = null
                        val taNativeInfo: VastVideoConfig? = innerActivity.v
                        // A null config yields an empty string, so the isEmpty check skips frame
                        // extraction.
                        val m3U8: String? = if (taNativeInfo != null) taNativeInfo.diskMediaFileUrl else ""
                        if (!TextUtils.isEmpty(m3U8)) {
                            val mediaMetadataRetriever = MediaMetadataRetriever()
                            // The finally block releases the retriever even when setDataSource or
                            // the frame grab throws.
                            try {
                                mediaMetadataRetriever.setDataSource(m3U8)
                                frameAtTime = mediaMetadataRetriever.frameAtTime
                            } finally {
                                mediaMetadataRetriever.release()
                            }
                        }
                        // frameAtTime may be null, for example when no frame can be read, and then
                        // nothing more happens.
                        if (frameAtTime != null) {
                            // The UI-thread task is posted only when blurring produced a bitmap in
                            // s0.
                            innerActivity.s0 = BitmapUtil.blurBitmap(innerActivity, frameAtTime)
                            if (innerActivity.s0 != null) {
                                innerActivity.runOnUiThread(TaskRunnable(innerActivity, 18))
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Failures are only printed and never rethrown, so the runnable ends quietly.
                    e.printStackTrace()
                }
            }
            19 -> AnalyticsClient.a(this.program as VungleThreadPoolExecutor)
            20 -> ThreadUtil.b(this.program as Function0<*>)
            21 -> {
                val binding = this.program as FragmentRecipeHomeBinding
                // Set the height of the second card to match the height of the first card
                val cardView2: View = binding.cardView2
                val layoutParams = cardView2.layoutParams as ViewGroup.LayoutParams
                // A view's height is 0 until it has been laid out, so this copies a real value
                // only after cardView1's layout pass. Assigning the params back requests a new
                // layout.
                layoutParams.height = binding.cardView1.height
                cardView2.layoutParams = layoutParams
            }
            22 -> (this.program as MyAdController).retryWhenSdkReady()
            23 -> {
                val transition = this.program as com.yandex.div.core.view2.animations.f_2
                // The call runs only when d is set. Clearing d afterwards makes a second run of
                // this branch do nothing until d is set again.
                if (transition.d) {
                    transition.a(transition.a, true)
                }
                transition.d = false
            }
            else -> ProfileInstallerInitializer.b(this.program as Context)
        }
    }
}
