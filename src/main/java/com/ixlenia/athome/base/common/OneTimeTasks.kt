package com.ixlenia.athome.base.common

import android.content.Context
import android.content.SharedPreferences
import com.ixlenia.athome.base.tooler.IntPreference
import com.ixlenia.athome.base.tooler.StringPreference
import java.time.LocalDate

/**
 * 一次性任务工具类
 * 可以在应用的任何地方使用，通过 SharedPreferences 记录执行状态
 */
class OneTimeTasks(context: Context = Ktx.app) {

    @JvmField
    val prefs: SharedPreferences =
        context.getSharedPreferences("common_one_time_prefs", Context.MODE_PRIVATE)

    /**
     * 执行一次性任务
     * 如果任务已执行过，则不会再执行
     *
     * @param key 唯一标识任务的键
     * @param block 要执行的任务代码块
     */
    fun runOnce(key: String, block: () -> Unit) {
        // The flag is written only after block returns. If block throws, the task runs again on
        // the next call.
        if (!prefs.getBoolean(key, false)) {
            block()
            prefs.edit().putBoolean(key, true).apply()
        }
    }

    companion object AppUsageStats {
        // 存储应用启动次数的 SharedPreference
        val appStartCount: Int by IntPreference("appStartCount", 0)

        // 存储应用安装日期的 SharedPreference
        private var appInstallDate: String by StringPreference("appInstallDate", "")

        /** The install date (ISO yyyy-MM-dd), recorded on the first open; empty until then. */
        var installDate: String?
            get() = appInstallDate
            set(value) { appInstallDate = value ?: "" }

        // 检查当前日期是否不同于安装日期
        fun isNewDay(): Boolean {
            val lastInstallDate = appInstallDate
            // LocalDate.toString() gives ISO "yyyy-MM-dd", so appInstallDate must use the same
            // format to compare equal. While it is unset, every day counts as a new day.
            val currentDate = LocalDate.now().toString()

            return lastInstallDate != currentDate
        }

    }
}
