/*
 * Shows today's water intake as a wave, lets the user log one cup, and shows native ads, all
 * driven by HydrationController. onReadView sets up the window and the wave, binds both buttons,
 * and asks for the report ad after a splash-ad check and on each foreground event. A tap on the
 * first image runs addCup, which moves the wave, records the intake on IO and then flips to the
 * next-reminder view. Closing goes through quit, which waits for the exit ad and sets quitFailed;
 * dismiss reads that flag afterwards to decide whether to post AdShowFailedEvent.
 */
package com.ixlenia.athome.features.notification.landing

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import base.BaseBindingDialog
import com.common.android.flowbus.bus.FlowBusMode
import com.ixlenia.athome.base.templatemodel.HydrationController
import com.ixlenia.athome.base.templatemodel.RateDialogState
import com.ixlenia.athome.features.notification.R
import com.ixlenia.athome.features.notification.controller.NotificationController
import com.ixlenia.athome.features.notification.databinding.LayoutLandingWaterBinding
import com.ixlenia.athome.features.notification.widget.WaveView
import com.ixlenia.athome.framework.ext.ForegroundObserver
import com.ixlenia.athome.framework.ext.ResultState
import com.ixlenia.athome.framework.ext.awaitAd
import com.ixlenia.athome.framework.ext.createNativeAd
import com.ixlenia.athome.framework.ext.fetchSplashAdIfStale
import com.ixlenia.athome.framework.ext.isTerminalResult
import com.ixlenia.athome.myads.mgr.AdShowFailedEvent
import eventbus.EventBusCore as FlowBusCore
import eventbus.EventBusProvider as FlowBusRegistry
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ads.AdStyle as NativeAdStyle
import app.ui.decor.WindowUtils
import util.activityOrNull

/**
 * Water reminder landing dialog showing today's intake as an animated wave.
 */
internal class NotificationWaterLandingDialog : BaseBindingDialog<LayoutLandingWaterBinding>() {

    /**
     * Written by quit from the exit-ad result and read by dismiss; it stays false when no activity
     * is found.
     */
    private var quitFailed: Boolean = false

    /** Click binding assigned once. */
    internal val clickBound = AtomicBoolean(false)

    /** Ensures the set-intake animation runs exactly once. */
    internal val setStarted = AtomicBoolean(false)

    /**
     * Runs the whole setup; the add-cup click is bound inside the coroutine only after the wave
     * has its starting progress.
     */
    override fun onReadView(view: View, bundle: Bundle?) {
        dialog?.window?.apply {
            setDimAmount(0.8f)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // An alpha of 1 out of 255 leaves the background almost transparent, so the dim behind
            // shows through.
            setBackgroundDrawable(ColorDrawable(Color.argb(1, 22, 22, 27)))
        }
        // Back key leaves through the same path as the close button.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only ACTION_UP calls quit, so one press runs it once, while returning true for
                // both down and up keeps the default back handling from closing the dialog without
                // quit.
                if (event.action == KeyEvent.ACTION_UP) quit()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        binding?.apply {
            WindowUtils.applyBottomInset(container)
            thirdText.paint.setFakeBoldText(true)

            secondImage.setOnClickListener {
                // Ignore taps within 500 ms of the previous one.
                val lastClick = secondImage.getTag(101010111) as? Long ?: 0L
                // Tag 101010111 holds the time of the last accepted tap. For example, taps at 1000
                // ms and 1300 ms differ by 300, so the second tap is dropped.
                if (SystemClock.elapsedRealtime() - lastClick < 500L) return@setOnClickListener
                quit()
                secondImage.setTag(101010111, SystemClock.elapsedRealtime())
            }

            lifecycleScope.launch {
                val cupFraction = HydrationController.cupFraction
                val cupsConsumed = HydrationController.getCupsConsumed()
                // For example, a cupFraction of 0.125 and 3 cups give a starting progress of
                // 0.375.
                val waterProgress = cupFraction * cupsConsumed

                waveView.apply {
                    isWave = 0
                    isColorGradualChange = 0
                    waveColor = Color.BLUE
                    shape = WaveView.Shape.RECT
                    amplitude = 36
                    progress = waterProgress
                    // Reruns the view's size handling with its unchanged width and height after
                    // the new settings.
                    onSizeChanged(viewWidth, viewHeight, viewWidth, viewHeight)
                    isDirty = true
                    // The wave counts as empty only when the product is exactly zero.
                    isEmpty = waterProgress == 0f
                    isRunning = true
                    postInvalidate()
                }

                // The compare-and-set binds the listener on the first run only.
                if (clickBound.compareAndSet(false, true)) {
                    firstImage.setOnClickListener {
                        // Ignore taps within 500 ms of the previous one.
                        val lastClick = firstImage.getTag(101010111) as? Long ?: 0L
                        if (SystemClock.elapsedRealtime() - lastClick < 500L) return@setOnClickListener
                        set()
                        firstImage.setTag(101010111, SystemClock.elapsedRealtime())
                    }
                }
                // The report ad can be requested twice: from this callback and again on each
                // foreground event.
                fetchSplashAdIfStale {
                    showReport()
                }

                ForegroundObserver().observe(lifecycle) {
                    showReport()
                }
            }
        }
    }

