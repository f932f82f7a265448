package notificationcontent

import quiz.QuizModuleKey
import train.TrainModuleKey

/**
 * Content that the notification builders take from the other modules: quiz questions from the
 * quiz module and the day's training from the train module.
 */
object Notification {
    @JvmStatic
    fun use(): Notification = this

    /** Picks the media-quiz question that notification id [id] will show. */
    suspend fun handleAction(id: Int) {
        QuizModuleKey.instance.get().scheduleQuizNotification(id)
    }

    /** The media-quiz question chosen for [id] ("title", "content", answers). */
    fun getConfig(id: Int): Map<String, Any?> = QuizModuleKey.instance.get().getQuizAssertionDetail(id)

    /** Trained plans of the day of [time], each map holding "calories" among others. */
    suspend fun loadHistory(time: Long): List<Map<String, Any>> =
        TrainModuleKey.instance.get().getTrainDataWithTime(time)

    /** Picks the question for the daily quiz notification. */
    suspend fun saveSetting() {
        QuizModuleKey.instance.get().handleQuizNotification()
    }

    /** The question picked by [saveSetting]. */
    fun getSettings(): Map<String, Any?> = QuizModuleKey.instance.get().getCurrentQuizDetail()
}
