/*
 * Packs many small actions into one Runnable class. The constructor stores a target object and an
 * integer code. When run() executes, it casts the target to the type that code expects and
 * performs that one action. Codes 4 and 15 run their work behind a CrashShield guard, and codes 7,
 * 10 and 16 reach private members through reflection. A target of the wrong type for its code
 * fails with a ClassCastException only when run() executes, not when the task is built. Any code
 * outside 0 to 26 falls through to the last branch.
 */
package app.task

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ComputableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import app.util.HeightUpdateListener
import app.util.HideOnEndListener
import com.airbnb.lottie.LottieTask
import com.appsflyer.AFLogger
import com.appsflyer.internal.AFg1cSDK
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.messaging.A_2
import com.tp.adx.sdk.ui.InnerActivity
import com.tradplus.ads.base.network.BaseHttpRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.presenter.MRAIDPresenter
import com.vungle.ads.internal.util.ThreadUtil
import com.ixlenia.athome.features.train.databinding.TrainActivityBloggerBinding
import com.ixlenia.athome.features.train.ui.TrainBloggerActivity
import com.yandex.div.core.view2.S_2
import com.yandex.div.core.x
import analytics.tracking.AnalyticsSdk
import analytics.tracking.LaunchEvent
import data.DatabaseHolder
import events.EventJob
import io.appmetrica.analytics.impl.h2_2
import io.appmetrica.analytics.impl.m1_2
import safety.CrashShield
import unnamed.ScrollTracker
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Intrinsics

/** Performs one of several small actions on [target], selected by [what]. */
class TaskRunnable(val target: Any, val what: Int) : Runnable {

    /**
     * Builds a task with code 3 and the callback as its target, which run() handles by calling
     * fire() on it.
     */
    constructor(callback: DatabaseHolder.Callback, time: Long, duration: Long) : this(callback, 3)

