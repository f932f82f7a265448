/*
 * Shows a dimmed bottom dialog whose main text comes from notification data, forwards the user's
 * true/false tap, and closes only after an ad wait reports a terminal result. initView reads its
 * map from NotificationSchedulerProvider: the per-notification config when the notificationId
 * argument is nonzero, otherwise the general settings. It then wires debounced clicks and the ad
 * callbacks. Both quit() and postRunnable await activity.awaitAd, write failed, and call dismiss()
 * on a terminal state. Because dismiss() reads failed, failed has to be written before dismiss()
 * for the AdPlaceholder event to be posted.
 */
package com.ixlenia.athome.features.notification.landing

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import base.BaseBindingDialog
import com.common.android.flowbus.bus.FlowBusMode
import com.ixlenia.athome.features.notification.databinding.LayoutLandingQuizBinding
import com.ixlenia.athome.framework.ext.ForegroundObserver
import com.ixlenia.athome.framework.ext.ResultState
import com.ixlenia.athome.framework.ext.awaitAd
import com.ixlenia.athome.framework.ext.fetchSplashAdIfStale
import com.ixlenia.athome.framework.ext.isTerminalResult
import com.ixlenia.athome.myads.mgr.AdPlaceholder
import app.ui.decor.DeviceUtil
import app.ui.decor.WindowUtils
import eventbus.EventBusCore
import eventbus.EventBusProvider
import kotlinx.coroutines.launch
import app.notification.NotificationSchedulerProvider

/**
 * Quiz landing dialog: shows the notification's title, stores the user's true/false answer and
 * opens the result dialog.
 */
class NotificationQuizLandingDialog : BaseBindingDialog<LayoutLandingQuizBinding>() {

    /**
     * 用户选择对/错后打开结果页。
     */
    private fun onAnswer(userAnswer: Boolean) {
        // The work runs on the dialog's lifecycleScope, so it is cancelled when that lifecycle is
        // destroyed. It calls the two-argument onAnswer with this dialog and the chosen answer.
        lifecycleScope.launch { onAnswer(this@NotificationQuizLandingDialog, userAnswer) }
    }

