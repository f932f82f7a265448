package exercisedata

import train.TrainModuleKey

/**
 * Source of the exercise history shown by the report calendar: the train module's records of the
 * plans trained on a day.
 */
object MigrationLoaderHolder {

    private val loader = Loader()

    @JvmStatic
    fun get(): Loader = loader

    class Loader {
        /** One map per trained plan of the day of [time] (keys id, title, cover, time, calories ...). */
        suspend fun load(time: Long): List<Map<String, Any>> =
            TrainModuleKey.instance.get().getTrainDataWithTime(time)
    }
}
