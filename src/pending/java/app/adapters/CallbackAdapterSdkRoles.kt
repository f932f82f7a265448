/*
 * Each callback method casts the shared target to the type that role needs and passes it, often
 * with the argument, to a static or member call of the library it belongs to, so a target built
 * for one role throws ClassCastException if another role's method is called. Only then() reads
 * kind: kind 1 deletes a stored crash report file and returns whether the task succeeded, and any
 * other kind copies the task's outcome into a TaskCompletionSource. onSuccess chains a new
 * instance onto a later task, so control can come back into this class.
 */
package app.adapters

import agepicker.SurveyNumberPickListener
import tracking.EventTracker
import android.content.Intent
import android.util.Log
import android.widget.TextView
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import app.dispatch.DispatchTarget
import app.model.Settings2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.v4_2
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.ixlenia.athome.R
import com.ixlenia.athome.base.database.entity.MyUserInfoEntity
import com.ixlenia.athome.base.templatemodel.UserProViewModel as MeProfileRepository
import com.ixlenia.athome.features.recipe.module.ui.RecipePlanAct
import com.ixlenia.athome.features.recipe.module.ui.RecipeSurveyFragment
import com.ixlenia.athome.features.setting.MeHomeFragment
import com.ixlenia.athome.features.setting.ui.BlogListActivity
import com.ixlenia.athome.features.setting.ui.MeLangActivity
import com.ixlenia.athome.features.setting.ui.MeProfileActivity
import com.ixlenia.athome.features.setting.ui.MeProfileAgeListener
import com.ixlenia.athome.features.setting.ui.MeProfileGenderListener
import com.ixlenia.athome.features.setting.ui.MeProfileUnitSystemListener
import com.ixlenia.athome.features.setting.ui.MyHistoryActivity
import com.ixlenia.athome.framework.widgetui.RuleView
import com.ixlenia.athome.framework.widgetui.UnitRuleDialog
import com.ixlenia.athome.framework.widgetui.ValueRuleDialog
import indicator.measure.IndicatorLayout
import indicator.measure.IndicatorView
import indicator.measure.MeasuredIndicator
import adapter.BaseItemAdapter
import levelpicker.SurveyLevelPickListener
import listing.ItemProvider
import reports.StoredReport
import resource.ResourceHelper
import transform.Transformer
import ui.widget.NumberPickerDialog
import java.io.File
import java.util.Locale

/**
 * The SDK callbacks that R8 had merged into CallbackAdapter (the app's own roles stay there):
 * AppLovin's ad-event listener, a list and width source of an indicator, media3's subtitle cue
 * consumer and player-listener event, an AppLovin native-ad transformer, Firebase Messaging's
 * proxied-notification success listener and Crashlytics' report-cleanup task continuation. Each
 * calls into the SDK's own internals; nothing in the app creates one, so the file stays out of
 * the build (these SDK parts are not served).
 */
class CallbackAdapterSdkRoles(val target: Any?, val kind: Int) :
    ActivityLogger,
    Continuation<Any?, Any?>,
    IndicatorView.WidthSource,
    ListenerSet.Event<Any?>,
    Consumer<Any?>,
    com.applovin.impl.sdk.c_2.b_2,
    Transformer,
    OnSuccessListener<Any?>,
    ItemProvider,
    IndicatorLayout.ItemSource {
    /**
     * The target is cast and passed as the first argument, with the event item, to a static call;
     * a null target passes through as null.
     */
    override fun a(item: com.applovin.impl.sdk.c_2.a_2?) {
        com.applovin.impl.sdk.d_2.a(target as com.applovin.impl.sdk.d_2?, item)
    }

    /**
     * The target itself is the list, not a copy, so changes to that list show up here; a null
     * target gives a null list.
     */
    override fun getItems(): List<*>? {
        return target as List<*>?
    }

    override fun accept(cues: Any?) {
        SubtitleExtractor.a(target as SubtitleExtractor?, cues as CuesWithTiming?)
    }

    /**
     * The scope is ignored: every call gives the same stored target.
     */
    override fun getValue(scope: LogScope?): Any? {
        return target
    }

    override fun apply(input: Any?): Any? {
        return AppLovinNativeAdImpl.v(target as DispatchTarget?, input as v4_2?)
    }

    /**
     * The width comes from the target indicator through a static helper, so it must be built with
     * a MeasuredIndicator.
     */
    override fun getMaxWidth(): Int {
        return MeasuredIndicator.maxWidthOf(target as MeasuredIndicator?)
    }

    override fun invoke(listener: Any?) {
        SimpleBasePlayer.F(target as MediaMetadata?, listener as Player.Listener?)
    }

    override fun onSuccess(result: Any?) {
        val message = result as CloudMessage?
        val messaging = target as FirebaseMessaging
        // A null message does nothing, so no follow-up task is started.
        if (message != null) {
            com.google.firebase.messaging.o_2.b(message.intent)
            val proxiedNotificationData = messaging.d.c.getProxiedNotificationData()
            // The chained instance has kind 8, but onSuccess never reads kind, so it runs this
            // same branch on the later task's result.
            proxiedNotificationData.addOnSuccessListener(messaging.g, CallbackAdapterSdkRoles(messaging, 8))
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Any kind but 1 mirrors the task into the source: success copies the result, and failure
        // copies the exception. A failed task with a null exception leaves the source unset, and
        // this branch always returns null.
        if (this.kind != 1) {
            val source = this.target as TaskCompletionSource<Any?>
            if (task.isSuccessful) {
                source.setResult(task.result)
            } else if (task.exception != null) {
                source.setException(task.exception!!)
            }
            return null
        }
        // For kind 1 the return value follows only task.isSuccessful. A successful task whose
        // report file cannot be deleted still gives true.
        val isSuccessful: Boolean
        if (task.isSuccessful) {
            val result = task.result as StoredReport
            Log.isLoggable("FirebaseCrashlytics", 3)
            val file: File = result.reportFile()
            if (file.delete()) {
                file.path
                Log.isLoggable("FirebaseCrashlytics", 3)
            } else {
                file.path
            }
            isSuccessful = true
        } else {
            // A failed task gives false, and its exception is not rethrown or passed on.
            task.exception
            isSuccessful = false
        }
        return isSuccessful
    }

}