    /**
     * Written from the ad result just before dismiss(), and true only for ResultState.FAIL. It
     * starts false, so a dismiss without any ad result posts nothing.
     */
    var failed = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        dialog?.let { selfDialog ->
            val mWindow = selfDialog.window
            if (mWindow != null) {
                mWindow.setDimAmount(0.8f)
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                mWindow.setBackgroundDrawable(ColorDrawable(Color.argb(1, 22, 22, 27)))
            }
        }
        // Returning true for KEYCODE_BACK consumes both its down and up events, so Back cannot
        // close the dialog. Any other key returns false and goes through normal handling.
        dialog?.setOnKeyListener { _: DialogInterface, keyCode: Int, _: KeyEvent ->  keyCode == KeyEvent.KEYCODE_BACK }
        binding?.run {
            WindowUtils.applyBottomInset(container)
            // The image acts as the close control through the debounced quitClick.
            image.setOnClickListener(quitClick)
            titleText.paint.isFakeBoldText = true
            actionText.paint.isFakeBoldText = true
            footerText.paint.isFakeBoldText = true
            subtitleText.paint.isFakeBoldText = true
            // A missing argument gives 0, which selects the general settings map instead of a
            // per-notification config.
            val notificationId = getNotificationId()
            val map = if(notificationId != 0){
                NotificationSchedulerProvider.instance.get().getConfig(notificationId)
            }else{
                NotificationSchedulerProvider.instance.get().getSettings()
            }
            // ▼▼▼ 使用 title 字段填充主标题 ▼▼▼
            actionText.text = map["title"] as String
            // 防止 500ms 内重复点击
            footerText.setOnClickListener {
                // The last accepted tap time is kept in the view's own tag under a fixed key, and
                // a missing or non-Long tag counts as 0. For example, taps at 1000 ms and 1300 ms
                // elapsed: the second is dropped because 300 < 500.
                val lastClick = footerText.getTag(101010111) as? Long ?: 0L
                if (SystemClock.elapsedRealtime() - lastClick < 500) return@setOnClickListener
                // The timestamp is stored only after an accepted tap, so rejected taps do not
                // extend the window. onAnswer only launches a coroutine, so the stamp follows it
                // almost at once.
                onAnswer(true)
                footerText.setTag(101010111, SystemClock.elapsedRealtime())
            }
            subtitleText.setOnClickListener {
                val lastClick = subtitleText.getTag(101010111) as? Long ?: 0L
                if (SystemClock.elapsedRealtime() - lastClick < 500) return@setOnClickListener
                onAnswer(false)
                subtitleText.setTag(101010111, SystemClock.elapsedRealtime())
            }
            // ▲▲▲ 结束 ▲▲▲
            setSplashAdCallback(this)
        }
    }

    /**
     * The dialog closes first and the event is still posted afterwards. FlowBusMode.Common's
     * isLatest and isSticky flags choose between postLatestEvent and postEvent, keyed by the
     * AdPlaceholder class name. Without a bus core, nothing is posted.
     */
    override fun dismiss() {
        super.dismiss()
        // 广告展示失败时发出事件
        if(failed){
            val event = AdPlaceholder()
            val mode = FlowBusMode.Common
            val core: EventBusCore? = EventBusProvider.getCore()
            if (core != null) {
                if (mode.isLatest) {
                    core.postLatestEvent(mode.isSticky, AdPlaceholder::class.java.name, event)
                } else {
                    core.postEvent(mode.isSticky, AdPlaceholder::class.java.name, event)
                }
            }
        }
    }

    /**
     * Bundle.getInt returns 0 for a missing key, and absent arguments also give 0.
     */
    fun getNotificationId(): Int = arguments?.getInt("notificationId") ?: 0

    private fun setSplashAdCallback(binding: LayoutLandingQuizBinding) {
        // 重新拉取广告时取消待执行的展示
        fetchSplashAdIfStale {
            binding.container.removeCallbacks(postRunnable)
        }
        // Each return to the foreground (the only time ForegroundObserver calls back) posts the ad
        // wait again; removing it first keeps at most one pending run on the container.
        ForegroundObserver()
            .observe(lifecycle) {
                binding.container.removeCallbacks(postRunnable)
                // A delay of 0 still defers the run to a later pass of the main looper rather than
                // running it inline.
                binding.container.postDelayed(postRunnable, 0)
            }
    }

    /**
     * If no activity can be found from the dialog, nothing happens, unlike quit(), which dismisses
     * in that case. A non-terminal result leaves both the dialog and failed unchanged.
     */
    private val postRunnable = Runnable {
        DeviceUtil.findActivity(this@NotificationQuizLandingDialog)?.let { activity ->
            lifecycleScope.launch {
                // Any terminal result closes the dialog; as in quit(), failed is set only for
                // FAIL.
                val state = activity.awaitAd(1809)
                if (state.isTerminalResult()) {
                    this@NotificationQuizLandingDialog.failed = (state == ResultState.FAIL)
                    dismiss()
                }
            }
        }
    }

    /**
     * Uses the same per-view tag debounce as the answer buttons, with a 500 ms window.
     */
    private val quitClick = View.OnClickListener { v ->
        val lastClick = v.getTag(101010111) as? Long ?: 0L
        if (android.os.SystemClock.elapsedRealtime() - lastClick < 500) return@OnClickListener
        quit()
        v.setTag(101010111, android.os.SystemClock.elapsedRealtime())
    }

    /**
     * Without an activity, the dialog dismisses at once and failed keeps its value. Otherwise
     * failed is written on every result, non-terminal ones included, but dismiss() runs only on a
     * terminal state.
     */
    fun quit() {
        lifecycleScope.launch {
            val mActivity = DeviceUtil.findActivity(this@NotificationQuizLandingDialog)
            if (mActivity == null) {
                dismiss()
                return@launch
            }
            val state = mActivity.awaitAd(1809)
            failed = (state == ResultState.FAIL)
            if (state.isTerminalResult()) {
                dismiss()
            }
        }
    }

}
