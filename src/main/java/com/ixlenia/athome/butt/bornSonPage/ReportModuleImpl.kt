/*
 * Implements the report module. Weight queries and type ids are passed to the train module, and
 * report screens are created as new fragments. Today's weight is stored through the weight
 * database on a background coroutine.
 */
package com.ixlenia.athome.butt.bornSonPage

import androidx.fragment.app.Fragment
import com.ixlenia.athome.features.report.bean.EntityWeightDayInfo
import com.ixlenia.athome.features.report.database.UserWeightDb
import com.ixlenia.athome.features.report.ui.ExerciseCalendarFragment
import com.ixlenia.athome.features.report.ui.WeightHistoryFragment
import app.ui.decor.AppDispatchers
import java.util.Calendar
import kotlinx.coroutines.launch
import app.notification.NotificationSchedulerProvider
import features.Presenter
import reportapi.ReportModule
import train.TrainModule
import train.TrainModuleProvider

/**
 * 报告模块接口实现
 */
class ReportModuleImpl : ApiModule(), ReportModule {

    override suspend fun queryWeightRecords(l: Long): List<Map<String, Any?>> {
        return (TrainModuleProvider.instance.get() as TrainModule).loadWeightRecords(l)
    }

    override fun getWeightTypeId(s: String): Int {
        return TrainModuleProvider.instance.get().getTypeId(s)
    }

    override fun createReportFragment(): Fragment {
        return WeightHistoryFragment()
    }

    override fun attachFragment(x: androidx.fragment.app.FragmentManager) {
        // Passes the fragment manager to the notification scheduler; nothing else happens here.
        NotificationSchedulerProvider.instance.get().bindActivity(x)
    }

    /**
     * Stores the reading under today's date. Calendar.MONTH is zero-based, so on 5 March the entry
     * gets month 2 and sortOrder 5. The write is launched and not awaited, so the method returns
     * before the entry is saved.
     */
    override fun saveWeightInfo(x: Double, y: Int) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val monthOfYear = calendar.get(Calendar.MONTH)
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val weightDayInfo = EntityWeightDayInfo().apply {
            sortOrder = dayOfMonth
            month = monthOfYear
            this.year = year
            weightRaw = x
            unit = y
        }
        AppDispatchers.launch {
            UserWeightDb.provider.getInstance().saveWeightDayInfo(weightDayInfo)
        }
    }

    override fun createWeightListFragment(): Fragment {
        return ExerciseCalendarFragment()
    }

    override fun resetReportState() {
        Presenter.INSTANCE.get().updateState(0, false)
    }
}
