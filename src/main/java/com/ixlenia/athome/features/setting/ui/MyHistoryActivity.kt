/*
 * Shows the user's training history: days trained, calories and duration totals computed from the
 * setting service's history records, plus a water-intake ticker. setupViews wires insets, fonts,
 * two fragments and an event subscription that refreshes the ticker whenever an intake event
 * arrives. onResume recomputes the stats and the ticker each time the screen returns to the
 * foreground, and coroutine failures there are only printed.
 */
package com.ixlenia.athome.features.setting.ui

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.common.android.flowbus.bus.FlowBusMode
import com.ixlenia.athome.base.templatemodel.HydrationController
import com.ixlenia.athome.base.templatemodel.HydrationUtils
import com.ixlenia.athome.base.templatemodel.HydrationUtils as IntakeUpdateEvent
import com.ixlenia.athome.features.setting.R
import com.ixlenia.athome.features.setting.databinding.ActivityMeHistoryBinding
import androidx.core.content.res.ResourcesCompat as FontLoader
import base.ActivityHost
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import settingservice.SettingServiceProvider
import app.ui.decor.DeviceUtil
import uiutil.ViewInsets
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MyHistoryActivity : ActivityHost<ActivityMeHistoryBinding>() {

    companion object {
        /**
         * An instance already in the stack is finished first, so the new screen replaces it
         * instead of stacking on top.
         */
        fun start(from: Context) {
            if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(MyHistoryActivity::class.java)) {
                com.blankj.utilcode.util.ActivityUtils.finishActivity(MyHistoryActivity::class.java)
            }
            from.startActivity(Intent(from, MyHistoryActivity::class.java))
        }
    }

    /**
     * Installed under CoroutineExceptionHandler's key so that launch treats it as the handler. It
     * prints the stack trace and swallows the exception.
     */
    class ExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext, exception: Throwable,
        ) {
            exception.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // 协程异常只打印，不崩溃
        lifecycleScope.launch(ExceptionHandler(CoroutineExceptionHandler)) {
            refreshStats()
            updateTicker(false)
        }
    }

    /**
     * Reads every history record via loadHistory(0L) and fills the three stat views. With no
     * records it returns early, leaving whatever the views already show.
     */
    suspend fun refreshStats() {
        val list = SettingServiceProvider.holder.get().loadHistory(0L)
        if (list.isEmpty()) {
            return
        }

        // 累加卡路里
        var totalCalories = 0.0
        for (indexItem in list) {
            val calorie = indexItem["calories"]
            totalCalories += DeviceUtil.roundValue(calorie.toString().toDouble())
        }
        val result = DeviceUtil.roundValue(totalCalories)

        // 计算训练天数，相同日期只算一次
        val set = HashSet<Date>()
        val calendar = Calendar.getInstance()
        for (indexItem in list) {
            @Suppress("UNCHECKED_CAST")
            val trainTimeSet = indexItem["trainTimeSet"] as Set<Long>
            for (value in trainTimeSet) {
                // 将时间戳转换为日期（忽略具体时刻，只保留年月日）
                calendar.timeInMillis = value
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                set.add(calendar.time)
            }
        }
        val trainDays = set.size

        // 总时长
        val secondsList = ArrayList<Int>()
        for (indexItem in list) {
            // Each originTime is parsed as whole seconds and added to the total before formatting.
            secondsList.add(indexItem["originTime"].toString().toInt())
        }
        val sumSeconds = secondsList.sum()
        val timeTextWithoutSuffix = DeviceUtil.formatDuration(sumSeconds)

        binding.apply {
            tvTrainDays.text = trainDays.toString()
            tvCalories.text = result.toString()
            tvDuration.text = timeTextWithoutSuffix
        }
    }


    suspend fun updateTicker(animate: Boolean) {
        // 获取总摄入量
        val total = HydrationController.getTotalIntakeAmount()
        // toInt truncates, so for example 1250.7 is shown as "1250".
        binding.tickerIntake.setText(total.toInt().toString(), animate)
    }

    override fun setupViews() {
        // 适配系统栏内边距
        ViewInsets.applyNavInset(binding.historyContent)
        binding.ivBack.setOnClickListener(MyHistoryBackClickListener(binding.ivBack, this))
        binding.apply {
            tvDaysTitle.paint.apply { isFakeBoldText = true }
            tvCaloriesTitle.paint.apply { isFakeBoldText = true }
            tvDurationTitle.paint.apply { isFakeBoldText = true }
            tvIntakeTitle.paint.apply { isFakeBoldText = true }
            FontLoader.getFont(this@MyHistoryActivity, R.font.poppins_bold).let { typeface ->
                tickerIntake.typeface = typeface
            }
        }
        // 加载两个面板 Fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_right, SettingServiceProvider.holder.get().createRightFragment())
            .commitAllowingStateLoss()
        supportFragmentManager.beginTransaction()
            .replace(R.id.liquid_history, SettingServiceProvider.holder.get().createLiquidHistoryFragment())
            .commitAllowingStateLoss()
        // The subscription runs in lifecycleScope on the main thread. Each received intake event
        // launches a non-animated ticker refresh.
        lifecycleScope.launch(Dispatchers.Main) {
            ObserveEventCoroutine(FlowBusMode.Common, IntakeUpdateEvent::class.java) {
                lifecycleScope.launch {
                    updateTicker(false)
                }
            }.invoke()
        }
    }
}
