package device

import com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel
import java.util.Locale

/** Small device and quiz look-ups used by the analytics payload and the single-quiz result page. */
object DeviceInfo {

    /** Language code of the default locale, e.g. "en". */
    @JvmStatic
    fun getLanguage(): String = Locale.getDefault().language

    /** The assertion of the single quiz just answered, or null when none is loaded. */
    @JvmStatic
    fun latestAssertion() = QuizApiSingleModel.assertion
}
