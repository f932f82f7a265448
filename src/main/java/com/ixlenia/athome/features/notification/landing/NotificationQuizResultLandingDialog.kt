/*
 * Shows the quiz outcome: the question title, an explanation, whether the stored userAnswer
 * matches correctAnswer, and the correct answer text. All of it is read from the same notification
 * data map the quiz dialog uses. Both buttons go through quit(), which awaits the ad result and
 * dismisses on a terminal state. The next button's quit() also calls schedule on the notification
 * scheduler after the dismiss. failed works as in the quiz dialog: it is written from the ad
 * result before dismiss(), which posts AdPlaceholder only when it is true.
 */
package com.ixlenia.athome.features.notification.landing

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import base.BaseBindingDialog
import com.common.android.flowbus.bus.FlowBusMode
import com.ixlenia.athome.features.notification.R
import com.ixlenia.athome.features.notification.databinding.LayoutLandingQuizResultBinding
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
 * Views are named by position, so their roles follow from what initView puts in them: fifthText
 * holds the title, fourthText the explanation, firstText the quote, secondText the correct answer
 * and secondImage the flag.
 */
class NotificationQuizResultLandingDialog : BaseBindingDialog<LayoutLandingQuizResultBinding>() {

    /**
     * True only when the last ad result written was ResultState.FAIL, and read by dismiss() after
     * closing.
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
        // Consumes Back in both key directions so the dialog cannot be closed that way. Other keys
        // pass through.
        dialog?.setOnKeyListener { _: DialogInterface, keyCode: Int, _: KeyEvent ->  keyCode == KeyEvent.KEYCODE_BACK }
        binding?.run {
            WindowUtils.applyBottomInset(container)
            // firstImage only closes the dialog, while thirdText closes it and then schedules
            // through the provider.
            firstImage.setOnClickListener(closeClickListener)
            thirdText.setOnClickListener(nextClickListener)
            fifthText.paint.isFakeBoldText = true
            secondText.paint.isFakeBoldText = true
            firstText.paint.isFakeBoldText = true
            // ▼▼▼ 内容填充 ▼▼▼
            val map = getNotificationData()
            // 使用 title 字段
            fifthText.text = map["title"] as String
            // content 字段（说明文案）
            val explanation = map["content"] as String
            // The map must hold non-null String values under title and content, because casting
            // null or another type throws.
            fourthText.text = explanation
            // 低密度屏（<=320dpi）显示 4 行，否则 5 行
            val densityDpi = requireContext().resources.displayMetrics.densityDpi
            fourthText.maxLines = if (densityDpi > 320) 5 else 4
            fourthText.movementMethod = android.text.method.ScrollingMovementMethod()
            // ▲▲▲ 内容填充结束 ▲▲▲
            // 用户实际答案（是/否）
            val userAnswer  = getNotificationData()["userAnswer"] as Boolean
            // Each getNotificationData() call reads the provider again. userAnswer and
            // correctAnswer must both be non-null Booleans.
            val correctAnswer = getNotificationData()["correctAnswer"] as Boolean
            // For example, userAnswer false and correctAnswer false give isCorrect true, which
            // selects the yes flag, the correct quote and the highlight_bg color.
            val isCorrect    = userAnswer == correctAnswer
            binding?.run {
                // 答对用√，答错用×
                secondImage.setImageResource(if (isCorrect) R.drawable.ic_flag_yes else R.drawable.ic_flag_no)
                // 答对/答错显示不同的提示语
                firstText.text = if (isCorrect) getString(R.string.quiz_quote_correct) else getString(R.string.quiz_quote_wrong)
                // The label, a space, then correctAnswerText upper-cased locale-independently; for
                // example "yes" shows as "YES". The value must be a non-null String.
                secondText.text = getString(R.string.quiz_correct_answer) + " " + (getNotificationData()["correctAnswerText"] as String).uppercase()
                // 答对/答错使用不同的文字颜色
                secondText.setTextColor(requireContext().getColor(if (isCorrect) R.color.highlight_bg else R.color.red))
                // 允许长文正文滚动，不超出显示区域
                fourthText.maxLines = if (densityDpi > 320) 5 else 4
                fourthText.movementMethod = android.text.method.ScrollingMovementMethod()
            }
            setResultAdCallback(this)
        }
    }

    /** 按 arguments 中的 notificationId 读取通知配置数据 */
    fun getNotificationData(): Map<String, Any?> {
        // Missing arguments or a missing key give 0, which falls back to getSettings().
        val notificationId = arguments?.getInt("notificationId") ?: 0
        return if (notificationId != 0) {
            NotificationSchedulerProvider.instance.get().getConfig(notificationId)
        } else {
            NotificationSchedulerProvider.instance.get().getSettings()
        }
    }

    /**
     * Same flow as the quiz dialog: close first, then post AdPlaceholder through the bus core only
     * when failed is set and a core exists.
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

    private fun setResultAdCallback(binding: LayoutLandingQuizResultBinding) {
        // 重新拉取广告时取消待执行的展示
        fetchSplashAdIfStale {
            binding.container.removeCallbacks(postRunnable)
        }
        // ForegroundObserver calls back only when the app returns to the foreground.
        ForegroundObserver()
            .observe(lifecycle){
                binding.container.removeCallbacks(postRunnable)
                // Removing the runnable before reposting keeps at most one pending run. A delay of
                // 0 defers it to a later main-looper pass.
                binding.container.postDelayed(postRunnable, 0)
            }
    }

    private val postRunnable = Runnable {
        // Without an activity, this run does nothing and the dialog stays open.
        DeviceUtil.findActivity(this@NotificationQuizResultLandingDialog)?.let { activity ->
            lifecycleScope.launch {
                // A FAIL result sets failed, so dismiss() posts the AdPlaceholder event.
                val state = activity.awaitAd(1809)
                if (state.isTerminalResult()) {
                    this@NotificationQuizResultLandingDialog.failed = (state == ResultState.FAIL)
                    dismiss()
                }
            }
        }
    }


    /**
     * Debounced for 500 ms through the view tag. It closes without scheduling anything.
     */
    private val closeClickListener = View.OnClickListener { v ->
        val lastClick = v.getTag(101010111) as? Long ?: 0L
        if (android.os.SystemClock.elapsedRealtime() - lastClick < 500) return@OnClickListener
        quit()
        v.setTag(101010111, android.os.SystemClock.elapsedRealtime())
    }

    private val nextClickListener = View.OnClickListener { v ->
        val lastClick = v.getTag(101010111) as? Long ?: 0L
        if (android.os.SystemClock.elapsedRealtime() - lastClick < 500) return@OnClickListener
        // The lambda runs only after a terminal ad result and the dismiss() that follows it.
        quit {
            NotificationSchedulerProvider.instance.get().schedule(requireContext())
        }
        v.setTag(101010111, android.os.SystemClock.elapsedRealtime())
    }

    /**
     * listener is called only on a terminal result, after dismiss(). When no activity is found,
     * the dialog is dismissed and the listener is skipped.
     */
    fun quit(listener : (()->Unit)? = null) {
        lifecycleScope.launch {
            val mActivity = DeviceUtil.findActivity(this@NotificationQuizResultLandingDialog)
            if (mActivity == null) {
                dismiss()
                return@launch
            }
            val state = mActivity.awaitAd(1809)
            // Written on every result, but the dialog closes and the listener runs only for a
            // terminal state.
            failed = (state == ResultState.FAIL)
            if (state.isTerminalResult()) {
                dismiss()
                listener?.invoke()
            }
        }
    }

}
