package settingservice

import androidx.fragment.app.Fragment
import config.ConfigKey
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import remote.RemoteConfig
import report.ReportModuleKey
import train.TrainModuleKey

/** What the settings screens take from the other modules (config, train history, report pages). */
object SettingServiceProvider {
    /** holder.get() gives the service. */
    @JvmField
    val holder = Holder()

    class Holder internal constructor() {
        fun get(): Service = Service
    }

    object Service {
        private val scope = MainScope()

        fun getConfigValue(key: ConfigKey): String = RemoteConfig.getInstance().getString(key)

        /** Trained plans (maps with "calories", "time" ...) of the day of [time]; 0 means all days. */
        suspend fun loadHistory(time: Long): List<Map<String, Any>> =
            TrainModuleKey.instance.get().getTrainDataWithTime(time)

        /** The weight history panel of the history screen. */
        fun createRightFragment(): Fragment = ReportModuleKey.instance.get().createReportFragment()

        /** The workout calendar panel of the history screen. */
        fun createLiquidHistoryFragment(): Fragment = ReportModuleKey.instance.get().createWeightListFragment()

        /** Plans are shown in the app language: fetch them again after it changed. */
        fun onLanguageChanged() {
            scope.launch { TrainModuleKey.instance.get().syncTrainPlans() }
        }
    }
}
