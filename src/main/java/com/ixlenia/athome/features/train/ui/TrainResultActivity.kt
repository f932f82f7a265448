/*
 * Shows the result page after a training day. It plays a sound and fills the text fields from
 * TrainState.dayModel, then moves each action's current progress into its completed totals,
 * recomputes every day's status in planModel and launches updateDB. It also uploads a
 * "training"/"finish" JSON event and ad tracking events, including revenue thresholds when the
 * finish_first_action extra is set. finish() does nothing until canFinish is true; it then posts
 * four events on the flow bus and may repost FinishEvent a second later. mainHandler carries
 * banner refreshes, which onDestroy cancels along with releasing the timer and the media player.
 */
package com.ixlenia.athome.features.train.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import ads.AdContext
import events.FinishEvent
import ads.mediation.MultiNetworkBannerLoader
import support.Clock as ServerClock
import com.common.android.flowbus.bus.FlowBusMode as BusChannel
import com.google.gson.JsonObject
import com.ixlenia.athome.base.templatemodel.RateDialogState
import com.ixlenia.athome.butt.home.HomeTabSwitcher
import com.ixlenia.athome.base.tooler.PreferenceStore
import com.ixlenia.athome.features.train.R
import com.ixlenia.athome.features.train.controller.SoundPlayer
import com.ixlenia.athome.features.train.controller.TrainState
import com.ixlenia.athome.features.train.databinding.TrainActivityFollowResultBinding
import com.ixlenia.athome.myads.event.AdRevenueReporter
import com.ixlenia.athome.myads.mgr.AdCallback
import com.ixlenia.athome.myads.mgr.AdViewLifecycleCleaner
import com.ixlenia.athome.myads.mgr.AdViewRegistry
import eventbus.EventBusCore as EventBusStore
import eventbus.EventBusProvider as FlowBusCore
import kotlinx.coroutines.launch
import progress.DayProgressStore
import quiz.AppRetentionTracker
import resource.ResourceHelper
import app.util.TimeUtils
import tracking.EventTracker
import trainevent.FinishPageEvent
import events.LatestEventReceiver
import trainevent.ResultFlagsEvent
import reporting.EventUploader
import utils.NumberUtils
import utils.ViewEffects

class TrainResultActivity : RecipeBaseActivity<TrainActivityFollowResultBinding>() {
    /**
     * This is snapshotted from TrainState when the activity object is constructed. It drives the
     * title, FinishEvent and worktype_id, while the day-progress check below reads
     * TrainState.isFromQuiz directly.
     */
    private val isFromQuiz = TrainState.isFromQuiz
    private var timer: MultiNetworkBannerLoader? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val soundManager by lazy { SoundPlayer() }
    var canFinish = false

    /** Set by the diet card's click (TrainResultFinishClickListener) as the page finishes: the home page opens on its Diet tab. */
    @JvmField
    var openDietOnFinish = false
    /**
     * hasSkipped and hasRestarted are copied into ResultFlagsEvent. If either is true,
     * FinishEvent.shouldShowAd becomes false.
     */
    private var hasSkipped = false
    var hasRestarted = false
    private var fromContinue = false
    private var shownSplashAd = false
    private var finishFirstAction = false

    /**
     * This is registered in AdViewRegistry.viewCache under "TrainResultActivity". Each perform()
     * schedules another banner load 300 ms later.
     */
    private val adCloseListener: AdCallback = object : AdCallback {
        override fun perform() {
            mainHandler.postDelayed({ }, 300)
            scheduleRefresh()
        }
    }

