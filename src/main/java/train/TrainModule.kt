package train

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** What the train feature module offers the other modules (implemented by TrainModuleImpl). */
interface TrainModule {
    fun attachContext(context: Context)

    fun isTrainEnabled(): Boolean

    suspend fun getTrainDataWithTime(time: Long): List<Map<String, Any>>

    fun getLanguage(): String

    fun setTrainDuration(min: Int, isStartTest: Boolean)

    fun clearTrainData()

    fun setFragmentManager(fm: FragmentManager)

    fun openBloggerPage(context: Context, code: String)

    fun getTrainTypeCode(type: String): Int

    fun createFragment(params: () -> Unit): Fragment

    suspend fun createTrainView(): Any?

    fun startTrainIntro(context: Context, bloggerCode: String, callback: (() -> Unit)?)

    suspend fun syncTrainPlans()

    fun getTrainDayLimit(): Int

    /** The app language the train data is shown in. */
    fun getAppLanguage(): String = getLanguage()

    fun getTypeId(type: String): Int = getTrainTypeCode(type)

    /** Trained days per plan, for the history screens; time 0 means all days. */
    suspend fun loadWeightRecords(time: Long): List<Map<String, Any?>> = getTrainDataWithTime(time)
}
