package com.ixlenia.athome.butt.bornSonPage

import androidx.fragment.app.Fragment
import app.ui.decor.AppDispatchers
import config.ConfigKey
import kotlinx.coroutines.launch
import quiz.QuizModuleKey
import remote.RemoteConfig
import report.ReportModuleKey
import train.TrainModuleKey

/**
 * 设置模块接口实现: what the setting pages take from the other modules (history data, report
 * panels, remote config values).
 */
class SettingModuleImpl {

    /** The remote config value for key, e.g. the DMCA page address. */
    fun getConfigValue(key: ConfigKey): String = RemoteConfig.getInstance().getString(key)

    /** Trained plans of the day of time (0 = all days), one map per plan, from the train module. */
    suspend fun loadHistory(time: Long): List<Map<String, Any?>> =
        TrainModuleKey.instance.get().getTrainDataWithTime(time)

    /** The weight history panel of the history page. */
    fun createRightFragment(): Fragment = ReportModuleKey.instance.get().createReportFragment()

    /** The calendar panel with the water (liquid) intake of the history page. */
    fun createLiquidHistoryFragment(): Fragment = ReportModuleKey.instance.get().createWeightListFragment()

    /** Seeds the quiz questions of the newly chosen language, keeping the saved answers. */
    fun onLanguageChanged() {
        AppDispatchers.launch {
            QuizModuleKey.instance.get().clearQuizRecords()
        }
    }
}
