/*
 * Lists the calls other modules make into the quiz feature. Its suspend members must run inside a
 * coroutine.
 */
package quizapi

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** What the quiz feature module offers the other modules (implemented by QuizModuleImpl). */
interface QuizModule {
    suspend fun getRandomQuizAttract(): String

    fun isRandomQuizReady(): Boolean

    fun getCurrentLanguage(): String

    suspend fun clearQuizRecords()

    /**
     * Notification.handleAction passes a notification id here, and getQuizAssertionDetail later
     * reads the question chosen for that id.
     */
    suspend fun scheduleQuizNotification(i: Int)

    suspend fun updateAnswerState(i: Int, z: Boolean)

    fun getCurrentQuizDetail(): Map<String, Any?>

    fun getQuizAssertionDetail(i: Int): Map<String, Any?>

    suspend fun updateQuizAssertion(z: Boolean)

    suspend fun handleQuizNotification()

    fun createQuizFragment(v: () -> Unit): Fragment

    fun showQuizDialog(w: FragmentManager)

    fun startQuizLevel(context: Context)
}
