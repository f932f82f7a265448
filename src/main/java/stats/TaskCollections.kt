package stats

import train.TrainModuleKey

/**
 * The day's workout figures the Me page shows, read from the train module: one map per trained
 * plan with "calories", "trainCount", "originTime" (seconds) ... (TrainModule.getTrainDataWithTime).
 */
class TaskCollections private constructor() {

    /** The figures of the last queryDailyStats call; null before the first one or after refresh(). */
    @Volatile
    var lastStats: List<Map<String, Any>>? = null
        private set

    /** The plans trained on the calendar day of [time] (device time zone). */
    suspend fun queryDailyStats(time: Long): List<Map<String, Any>> =
        TrainModuleKey.instance.get().getTrainDataWithTime(time).also { lastStats = it }

    /** Drops the kept figures after a new record (e.g. a water intake), so they are read again. */
    fun refresh() {
        lastStats = null
    }

    companion object {
        private val shared by lazy { TaskCollections() }

        @JvmStatic
        fun getInstance(): TaskCollections = shared
    }
}