    /**
     * Builds a task with code 0, so run() simply invokes the function.
     */
    constructor(function: () -> Unit) : this(function, 0)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (what) {
            // The task casts the target to Function0, so a lambda with any return type can run
            // here, and it discards the result.
            0 -> (target as Function0<*>).invoke()

            1 -> {
                val initializer = target as AnalyticsSdk
                // The analytics heartbeat: while the SDK runs, offers a launch event, which
                // registerModule sends only when it is due.
                if (!AnalyticsSdk.stopped) {
                    val options = if (AnalyticsSdk.stopped) {
                        null
                    } else {
                        LaunchEvent().apply { pendingSend = false }
                    }
                    initializer.registerModule(options)
                }
            }

            2 -> {
                // The task clears the pending flag before it removes the posted tick, so the
                // tracker never shows a tick as pending once this has run.
                val tracker = target as ScrollTracker
                tracker.pending = false
                tracker.handler.removeCallbacks(tracker.tickTask)
            }

            3 -> (target as DatabaseHolder.TimedCallback).fire()

            4 -> {
                val job = target as EventJob
                // If CrashShield has already recorded EventJob as crashing, the job is skipped
                // entirely. Otherwise, any Throwable from execute() goes to CrashShield for that
                // class instead of reaching the thread running this task.
                if (!CrashShield.crashingClasses.contains(EventJob::class.java)) {
                    try {
                        job.execute()
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(EventJob::class.java, e)
                    }
                }
            }

            5 -> (target as Toolbar).showOverflowMenu()

            // The live data's invalidation runnable, run on the main thread.
            6 -> (target as ComputableLiveData<*>).invalidate()

            // The process owner's delayed pause (dispatches pause and stop if still due; a
            // private runnable, so reached by reflection).
            7 -> (ProcessLifecycleOwner::class.java.getDeclaredField("delayedPauseRunnable")
                .apply { isAccessible = true }.get(target as ProcessLifecycleOwner) as Runnable).run()

            8 -> (target as PreloadMediaSource).releasePreloadMediaSource()

            // Other code holding the same AtomicBoolean sees the true value on any thread.
            9 -> (target as AtomicBoolean).set(true)

            // The task hands its result to its listeners (private, so reached by reflection).
            10 -> LottieTask::class.java.getDeclaredMethod("notifyListenersInternal")
                .apply { isAccessible = true }.invoke(target as LottieTask<*>)

            11 -> com.anythink.core.common.r.a.j_2.r(target as com.anythink.core.common.r.a.j_2)

            12 -> com.applovin.impl.mediation.g_2.k(target as com.applovin.impl.mediation.g_2)

            13 -> com.applovin.impl.sdk.k_2.b(target as com.applovin.impl.sdk.k_2)

            14 -> AFLogger.c(target as Array<AFg1cSDK>)

            15 -> {
                val userData = target as String
                // This uses the same CrashShield guard as code 4, keyed on
                // com.facebook.appevents.v. The target string is stored under one fixed preference
                // key.
                if (!CrashShield.crashingClasses.contains(com.facebook.appevents.v::class.java)) {
                    try {
                        // a.b() runs only while d reads false, and it always runs before c is
                        // read.
                        if (!com.facebook.appevents.v.d.get()) {
                            com.facebook.appevents.v.a.b()
                        }
                        val preferences = com.facebook.appevents.v.c
                        // When c is null, the code throws before anything is written, and the
                        // catch below passes that exception to CrashShield.
                        if (preferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences")
                            throw NullPointerException()
                        }
                        // apply() writes the preference in the background, unlike the blocking
                        // commit() used by code 17.
                        preferences.edit()
                            .putString("com.facebook.appevents.UserDataStore.internalUserData", userData)
                            .apply()
                    } catch (e: Throwable) {
                        CrashShield.handleThrowable(com.facebook.appevents.v::class.java, e)
                    }
                }
            }

            16 -> {
                // The side sheet's settling step (SideSheetBehavior.StateSettlingTracker, private):
                // its runnable clears the posted flag, then keeps settling toward the target state
                // while the drag helper still moves, or sets that state once settling ended.
                val tracker = target
                (tracker.javaClass.getDeclaredField("continueSettlingRunnable")
                    .apply { isAccessible = true }.get(tracker) as Runnable).run()
            }

            17 -> {
                val queue = target as A_2
                // The join happens while the lock on d is held, so other code that locks d cannot
                // change it during the iteration.
                synchronized(queue.d) {
                    val editor = queue.a.edit()
                    val key = queue.b
                    // Each element is followed by c, so the stored string ends with a separator.
                    // For example, d = [p, q] with c = "," gives "p,q,".
                    val builder = StringBuilder()
                    for (s in queue.d) {
                        builder.append(s)
                        builder.append(queue.c)
                    }
                    // commit() writes synchronously before the lock on d is released.
                    editor.putString(key, builder.toString()).commit()
                }
            }

            18 -> {
                val activity = target as InnerActivity
                activity.I.setImageBitmap(activity.s0)
            }

            19 -> BaseHttpRequest.a(target as BaseHttpRequest)

            20 -> BaseAdLoader.a(target as BaseAdLoader)

            21 -> MRAIDPresenter.a(target as MRAIDPresenter)

            22 -> ThreadUtil.a(target as () -> Unit)

            23 -> {
                val panel = target as FrameLayout
                // Only a visible panel is collapsed. A panel 240 px tall animates its height value
                // from 240 to 0 over 300 ms, easing in and out. The update listener is called on
                // every frame and the other listener gets the start and end events.
                if (panel.visibility == View.VISIBLE) {
                    val animator = ValueAnimator.ofInt(panel.height, 0)
                    animator.duration = 300L
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.addUpdateListener(HeightUpdateListener(panel))
                    animator.addListener(HideOnEndListener(panel))
                    animator.start()
                }
            }

            24 -> {
                val activity = target as TrainBloggerActivity
                val view = (activity.getBinding() as TrainActivityBloggerBinding).spacer
                val layoutParams = view.layoutParams as ViewGroup.LayoutParams
                val header = (activity.getBinding() as TrainActivityBloggerBinding).header
                val height = header.height
                // The as? cast leaves params null when the header has no margin parameters, and
                // the margin then counts as 0. For example, a header 56 px tall with a 24 px top
                // margin gives a spacer 80 px tall.
                val params = header.layoutParams as? ViewGroup.MarginLayoutParams
                // The spacer covers the header together with its top margin
                layoutParams.height = height + (params?.topMargin ?: 0)
                // Setting layoutParams again makes the spacer request a new layout, so the new
                // height takes effect.
                view.layoutParams = layoutParams
            }

            25 -> {
                val dorraRix = target as S_2
                val iterator = dorraRix.b.b.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as x).a()
                }
                dorraRix.k = false
            }

            26 -> h2_2.a(target as h2_2)

            else -> (target as m1_2).e()
        }
    }
}
