package quiz

import androidx.fragment.app.Fragment
import com.ixlenia.athome.features.quiz.ui.QuizResultCardEntryFragment
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel
import com.ixlenia.athome.features.quiz.viewmodel.QuizEntryPoint
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Quiz entries that bring the user back after a workout: the result-page card and the next quiz. */
object AppRetentionTracker {
    private val scope = MainScope()

    @JvmStatic
    fun getInstance(): AppRetentionTracker = this

    /**
     * Prepares the quiz entry point at [index] (QuizEntryPoint order). With [force] false a quiz
     * that is already loaded is kept.
     */
    fun refreshEntry(index: Int, force: Boolean) {
        val entry = QuizEntryPoint.values()[index]
        scope.launch {
            QuizApiSingleModel.prepareEntry(entry)
            if (force || QuizApiSingleModel.currentQuiz == null) {
                QuizApiSingleModel.loadNextQuiz()
            }
        }
    }

    /** The quiz card of the workout result page; [onFinished] runs once its answer is done. */
    fun getQuizTrainResultEntryFragment(onFinished: () -> Unit): Fragment {
        QuizResultCardEntryFragment.onAutoAnswerFinished = onFinished
        return QuizResultCardEntryFragment()
    }
}
