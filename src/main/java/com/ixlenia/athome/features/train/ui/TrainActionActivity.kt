/*
 * Runs a guided workout screen that steps through the actions of TrainState.dayModel in three
 * layouts: a ready countdown, a going phase with video and countdown, and a rest phase between
 * actions. Each layout has its own CountdownController. The static helpers in the companion hold
 * or restart the controller of whichever layout is visible, together with the player. Progress
 * lives in TrainState.counter plus the activity's elapsed time and calories, and is saved,
 * restored or wiped through RecentActionStore and TrainLocalDBApi depending on intent extras.
 * nextAction either opens the rest layout for the next action or, after the last one, finishes
 * into TrainResultActivity, while spoken cues pass through a small queue in speak.
 */
package com.ixlenia.athome.features.train.ui

import ads.AdContainerTask
import analytics.Analytics
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import eventbus.EventBusCore
import eventbus.EventBusProvider
import support.Clock
import com.ixlenia.athome.features.train.controller.CountdownController
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.common.android.flowbus.bus.FlowBusMode
import com.google.gson.JsonObject
import com.ixlenia.athome.base.common.OneTimeTasks as PreferenceStore
import com.ixlenia.athome.features.train.R
import com.ixlenia.athome.features.train.controller.RecentActionStore
import com.ixlenia.athome.features.train.controller.TrainState
import com.ixlenia.athome.features.train.databinding.TrainActivityFollowNewBinding
import com.ixlenia.athome.features.train.dialog.TrainZoomBottomDialog
import com.ixlenia.athome.features.train.model.TrainActionModel
import com.ixlenia.athome.features.train.model.TrainDayRecentActionModel
import com.ixlenia.athome.features.train.repository.TrainLocalDBApi
import com.ixlenia.athome.features.train.viewmodel.TrainViewModel
import com.ixlenia.athome.framework.ext.ForegroundObserver
import com.ixlenia.athome.myads.mgr.AdManager
import dialogs.FlowBusRegistry
import events.TrainProgressSavedEvent
import events.TrainQuitEvent
import events.TrainStateChangedEvent
import app.util.TimeUtils
import app.util.ViewAnimUtils
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import language.LanguageHelper as ScreenLanguage
import language.LanguageHelper as LanguageManager
import progress.DayProgressStore
import strings.ResString
import app.tts.TtsManager
import tracking.EventTracker
import reporting.EventUploader
import app.ui.decor.AppDispatchers
import app.ui.decor.DeviceUtil
import app.ui.decor.WindowUtils
import views.ViewTask
import widgets.ViewPairTask

