/*
 * Pulses a view's scale to draw attention, gated by a per-key boolean in the
 * fam_scale_animation_prefs preferences that defaults to true. startPulse runs only while the flag
 * is true, stopPulse with a key clears it, and resetDailyFlag sets it again once the stored day
 * changes. One pulse is tracked at a time: starting a new one stops the previous, and the target
 * is held weakly so the controller does not keep the view alive.
 */
package com.ixlenia.athome.features.train.controller

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import java.lang.ref.WeakReference
import java.time.LocalDate

class ScalePulseController {
    private var pulseSet: AnimatorSet? = null
    private var pulseTarget: WeakReference<View>? = null

    private val pulseDuration = 700L
    private val shrinkScale = 0.95f
    private val growScale = 1.10f

    /**
     * The stored day defaults to today, so a first call only records today; later calls set the
     * flag true when the stored ISO date string differs from today, and today is written on every
     * call.
     */
    fun resetDailyFlag(context: Context, flagKey: String) {
        val sp = context.getSharedPreferences("fam_scale_animation_prefs", Context.MODE_PRIVATE)
        val lastDateKey = "${flagKey}_last_reset_time"
        val lastDate = sp.getString(lastDateKey, LocalDate.now().toString())
        val editor = sp.edit()
        if (lastDate != LocalDate.now().toString()) {
            editor.putBoolean(flagKey, true)
        }
        editor.putString(lastDateKey, LocalDate.now().toString()).apply()
    }

    @SuppressLint("StaticFieldLeak")
    fun startPulse(context: Context, target: ViewGroup, flagKey: String) {
        val sp = context.getSharedPreferences("fam_scale_animation_prefs", Context.MODE_PRIVATE)
        if (!sp.getBoolean(flagKey, true)) return
        // Passing null ends any earlier pulse and restores scale 1 without touching the flag.
        stopPulse(context, null)
        pulseTarget = WeakReference(target)
        target.apply {
            val scaleInX = ObjectAnimator.ofFloat(target, View.SCALE_X, 1f, shrinkScale)
            val scaleInY = ObjectAnimator.ofFloat(target, View.SCALE_Y, 1f, shrinkScale)
            // Only the grow phase repeats, reversing between 0.95 and 1.10 without end, so the
            // sequence never finishes by itself: one 350 ms shrink, then 700 ms swings until
            // stopPulse.
            val scaleOutX = ObjectAnimator.ofFloat(target, View.SCALE_X, shrinkScale, growScale)
            scaleOutX.repeatCount = ObjectAnimator.INFINITE
            scaleOutX.repeatMode = ObjectAnimator.REVERSE
            val scaleOutY = ObjectAnimator.ofFloat(target, View.SCALE_Y, shrinkScale, growScale)
            scaleOutY.repeatCount = ObjectAnimator.INFINITE
            scaleOutY.repeatMode = ObjectAnimator.REVERSE
            val shrinkAnim = AnimatorSet().apply {
                duration = pulseDuration / 2
                interpolator = AccelerateDecelerateInterpolator()
                playTogether(scaleInX, scaleInY)
            }
            val growAnim = AnimatorSet().apply {
                duration = pulseDuration
                interpolator = AccelerateDecelerateInterpolator()
                playTogether(scaleOutX, scaleOutY)
            }
            pulseSet = AnimatorSet().apply {
                playSequentially(shrinkAnim, growAnim)
                start()
            }
        }
    }

    fun stopPulse(context: Context, flagKey: String?) {
        pulseSet?.end()
        pulseSet = null
        pulseTarget?.get()?.apply {
            // Cancels any ViewPropertyAnimator on the view as well, then resets scale so the view
            // is left at its normal size.
            animate().cancel()
            scaleX = 1f
            scaleY = 1f
        }
        pulseTarget = null
        if (flagKey != null) {
            context.getSharedPreferences("fam_scale_animation_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean(flagKey, false).apply()
        }
    }
}