    private fun scheduleRefresh() {
        // Posting on mainHandler lets onDestroy cancel a pending load, so no load runs against a
        // timer that has already been destroyed.
        mainHandler.postDelayed({
            // Refreshes the banner: a new load.
            timer?.load(HashMap<String, Any?>())
        }, 300)
    }
    override fun finish() {
        // Until the day is saved (updateDB) or the entry fragment's callback sets canFinish,
        // finish() does nothing, so this activity cannot close itself earlier.
        if (canFinish) {
            super.finish()
            if (openDietOnFinish) HomeTabSwitcher.switchTab(1)
            EventTracker.logEvent("workoutlist_finished_resultpage_quit", null)
            // All four events go out on this one channel, keyed by their class name. isLatest
            // chooses postLatest or post, and isSticky is passed through. If getBus() is null or
            // not an EventBusStore, the safe cast yields null and that post is skipped without
            // error.
            val channel = BusChannel.Common

            val latestEvent = LatestEventReceiver()
            (FlowBusCore.getBus() as EventBusStore?)?.let { bus ->
                if (channel.isLatest) {
                    bus.postLatest(channel.isSticky, LatestEventReceiver::class.java.name, latestEvent)
                } else {
                    bus.post(channel.isSticky, LatestEventReceiver::class.java.name, latestEvent)
                }
            }

            val flagsEvent = ResultFlagsEvent().apply {
                this.hasSkipped = this@TrainResultActivity.hasSkipped
                this.hasRestarted = this@TrainResultActivity.hasRestarted
            }
            (FlowBusCore.getBus() as EventBusStore?)?.let { bus ->
                if (channel.isLatest) {
                    bus.postLatest(channel.isSticky, ResultFlagsEvent::class.java.name, flagsEvent)
                } else {
                    bus.post(channel.isSticky, ResultFlagsEvent::class.java.name, flagsEvent)
                }
            }

            val finishEvent = FinishEvent().apply {
                isFromQuiz = this@TrainResultActivity.isFromQuiz
                // For example, hasSkipped false and hasRestarted true give shouldShowAd false, so
                // the refreshEntry call and the delayed repost below are skipped.
                shouldShowAd = !hasSkipped && !hasRestarted
            }
            (FlowBusCore.getBus() as EventBusStore?)?.let { bus ->
                if (channel.isLatest) {
                    bus.postLatest(channel.isSticky, FinishEvent::class.java.name, finishEvent)
                } else {
                    bus.post(channel.isSticky, FinishEvent::class.java.name, finishEvent)
                }
            }

            val pageEvent = FinishPageEvent()
            (FlowBusCore.getBus() as EventBusStore?)?.let { bus ->
                if (channel.isLatest) {
                    bus.postLatest(channel.isSticky, FinishPageEvent::class.java.name, pageEvent)
                } else {
                    bus.post(channel.isSticky, FinishPageEvent::class.java.name, pageEvent)
                }
            }

            if (!finishEvent.isFromQuiz && finishEvent.shouldShowAd) {
                AppRetentionTracker.getInstance().refreshEntry(0, false)
                // Post the same finish event again after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    val delayedChannel = BusChannel.Common
                    (FlowBusCore.getBus() as EventBusStore?)?.let { bus ->
                        if (delayedChannel.isLatest) {
                            bus.postLatest(delayedChannel.isSticky, FinishEvent::class.java.name, finishEvent)
                        } else {
                            bus.post(delayedChannel.isSticky, FinishEvent::class.java.name, finishEvent)
                        }
                    }
                }, 1000)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.destroy()
        soundManager.mediaPlayer?.release()
        soundManager.mediaPlayer = null
        // Clearing every pending runnable on mainHandler stops scheduled banner loads from running
        // after destroy.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun setupViews() {
        // These extras use the key "from_continue" and the others shown here; each is false when
        // absent.
        fromContinue = intent.getBooleanExtra("from_continue", false)
        shownSplashAd = intent.getBooleanExtra("shown_splash_ad", false)
        finishFirstAction = intent.getBooleanExtra("finish_first_action", false)
        soundManager.playAsset("welldone.mp3", 0.3f)
        ViewEffects.applyTo(binding.w)
        RateDialogState.markRateDialogTriggered()

        binding.apply {
            z.paint.isFakeBoldText = true
            B.paint.isFakeBoldText = true
            C.paint.isFakeBoldText = true
            A.paint.isFakeBoldText = true
            D.paint.isFakeBoldText = true
            F.paint.isFakeBoldText = true
            lifecycleScope.launch {
                followResultText(this@apply)
            }

            F.paint.isFakeBoldText = true
            // On the quiz path the day number is shown 1-based, so dayIndex 0 is formatted as "1".
            z.text =
                if (isFromQuiz) getString(
                    R.string.workouts_congrats_title,
                    (TrainState.dayModel.dayIndex + 1).toString()
                ) else ResourceHelper.getString(R.string.workouts_congrats_title_homepage, null)
            B.text = TrainState.dayModel.actions.size.toString()

            // These totals must be computed before the loop further down sets weight and
            // repetitionTimes to zero. Moved after it, the page would show 0.
            var totalWeight = 0.0
            TrainState.dayModel.actions.forEach { action ->
                totalWeight += action.weight
            }
            C.text = NumberUtils.round(totalWeight).toString()

            val totalDuration = TrainState.dayModel.actions.sumOf { action -> action.repetitionTimes }
            // repetitionTimes is summed as milliseconds and rounded to the nearest second. For
            // example, 2499 ms gives (2499+500)/1000 = 2, and 2500 ms gives 3.
            A.text = TimeUtils.formatTime(((totalDuration + 500) / 1000).toInt())
            if (!AdContext.isPremium()) {
                // For non-premium users this click only calls finish(), which does nothing until
                // canFinish is set. For premium users x is hidden instead.
                x.setOnClickListener {
                    finish()
                }
            } else {
                x.visibility = View.GONE
            }
        }

        supportFragmentManager.beginTransaction()
            .add(
                R.id.entryContainer,
                AppRetentionTracker.getInstance().getQuizTrainResultEntryFragment {
                    // This callback is the path in this class that sets canFinish before calling
                    // finish(), which lets the page actually close.
                    canFinish = true
                    finish()
                },
                "getQuizTrainResultEntryFragment"
            )
            .commit()

        // For each action, current progress is added to the WithoutProgress totals, the completed
        // values are replaced by it, and it is then zeroed. For example, weight 12.5 and
        // repetitionTimes 30000 give completedWeight 12.5 and completedTime 30000, then both
        // current values become 0. A second pass over the same actions would find zeros and set
        // both completed values to 0.
        TrainState.dayModel.actions.onEach { exercise ->
            exercise.planWithoutProgress = exercise.planWithoutProgress + exercise.weight
            exercise.completedTimeWithoutProgress =
                exercise.completedTimeWithoutProgress + exercise.repetitionTimes
            exercise.completedTime = 0L
            exercise.completedWeight = 0.0
            exercise.completedTime = exercise.completedTime + exercise.repetitionTimes
            exercise.completedWeight = exercise.completedWeight + exercise.weight
            // 清空当前进度
            exercise.repetitionTimes = 0L
            exercise.weight = 0.0
        }

        // 更新 finishTime
        TrainState.dayModel.finishTimes.add(System.currentTimeMillis())
        // Every day's status is overwritten, using completedTime rounded to whole seconds. For
        // example, 400 ms gives (400+500)/1000 = 0 and status 3, while 600 ms gives 1 and status
        // 2.
        TrainState.planModel.days.onEach { trainDayModel ->
            if ((trainDayModel.actions.sumOf { it.completedTime } + 500).div(1000).toInt() == 0) {
                trainDayModel.status = 3 // 未完成
            } else {
                trainDayModel.status = 2 // 已有完成记录
            }
        }
        // Only the first day left at status 3 is promoted to 1; any later status-3 days keep 3.
        TrainState.planModel.days.firstOrNull { trainDayModel ->
            trainDayModel.status == 3
        }?.status = 1 // 第一个未完成的天数

        lifecycleScope.launch {
            // This is launched after the in-memory model changes above, so it runs on the updated
            // day and plan state.
            updateDB()
        }

        // This also starts one banner load 300 ms after setup, separate from the loads triggered
        // by ad closes.
        scheduleRefresh()

        // AD
        // Register AD close listener
        AdViewRegistry.viewCache["TrainResultActivity"] = adCloseListener

        // Attach AD view cleaner to the lifecycle
        val adViewCleaner = AdViewLifecycleCleaner("TrainResultActivity")
        lifecycle.addObserver(adViewCleaner)

        if (TrainState.isFromQuiz) {
            // A missing entry for this day and plan key counts as false. When the entry is true,
            // it is cleared and the event is logged with the 1-based day number.
            val currentDayIndex = DayProgressStore.key(
                TrainState.dayModel.dayIndex,
                TrainState.planModel.planId
            )
            if (DayProgressStore.states[currentDayIndex] ?: false) {
                DayProgressStore.setState(TrainState.dayModel.dayIndex, TrainState.planModel.planId, false)
                EventTracker.logEvent("home_multiday_finish", (TrainState.dayModel.dayIndex + 1).toString())
            }
        }

        if (fromContinue) {
            EventTracker.logEvent("workoutlist_finished_resultpage", "continue")
            EventTracker.logEvent("workoutlist_resultpage_begin", "continue")
        } else {
            EventTracker.logEvent("workoutlist_finished_resultpage", "regular")
            EventTracker.logEvent("workoutlist_resultpage_begin", "regular")
        }

        var coachIndex = 0L
        TrainState.dayModel.actions.forEach { actionModel ->
            // 只要有一个动作的 coachId 不一致，就返回 8888L
            val actionCoachId = actionModel.coaches.first().coachId
            // For example, coach ids [5, 5, 7] give 5, then 5, then 8888. A coach id of 0 leaves
            // the value unset, so the next action's id is taken.
            if (coachIndex == 0L) { // 没有默认值
                coachIndex = actionCoachId
            } else if (coachIndex != actionCoachId) {
                coachIndex = 8888L
            }
        }
        // This happens when there are no actions or every coach id is 0.
        if (coachIndex == 0L) {
            coachIndex = 9999
        }
        // The plan's coach id, when present, wins over the value derived from the actions.
        val coachId = (TrainState.planModel.coach?.id ?: coachIndex).toString()
        val planId = TrainState.planModel.planId
        val json = JsonObject()
        json.addProperty("event", "training")
        json.addProperty("coach_id", coachId)
        json.addProperty("action", "finish")
        json.addProperty("workout_id", planId)
        json.addProperty("action_id", "")
        json.addProperty("worktype_id", if (isFromQuiz) 0 else 1)
        json.addProperty("timestamp", ServerClock.now())
        EventUploader.instance.upload(null, json, 0L, false)

        val ad = AdContext()
        ad.trackEvent("custom_24h_finish_exercise", false)
        if (shownSplashAd) {
            ad.trackEvent("finish_exercise_showads_24h", false)
        }
        if (finishFirstAction) {
            val impressionRevenue =
                PreferenceStore.getPreferences().getString("0rp_ot", "0.0")!!.toDouble()
            AdRevenueReporter.totalRevenue.set(impressionRevenue)
            val revenue = AdRevenueReporter.totalRevenue.get()

            // The thresholds are checked independently. For example, a revenue of 0.17 fires the
            // 0100 and 0150 events but not 0200.
            if (revenue >= 0.1) {
                ad.trackEvent(
                    "finish_exercise_0100_24revenue",
                    true,
                    null
                )
            }

            if (revenue >= 0.15) {
                ad.trackEvent(
                    "finish_exercise_0150_24revenue",
                    true,
                    null
                )
            }

            if (revenue >= 0.2) {
                ad.trackEvent(
                    "finish_exercise_0200_24revenue",
                    true,
                    null
                )
            }
        }
    }
}