class TrainActionActivity : TrainBaseActivity<TrainActivityFollowNewBinding>() {
    companion object {
        /** Read by the decompiled callbacks as a leftover of their companion access; no meaning. */
        const val DEFAULT_INT = 0

        /**
         * Chooses the task to post on the ad container. AdContainerTask is used only when the rest
         * layout is showing and AdManager reports ready for the given id; otherwise ViewTask is
         * used. Posting runs the task later on the container's UI message queue, not inline.
         */
        @JvmStatic
        fun updateBottomMargin(activity: TrainActionActivity) {
            val isRest = activity.binding.layoutRest.root.isVisible
            val container = activity.binding.adContainer
            if (isRest && AdManager.isReady(1219)) {
                container.post(AdContainerTask(19, container, activity))
            } else {
                container.post(ViewTask(container, 23))
            }
        }

        /**
         * Each phase layout that is visible is handled on its own. Its controller is marked held,
         * its timer is cancelled and wasPaused is set. The player is then stopped with manualPause
         * set. This runs before the zoom dialog or the quit page opens, so no countdown keeps
         * running behind them.
         */
        @JvmStatic
        fun pauseAll(activity: TrainActionActivity) {

            val isFirst = activity.binding.layoutReady.root.isVisible
            val isMid = activity.binding.layoutGoing.root.isVisible
            val isRest = activity.binding.layoutRest.root.isVisible

            if (isFirst) {
                val m = activity.getFirstController()
                m.isHeld = true
                m.timer?.cancel()
                m.wasPaused = true
            }
            if (isMid) {
                val m = activity.getGoingController()
                m.isHeld = true
                m.timer?.cancel()
                m.wasPaused = true
            }
            if (isRest) {
                val m = activity.getRestController()
                m.isHeld = true
                m.timer?.cancel()
                m.wasPaused = true
            }

            activity.binding.playerView.apply {
                manualPause = true
                player?.playWhenReady = false
            }
        }

        /**
         * Undoes pauseAll by restarting each visible layout's timer from the remainingMillis it
         * kept. The going layout counts only as visible while its guide text is hidden, and the
         * same check gates restarting the player. An open guide therefore keeps both the going
         * countdown and the video paused.
         */
        @JvmStatic
        fun resumePlayback(activity: TrainActionActivity) {

            val isFirst = activity.binding.layoutReady.root.isVisible
            val isMid = activity.binding.layoutGoing.root.isVisible && !activity.binding.layoutGoing.tvGuide.isVisible
            val isRest = activity.binding.layoutRest.root.isVisible

            if (isFirst) {
                val m = activity.getFirstController()
                m.isHeld = false
                m.startTimer(m.remainingMillis)
            }
            if (isMid) {
                val m = activity.getGoingController()
                m.isHeld = false
                m.startTimer(m.remainingMillis)
            }
            if (isRest) {
                val m = activity.getRestController()
                m.isHeld = false
                m.startTimer(m.remainingMillis)
            }

            if (!activity.binding.layoutGoing.tvGuide.isVisible) {
                activity.binding.playerView.apply {
                    manualPause = false
                    player?.playWhenReady = true
                }
            }
        }

        /**
         * Passes the inverse of the guide's visibility to switchLayout, so a closed guide opens
         * and an open one closes.
         */
        @JvmStatic
        fun toggleGoingLayout(activity: TrainActionActivity) {

            val isVisible = activity.binding.layoutGoing.tvGuide.isVisible
            activity.switchLayout(!isVisible)
        }

        /**
         * Indexes the day's actions by TrainState.counter. Counter must lie in 0..size-1, or the
         * list access throws IndexOutOfBoundsException.
         */
        @JvmStatic
        fun currentAction(): TrainActionModel =
            TrainState.dayModel.actions[TrainState.counter]

        /**
         * Returns the duration as a Float. updateProgressUi converts it back to Int for the time
         * label.
         */
        @JvmStatic
        fun currentActionValue(): Float = currentAction().duration.toFloat()

        /**
         * Without the useRecord extra, only the per-session record fields of every action are
         * zeroed. With the dropRecord extra, the first call on this activity also clears totals,
         * sets lastActionIndex to -1, saves the day and deletes the day's recent action. In every
         * other case the function returns before the delete.
         */
        @JvmStatic
        suspend fun resetRecordData(activity: TrainActionActivity) {
            val useRecord = activity.intent.getBooleanExtra("useRecord", false)

            if (!useRecord) {
                TrainState.dayModel.actions.forEach { action ->
                    action.recordDuration = 0L
                    action.recordCalories = 0.0
                }
            }

            val dropRecord = activity.intent.getBooleanExtra("dropRecord", false)
            // compareAndSet flips the guard from false to true only once, so a repeated call on
            // the same instance skips the wipe and the delete.
            if (dropRecord && activity.dropRecordGuard.compareAndSet(false, true)) {
                val day = TrainState.dayModel
                day.lastActionIndex = -1
                day.actions.forEach { action ->
                    action.totalDuration = 0L
                    action.totalCalories = 0.0
                    action.recordDuration = 0L
                    action.recordCalories = 0.0
                }
                TrainLocalDBApi.savePlans(listOf(TrainState.dayModel))
            } else {
                return
            }

            RecentActionStore.deleteRecentAction(TrainState.dayModel.dayId)
        }

        /**
         * With showInterstitial set, realQuit runs in a new lifecycleScope coroutine and this
         * function returns without waiting for it. Otherwise the action runs to completion in the
         * caller's coroutine before finish(), so its saves and events happen while the activity is
         * still alive.
         */
        @JvmStatic
        suspend fun finishWithCallback(
            activity: TrainActionActivity,
            showInterstitial: Boolean,
            action: (suspend () -> Unit)?
        ) {
            if (showInterstitial) {
                activity.lifecycleScope.launch { activity.realQuit(action) }
            } else {
                action?.invoke()
                activity.finish()
            }
        }

        /**
         * Does nothing unless useRecord was passed. The stored duration is in whole seconds by
         * integer division, so 65,400 ms becomes 65. saveDayModel then writes status and
         * lastActionIndex, and TrainProgressSavedEvent is posted only if the provider returns a
         * bus.
         */
        @JvmStatic
        suspend fun saveRecentRecord(activity: TrainActionActivity) {
            val useRecord = activity.intent.getBooleanExtra("useRecord", false)
            if (!useRecord) return

            val recent = TrainDayRecentActionModel().apply {
                dayId = TrainState.dayModel.dayId
                actionIndex = TrainState.counter
                duration = (activity.elapsedMillis / 1000L).toInt()
                calories = activity.calories
                timestamp = System.currentTimeMillis()
                enabled = TrainState.enabled
                completed = false
                valid = true
            }
            RecentActionStore.insertOrUpdateRecentAction(recent)
            activity.saveDayModel()

            val event = TrainProgressSavedEvent()
            val channel = FlowBusMode.Common
            val bus = EventBusProvider.get() as EventBusCore?
            if (bus != null) {
                // The channel's isLatest flag picks postLatest or post, isSticky is passed
                // through, and the event is keyed by its class name.
                if (channel.isLatest) {
                    bus.postLatest(channel.isSticky, TrainProgressSavedEvent::class.java.name, event)
                } else {
                    bus.post(channel.isSticky, TrainProgressSavedEvent::class.java.name, event)
                }
            }
        }

        /**
         * Restores progress only when useRecord is set and dropRecord is not; a missing stored row
         * changes nothing. Each path ends by logging a "start" event through trackEvent(0).
         */
        @JvmStatic
        suspend fun loadRecentRecord(activity: TrainActionActivity) {
            val useRecord = activity.intent.getBooleanExtra("useRecord", false)
            val dropRecord = activity.intent.getBooleanExtra("dropRecord", false)

            if (!useRecord || dropRecord) {
                trackEvent(0)
                return
            }

            val actionModel = RecentActionStore.getActionWithId(TrainState.dayModel.dayId)

            actionModel?.let { model ->
                activity.elapsedMillis = model.duration.toLong() * 1000
                activity.calories = model.calories

                // Move forward to the recorded action, one step per pass
                repeat(100) {
                    if (model.actionIndex != TrainState.counter &&
                        TrainState.counter < TrainState.dayModel.actions.size - 1
                    ) {
                        TrainState.counter++
                    }
                }

                // The stored value is in seconds, matching what saveRecentRecord wrote. The
                // calories label uses DeviceUtil.round, as addCalories does.
                activity.binding.tvTotalTime.text =
                    TimeUtils.formatTime(model.duration)
                activity.binding.tvCalories.text =
                    DeviceUtil.round(activity.calories).toString()
            }
            trackEvent(0)
        }

        /**
         * Pauses everything first. The playback toggle passed as listener is what runs when the
         * dialog is dismissed. If a fragment with the dialog's tag is already present, the
         * function returns without adding a second one.
         */
        @JvmStatic
        fun showRequestVideoDialog(activity: TrainActionActivity) {
            pauseAll(activity)
            val fm = activity.supportFragmentManager
            val counter = TrainState.counter

            val listener = TrainActionPlaybackToggle(activity, 0)

            val tag = TrainZoomBottomDialog::class.java.simpleName
            fm.findFragmentByTag(tag)?.let { return }

            // The dismiss callback is a static field on the dialog class, so each call replaces
            // the one set before.
            TrainZoomBottomDialog.onDismissCallback = { listener.invoke() }
            val dialog = TrainZoomBottomDialog()
            dialog.arguments = Bundle().apply {
                putInt("actionIndex", counter)
                putBoolean("isRequestVideo", true)
            }
            FlowBusRegistry.addFragmentSafely(dialog, fm)
        }

        /**
         * Pauses, then opens the quit page with the number of actions not yet reached. For
         * example, 8 actions with counter 2 gives 6. The result comes back in
         * saveUserActivityLauncher.
         */
        @JvmStatic
        fun openSaveUserActivity(activity: TrainActionActivity) {
            pauseAll(activity)

            val actionSize = TrainState.dayModel.actions.size - TrainState.counter
            val fromContinue = activity.isFromContinue()

            val intent = Intent(activity, TrainCenterSaveUserActivity::class.java).apply {
                putExtra("actionSize", actionSize)
                putExtra("fromContinue", fromContinue)
            }
            activity.saveUserActivityLauncher.launch(intent)
        }

        /**
         * A state of 1 logs "quit" and any other value logs "start". The payload is a JSON object
         * handed to EventUploader.
         */
        @JvmStatic
        fun trackEvent(state: Int) {
            val action = if (state == 1) "quit" else "start"
            val actions = TrainState.dayModel.actions

            // 8888 when the actions differ, 9999 when none is set
            var commonBodyId = 0L
            // Compares the first video's coachId of each action. For example, ids [5, 5] give 5,
            // [5, 7] give 8888, and once at 8888 it stays there. An empty list leaves 0, which
            // becomes 9999 below.
            for (act in actions) {
                val bodyId = act.videos.first().coachId
                if (commonBodyId == 0L) commonBodyId = bodyId
                else if (commonBodyId != bodyId) commonBodyId = 8888L
            }
            if (commonBodyId == 0L) commonBodyId = 9999L

            // The plan's coach id wins when present; the derived value is used only when it is
            // null.
            val coachId = (TrainState.planModel.coach?.id ?: commonBodyId).toString()
            val workoutId = TrainState.planModel.planId
            val actionId = currentAction().actionId
            // worktype is 0 when TrainState.enabled is true, 1 otherwise.
            val worktype = if (TrainState.enabled) 0 else 1

            val json = JsonObject().apply {
                addProperty("event", "training")
                addProperty("coach_id", coachId)
                addProperty("action", action)
                addProperty("workout_id", workoutId)
                addProperty("action_id", actionId)
                addProperty("worktype_id", worktype)
                addProperty("timestamp", Clock.now())
            }
            EventUploader.upload(null, json, 0L, false)
        }
    }