    /**
     * Returns without doing anything when no activity is available.
     */
    fun LayoutLandingWaterBinding.showReport() {
        val activity = activityOrNull() ?: return
        createNativeAd(
            activity,
            1810,
            frameLayout,
            NativeAdStyle.STYLE_REPORT,
        )
    }

    private fun LayoutLandingWaterBinding.set() {
        // Runs the suspend work in the dialog's lifecycle scope.
        lifecycleScope.launch { addCup(this@set) }
    }

    /** One tap's work (also run by NotificationWaterSetCoroutine): a cup is added, the wave rises. */
    internal suspend fun addCup(binding: LayoutLandingWaterBinding) {
        binding.run {
            // Only the first call on this dialog gets past this check, so later taps, or a second
            // caller, log nothing more.
            if (!setStarted.compareAndSet(false, true)) return

            // Fill the wave completely once the daily goal is reached,
            // otherwise raise it by one cup.
            val goalReached = HydrationController.isDailyGoalReached()
            if (goalReached) {
                waveView.apply {
                    isRunning = false
                    speed = 7
                    val height = viewHeight.toFloat()
                    baseLevel = height
                    progress = 0f
                    startLevel = 0f
                    // This always evaluates to 0, so progress becomes 1 and the wave shows full.
                    // For example, a height of 400 gives a waterLevel of 0 and a progress of 1.
                    waterLevel = height - 1f * height
                    if (waterLevel < 0f) waterLevel = 0f
                    progress = 1 - waterLevel / height
                    isDirty = true
                    isEmpty = false
                    postInvalidateDelayed(frameDelay.toLong())
                    // The delay is raised after the redraw is posted, so only later delayed
                    // redraws wait the extra 20.
                    frameDelay += 20
                }
            } else {
                val cupFraction = HydrationController.cupFraction
                waveView.apply {
                    isRunning = false
                    val height = viewHeight.toFloat()
                    // The level drops by one cup's share of the height. For example, with a height
                    // of 400, a fraction of 0.125 and a level of 300, the level becomes 250 and
                    // progress becomes 0.375; clamping at 0 keeps progress at most 1.
                    waterLevel -= cupFraction * height
                    if (waterLevel < 0f) waterLevel = 0f
                    progress = 1 - waterLevel / height
                    isDirty = true
                    isEmpty = false
                    postInvalidateDelayed(frameDelay.toLong())
                }
            }
            // Marked before the intake is stored.
            RateDialogState.markRateDialogTriggered()

            withContext(Dispatchers.IO) {
                HydrationController.addWaterIntake()
            }
            // Called only after the IO write has returned, so the total it reads includes the new
            // cup.
            showNextTimeLayout()
        }
    }

    private fun showNextTimeLayout() {
        lifecycleScope.launch {
            // Re-reads the binding and stops if the view is gone.
            val binding = this@NotificationWaterLandingDialog.binding ?: return@launch
            binding.secondText.text = "${HydrationController.getTotalDailyIntake()}ml"
            binding.firstText.paint.setFakeBoldText(true)
            // The next reminder is one hour from now; LocalTime wraps past midnight, so 23:30
            // gives 00:30.
            val nextTimeString = "${requireContext().getString(R.string.remind_text_next)} ${LocalTime.now().plusHours(1).format(DateTimeFormatter.ofPattern("HH:mm"))}"
            binding.firstText.text = nextTimeString

            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_up)
            with(binding.viewFlipper) {
                inAnimation = animation
                outAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_down)
                // Moves the flipper to its next child with the slide-up and slide-down animations.
                showNext()
            }
        }
    }

    /**
     * Shows the exit ad and dismisses when it finishes; a failed ad is
     * reported on the flow bus once the dialog is gone.
     */
    fun quit() {
        // Runs on every quit call, before the ad and whatever its outcome.
        NotificationController.triggerDaily(true)
        lifecycleScope.launch {
            // With no activity, the dialog dismisses at once and quitFailed keeps its old value.
            val activity = activityOrNull() ?: run { dismiss(); return@launch }
            val state = activity.awaitAd(
                1811,
            )
            quitFailed = state == ResultState.FAIL
            // A result that is not terminal leaves the dialog open.
            if (state.isTerminalResult()) dismiss()
        }
    }

    override fun dismiss() {
        // The parent dismiss runs first, so the failure event is posted only once the dialog is
        // closed.
        super.dismiss()
        if (quitFailed) {
            val event = AdShowFailedEvent()
            val mode = FlowBusMode.Common
            val bus = FlowBusRegistry.getBus() as FlowBusCore?
            if (bus != null) {
                // The Common mode's flags choose postLatest or post; the event is keyed by its
                // class name, and nothing is posted when no bus is registered.
                if (mode.isLatest) {
                    bus.postLatest(mode.isSticky, AdShowFailedEvent::class.java.name, event)
                } else {
                    bus.post(mode.isSticky, AdShowFailedEvent::class.java.name, event)
                }
            }
        }
    }
}
