package quiz

import com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel

/** The single quiz question being answered (the one QuizApiSingleModel has loaded). */
object QuizPageAdapter {
    /** What the single-question screen reads from a question. */
    interface Question {
        fun questionText(): String

        /** The answer the user gave (true or false). */
        fun userChoice(): Boolean

        fun correctAnswer(): Boolean
    }

    /** The loaded question, or null when none is loaded. */
    @JvmStatic
    fun currentQuestion(): Question? = QuizApiSingleModel.currentQuiz as? Question
}