    /**
     * Total counted time of this session in milliseconds. It grows in 1000 ms steps through
     * addElapsedSecond and is restored as stored seconds times 1000.
     */
    var elapsedMillis = 0L
    /**
     * Set by initView only on the entry that first finds the isFirstInAction preference unset;
     * nextAction reads it to log the first-workout finish.
     */
    var isFirstAction = false
    var calories = 0.0

    /**
     * Both flags are forwarded to TrainResultActivity. finishFirstAction becomes true once
     * nextAction moves past any action.
     */
    var shownSplashAd = false
    var finishFirstAction = false
    /**
     * Counts completed actions for reportFinishedCount; it is raised in both branches of
     * nextAction.
     */
    var finishedActionCount = 0

    // Own JVM name for the delegate's getter: getViewModel() below is the public accessor.
    @get:JvmName("viewModelDelegate")
    private val viewModel by viewModels<TrainViewModel>()

    /**
     * Only result code 100 from the quit page is acted on. The activity then finishes without the
     * interstitial, after saving the recent record, posting TrainQuitEvent and a
     * TrainStateChangedEvent with state 1, logging "quit" and clearing the day record. All of this
     * sits inside the action, so it completes before finish().
     */
    val saveUserActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 100) {
            lifecycleScope.launch {
                finishWithCallback(this@TrainActionActivity, false) {
                    saveRecentRecord(this@TrainActionActivity)

                    val quitEvent = TrainQuitEvent()
                    val channel = FlowBusMode.Common
                    val bus = EventBusProvider.get() as EventBusCore?
                    if (bus != null) {
                        if (channel.isLatest) {
                            bus.postLatest(channel.isSticky, TrainQuitEvent::class.java.name, quitEvent)
                        } else {
                            bus.post(channel.isSticky, TrainQuitEvent::class.java.name, quitEvent)
                        }
                    }
                    val stateEvent = TrainStateChangedEvent()
                    stateEvent.state = 1
                    val bus1 = EventBusProvider.get() as EventBusCore?
                    if (bus1 != null) {
                        if (channel.isLatest) {
                            bus1.postLatest(channel.isSticky, TrainStateChangedEvent::class.java.name, stateEvent)
                        } else {
                            bus1.post(channel.isSticky, TrainStateChangedEvent::class.java.name, stateEvent)
                        }
                    }

                    trackEvent(1)
                    DayProgressStore.setRecord(
                        TrainState.dayModel.dayIndex,
                        TrainState.planModel.planId,
                        false
                    )
                }
            }
        }
    }

    /**
     * Each controller is built on first access by its factory; the getters below cast it to
     * CountdownController.
     */
    private val firstController by lazy(TrainActionControllerFactory(this, 0))
    private val goingController by lazy(TrainActionControllerFactory(this, 1))
    private val restController by lazy(TrainActionControllerProvider(this, 1))

    fun isFromContinue() =
        intent.getBooleanExtra("fromContinueClick", false)

    fun getRestController() = restController as CountdownController

    fun getGoingController() = goingController as CountdownController

    fun getFirstController() = firstController as CountdownController

    /**
     * Rest length in seconds, reset to 30 whenever nextAction opens the rest layout, matching the
     * 30 written to tvRestTime.
     */
    @JvmField
    var restSeconds = 30f
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val onRestFinished = TrainActionCallback(this, 2)

    @JvmField
    val onGoingFinished = TrainActionMultiFunction(this, 3)

    /**
     * Plays the rest sound and then takes one of two branches. If an action remains, counter
     * advances and the rest layout opens. On the last action, the screen finishes into the result
     * page. For example, with 5 actions, counter 3 moves to 4 and shows rest; the next call sees 4
     * == size-1 and finishes.
     */
    fun nextAction() {
        getViewModel().audioPlayer().playAsset("takerest.mp3", 0.4f)
        if (TrainState.counter < TrainState.dayModel.actions.size - 1) {
            if (TrainState.counter < TrainState.dayModel.actions.size - 1) {
                TrainState.counter++
            }
            finishFirstAction = true
            finishedActionCount++
            val playerView = binding.playerView
            // Undoes the 1.15 scale that switchToGoingLayout applies during the going phase.
            playerView.scaleX = 1.0f
            playerView.scaleY = 1.0f
            restSeconds = 30f
            // The analytics value tells an entry through continue apart from a regular one.
            if (isFromContinue()) {
                Analytics.logEvent("workoutlist_restpage_in", "continue")
                Analytics.logEvent("workoutlist_restpage_begin", "continue")
            } else {
                Analytics.logEvent("workoutlist_restpage_in", "regular")
                Analytics.logEvent("workoutlist_restpage_begin", "regular")
            }
            // Both controllers are reset, so the rest countdown starts from full and the next
            // going phase does not carry over the old remaining time.
            getGoingController().reset()
            getRestController().reset()
            binding.layoutRest.tvRestTime.text = TimeUtils.formatTime(30)
            val binding = binding
            binding.layoutRest.root.visibility = View.VISIBLE
            binding.layoutGoing.root.visibility = View.GONE
            binding.layoutReady.root.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            val timeView = binding.tvActionTime
            val params = timeView.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = DeviceUtil.dp2px(10)
            timeView.layoutParams = params
            val height = resources.getDimensionPixelSize(2131166348)
            ViewAnimUtils.animateHeight(binding.flControl, height, TrainActionCallback(this, 1))
            updateBottomMargin(this)
            reportFinishedCount(false)
            updateProgressUi()
        } else {
            // With no counted second, the finish branch returns without leaving the screen.
            if (elapsedMillis == 0L) {
                return
            }
            getGoingController().cancelTimer()
            finishedActionCount++
            reportFinishedCount(true)
            // Passing true routes through realQuit before the result activity starts.
            lifecycleScope.launch {
                finishWithCallback(this@TrainActionActivity, true) {
                    if (isFirstAction) {
                        Analytics.logEvent(
                            "workoutlist_firstworkout_finish",
                            TrainState.planModel.planId.toString()
                        )
                    }
                    val fromContinue = isFromContinue()
                    val intent = Intent(this@TrainActionActivity, TrainResultActivity::class.java)
                    intent.putExtra("from_continue", fromContinue)
                    intent.putExtra("shown_splash_ad", shownSplashAd)
                    intent.putExtra("finish_first_action", finishFirstAction)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Reports at 1, 3 and 5 completed actions, plus an "all" event when allFinished is set. For
     * example, count 5 with allFinished sends "5" and "all", while count 2 with allFinished sends
     * only "all".
     */
    fun reportFinishedCount(allFinished: Boolean) {
        val count = finishedActionCount
        if (count == 1 || count == 3 || count == 5) {
            EventTracker().track(
                "start_exercise_following_24h",
                false,
                mapOf("finish_action_count" to count.toString())
            )
        }
        if (allFinished) {
            EventTracker().track(
                "start_exercise_following_24h",
                false,
                mapOf("finish_action_count" to "all")
            )
        }
    }

    /** The lifecycle the countdown controllers follow (the activity's own). */
    @JvmField
    val timerScope: LifecycleRegistry = lifecycle as LifecycleRegistry

    /**
     * Makes the dropRecord wipe in resetRecordData happen at most once per activity instance.
     */
    val dropRecordGuard = AtomicBoolean(false)
    /**
     * When the app goes to the background, the record is saved in the app-wide scope, which is not
     * tied to this activity's lifecycleScope. The listener is registered in initView and
     * unregistered in onDestroy.
     */
    val appStatusListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity) {
        }

        override fun onBackground(activity: Activity) {

            AppDispatchers.appScope.launch { saveRecentRecord(this@TrainActionActivity) }
        }
    }

    /**
     * During rest, counter already points at the next action, so the name is shown inside the
     * "next" label.
     */
    @SuppressLint("SetTextI18n")
    fun updateActionName() {
        binding.tvActionName.text =
            if (binding.layoutRest.root.isVisible) {
                ResString.get(R.string.train_action_next, currentAction().name)
            } else {
                currentAction().name
            }
    }

    /**
     * Invoked once the guide panel has opened.
     */
    @JvmField
    val onActionChanged = TrainActionPlaybackToggle(this, 1)

    fun getViewModel() = viewModel

    /**
     * Adds the second both to the session total and to the current action's recordDuration, and
     * shows whole seconds.
     */
    fun addElapsedSecond() {
        elapsedMillis += 1000L

        val current = currentAction()
        current.recordDuration = current.recordDuration + 1000L
        binding.tvTotalTime.text =
            TimeUtils.formatTime((elapsedMillis / 1000L).toInt())
    }

    /**
     * Calories go both into the session total and into the current action's recordCalories; the
     * label shows the rounded total.
     */
    fun addCalories(value: Double) {
        calories += value

        val action = currentAction()
        action.recordCalories = action.recordCalories + value
        binding.tvCalories.text = DeviceUtil.round(calories).toString()
    }

    /**
     * Opening animates the panel to safe_height plus 40 dp and shows the guide only when the
     * animation ends, then runs onActionChanged. Closing hides the guide at once, before the panel
     * shrinks back to safe_height. Either way the ad margin is refreshed afterwards.
     */
    fun switchLayout(isGoing: Boolean) {
        val binding = binding
        val container = binding.flControl
        val controller = binding.layoutGoing

        if (isGoing) {
            controller.ivToggle.setImageResource(R.mipmap.train_ic_on)
            val height = resources.getDimensionPixelSize(R.dimen.safe_height)
            ViewAnimUtils.animateHeight(
                container,
                DeviceUtil.dp2px(40) + height,
                {
                    // Open: the guide shows and the going countdown and video pause.
                    controller.tvGuide.visibility = View.VISIBLE
                    onActionChanged.invoke()
                }
            )
        } else {
            controller.tvGuide.visibility = View.GONE
            controller.ivToggle.setImageResource(R.mipmap.train_ic_off)
            ViewAnimUtils.animateHeight(
                container,
                resources.getDimensionPixelSize(R.dimen.safe_height),
                TrainActionCallback(this, 0)
            )
        }
        updateBottomMargin(this)
    }

    /**
     * Enlarges the player to 1.15, starts the video for the current action, and cancels the ready
     * countdown. It then shows only the going layout with the progress bar and closes the guide.
     * The time label's top margin is 10 dp at densities up to 320 dpi and 30 dp above.
     */
    fun switchToGoingLayout() {
        val playerView = binding.playerView
        playerView.scaleX = 1.15f
        playerView.scaleY = 1.15f
        lifecycleScope.launch {
            val binding = binding
            val counter = TrainState.counter
            val player = binding.playerView.player
            // seekTo is only called for an index that exists among the player's media items, which
            // may number fewer than the actions.
            if (player != null && counter >= 0 && counter < player.mediaItemCount) {
                player.seekTo(counter, 0L)
                player.playWhenReady = true
            }
            if (isFromContinue()) {
                Analytics.logEvent("workoutlist_followpage_in", "continue")
            } else {
                Analytics.logEvent("workoutlist_followpage_in", "regular")
            }
            getFirstController().cancelTimer()
            binding.layoutGoing.root.visibility = View.VISIBLE
            binding.layoutReady.root.visibility = View.GONE
            binding.layoutRest.root.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            val timeView = binding.tvActionTime
            val params = timeView.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin =
                DeviceUtil.dp2px(if (resources.displayMetrics.densityDpi <= 320) 10 else 30)
            timeView.layoutParams = params
            switchLayout(false)
            updateBottomMargin(this@TrainActionActivity)
        }
    }

    /**
     * Brings every progress view in line with TrainState.counter: the video, the name, the action
     * time, and the next or finish label. Previous is enabled only when counter is above 0. For
     * example, counter 2 of 7 actions gives bar progress 3 of 7 and the text "3/7".
     */
    @SuppressLint("SetTextI18n")
    fun updateProgressUi() {
        val binding = binding
        val counter = TrainState.counter

        val bTimeEl = binding.playerView
        val numCount = counter
        val vPlayer = bTimeEl.player
        if (vPlayer != null) {
            if (numCount >= 0 && numCount < vPlayer.mediaItemCount) {
                vPlayer.seekTo(numCount, 0L)
                vPlayer.playWhenReady = true
            }
        }

        updateActionName()

        val actionValue = currentActionValue().toInt()
        val aIv = binding.tvActionTime
        aIv.text = TimeUtils.formatTime(actionValue)

        // A counter at or past the last index shows the finish label instead of next.
        val isLastAction = counter >= TrainState.dayModel.actions.size - 1
        binding.layoutGoing.tvNext.text =
            ResString.get(if (isLastAction) R.string.train_finish else R.string.train_next, null)

        val canGoPrev = counter > 0

        val colorRes = if (canGoPrev) R.color.text_deep_black else R.color.text_hex_dddddd
        binding.layoutGoing.tvPrev.setTextColor(getColor(colorRes))

        val iconRes = if (canGoPrev)
            R.mipmap.train_ic_player_pre
        else
            R.mipmap.train_ic_player_pre_disable

        binding.layoutGoing.ivPrev.setImageResource(iconRes)
        binding.layoutGoing.btnPrev.isEnabled = canGoPrev

        val progress = binding
        val duration = TrainState.dayModel.actions.size
        val barView = progress.progressBar
        barView.setMax(duration)
        barView.setProgress(counter + 1)
        progress.tvProgress.text =
            "${TrainState.counter + 1}/${TrainState.dayModel.actions.size}"
    }

    /**
     * Marks the day with status 1 and the current counter as lastActionIndex, saves it, then
     * reloads plan details so they pick up the saved day.
     */
    suspend fun saveDayModel() {
        val day = TrainState.dayModel
        day.status = 1
        day.lastActionIndex = TrainState.counter
        TrainLocalDBApi.savePlans(listOf(day))
        TrainLocalDBApi.loadPlanDetail()
    }

    /**
     * True while no speech is in progress; speak and stopSpeaking are the only places that change
     * it.
     */
    var isSpeechIdle = true

    /** Runs once the rest layout is open: its countdown starts and the rest cues are spoken. */
    @JvmField
    val onSpeakFinished = TrainActionSetupAction(this, 2)

    /**
     * Pending texts with their delays, spoken first in, first out.
     */
    val speechQueue = ArrayList<Pair<String, Long?>>()

    /**
     * When idle, marks itself busy, waits the delay and speaks; the callback then frees it and
     * starts the next queued text. While busy, a text is queued only if delayTime is non-null, so
     * a busy call with a null delay is dropped. For example, speak("a", null) followed by
     * speak("b", 500) plays "b" after "a" ends and its 500 ms pass.
     */
    fun speak(text: String, delayTime: Long?) {
        if (isSpeechIdle) {
            isSpeechIdle = false

            val delayMs = delayTime ?: 0L
            lifecycleScope.launch {
                delay(delayMs)
                val locale = Locale(LanguageManager.getInstance().languageCode)

                // Runs once speaking ends and plays the next queued text
                val callback: () -> Unit = {
                    isSpeechIdle = true
                    if (speechQueue.isNotEmpty()) {
                        val next = speechQueue.removeAt(0)
                        speak(next.first, next.second)
                    }
                }
                // If TTS is not ready yet, the text and callback are handed to TtsManager as
                // pending before init is called with the current locale.
                if (!TtsManager.ready) {
                    TtsManager.pendingText = text
                    TtsManager.pendingCallback = callback
                    TtsManager.init(this@TrainActionActivity, locale)
                } else {
                    val tts = TtsManager.tts
                    if (tts != null) {
                        tts.setLanguage(locale)
                    }
                    TtsManager.speak(text, callback)
                }
            }
        } else if (delayTime != null) {
            speechQueue.add(text to delayTime)
        }
    }

    /**
     * Clearing the queue and marking idle lets the next speak call start at once instead of
     * queuing behind stopped speech.
     */
    fun stopSpeaking() {
        val tts = TtsManager.tts
        if (tts != null) {
            tts.stop()
        }
        TtsManager.abandonFocus()
        isSpeechIdle = true
        speechQueue.clear()
    }

    /**
     * Speech is stopped whenever the activity leaves the foreground.
     */
    override fun onStop() {
        super.onStop()
        stopSpeaking()
    }

    /**
     * An empty action list finishes the screen at once, before any view or listener is set up that
     * would read currentAction.
     */
    override fun initView() {
        if (TrainState.dayModel.actions.isEmpty()) {
            finish()
            return
        }
        window.addFlags(128)
        WindowUtils.applyNavInset(binding.topBar)

        val prefs = PreferenceStore(this).prefs
        // The preference is written right after the first entry, so isFirstAction is true only on
        // the entry that finds it unset.
        if (!prefs.getBoolean("isFirstInAction", false)) {
            isFirstAction = true
            val planId = TrainState.planModel.planId.toString()
            Analytics.logEvent("workoutlist_firstworkout_in", planId)
            prefs.edit().putBoolean("isFirstInAction", true).apply()
        }

        if (isFromContinue()) {
            Analytics.logEvent("workoutlist_followpage_begin", "continue")
        } else {
            Analytics.logEvent("workoutlist_followpage_begin", "regular")
        }

        binding.layoutReady.tvCountdown.apply {
            paint.isFakeBoldText = true
        }
        binding.layoutReady.tvTitle.paint.isFakeBoldText = true
        binding.layoutReady.tvSubtitle.paint.isFakeBoldText = true
        binding.tvActionTime.paint.isFakeBoldText = true
        binding.tvActionName.paint.isFakeBoldText = true

        binding.layoutGoing.tvNext.paint.isFakeBoldText = true
        binding.layoutGoing.tvGuide.paint.isFakeBoldText = true
        binding.layoutGoing.tvPrev.paint.isFakeBoldText = true

        binding.layoutRest.tvRestTime.paint.isFakeBoldText = true
        binding.layoutRest.tvRestTitle.paint.isFakeBoldText = true
        binding.layoutRest.btnExtend.paint.isFakeBoldText = true
        binding.layoutRest.btnSkip.paint.isFakeBoldText = true

        binding.contentLayout.visibility = View.VISIBLE

        // Videos load in a coroutine, so the rest of setup does not wait for them.
        lifecycleScope.launch { loadActionVideos() }

        val tvActionName = binding.tvActionName
        val parentView = tvActionName.parent as View
        parentView.post(ViewPairTask(4, tvActionName, parentView))

        // The language code "jp" gets text sizes 2 sp smaller than the others.
        binding.tvActionName.textSize = if (ScreenLanguage.current() == "jp") 22f else 24f
        binding.layoutReady.tvCountdown.textSize = if (ScreenLanguage.current() == "jp") 26f else 28f

        binding.ivBack.setOnClickListener(TrainActionImageClickListener(binding.ivBack, this))
        binding.layoutReady.btnSkip.setOnClickListener(TrainActionRestClickListener(binding.layoutReady.btnSkip, this))

        val onPrevClickListener = TrainActionStaticClickListener(binding.layoutGoing.btnToggle, this)
        binding.layoutGoing.btnToggle.setOnClickListener(onPrevClickListener)

        binding.layoutGoing.btnPrev.setOnClickListener(TrainActionRestCountdownClickListener(binding.layoutGoing.btnPrev, this))
        binding.layoutGoing.btnNext.setOnClickListener(TrainActionSkipClickListener(binding.layoutGoing.btnNext, this))
        binding.layoutRest.btnExtend.setOnClickListener(TrainActionStopClickListener(binding.layoutRest.btnExtend, this))
        binding.layoutRest.btnSkip.setOnClickListener(
            TrainActionStartAnimationClickListener(
                binding.layoutRest.btnSkip,
                this
            )
        )
        binding.tvActionName.setOnClickListener(TrainActionCounterClickListener(binding.tvActionName, this))

        val fgObserver = ForegroundObserver()
        // The foreground observer follows this activity's lifecycle and runs the factory task each
        // time it fires.
        fgObserver.observe(lifecycle) { TrainActionControllerFactory(this, 2).invoke() }

        // Back is intercepted for as long as the activity lives and opens the quit page instead of
        // closing the screen.
        onBackPressedDispatcher.addCallback(
            this,
            // Back opens the quit page, like the back icon.
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    openSaveUserActivity(this@TrainActionActivity)
                }
            }
        )

        AppUtils.registerAppStatusChangedListener(appStatusListener)

        // When TrainState.enabled is false, the multi-day analytics below are skipped.
        if (!TrainState.enabled) return

        val planId = TrainState.planModel.planId
        val dayIndex = TrainState.dayModel.dayIndex
        // The record is looked up by keyOf(dayIndex, planId), and a missing entry counts as false.
        // The logged value is dayIndex + 1.
        val isFirstOfDay = DayProgressStore.records[DayProgressStore.keyOf(dayIndex, planId)] ?: false
        if (isFirstOfDay) {
            Analytics.logEvent("home_multiday_in", (TrainState.dayModel.dayIndex + 1).toString())
        }

    }

    /**
     * Clears the ad views and removes the app status listener that initView registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.adContainer.removeAllViews()
        AppUtils.unregisterAppStatusChangedListener(appStatusListener)
    }
}
