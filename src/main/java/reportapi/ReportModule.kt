package reportapi

import androidx.fragment.app.Fragment

/** What the report feature module offers the other modules (implemented by ReportModuleImpl). */
interface ReportModule {
    suspend fun queryWeightRecords(l: Long): List<Map<String, Any?>>

    fun getWeightTypeId(s: String): Int

    fun createReportFragment(): Fragment

    fun attachFragment(x: androidx.fragment.app.FragmentManager)

    fun saveWeightInfo(x: Double, y: Int)

    fun createWeightListFragment(): Fragment

    fun resetReportState()
}
