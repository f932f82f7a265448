package com.ixlenia.athome.features.quiz.viewmodel

import app.util.ServerConfig
import com.ixlenia.athome.features.quiz.R
import com.ixlenia.athome.features.quiz.repository.QuizLocalRepository
import com.ixlenia.athome.features.train.model.QuizAssertionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A question as the quiz screens show it: [content] (also [text]) is the question, [explanation]
 * the explanation, [result] the correct answer text, [resultColor] green when the user's answer was
 * right and red otherwise.
 */
class QuizAssertionInfo(val model: QuizAssertionModel) {
    val content: String get() = model.title
    val text: String get() = model.title
    val explanation: String get() = model.content
    val result: String get() = model.correctAnswer
    val resultColor: Int
        get() = if (model.userAnswer != null && model.userChoice() == model.correctAnswer()) {
            R.color.color_457
        } else {
            R.color.color_AC161A
        }

    fun text(): String = model.title
}

/**
 * The single true/false question of the quiz entries (home card, plan bottom card, workout result
 * card). Each entry loads a question the user has not answered right yet and keeps it; the home
 * card's [setEntryPoint] makes its question the one the question and result pages work on, while
 * [prepareEntry] keeps the loaded one. The answer is saved to the question bank.
 */
object QuizApiSingleModel {
    @set:JvmName("assignEntryPoint")
    var entryPoint: QuizEntryPoint = QuizEntryPoint.PLAN_HOME_ENTRY

    /** Each entry's question, the one its card shows: kept after [clear]. */
    val entryQuizzes = HashMap<QuizEntryPoint, QuizAssertionModel?>()

    /** The question of the entry set last, or null before loading or after [clear]. */
    var currentQuiz: QuizAssertionModel? = null

    val assertion: QuizAssertionInfo?
        get() = currentQuiz?.let { QuizAssertionInfo(it) }

    val assertionModel: QuizAssertionInfo?
        get() = assertion

    /** A card's own tap or bind: its question becomes the one the pages answer. */
    fun setEntryPoint(point: QuizEntryPoint) {
        entryPoint = point
        currentQuiz = entryQuizzes[point]
    }

    fun prepareEntry(point: QuizEntryPoint) {
        entryPoint = point
    }

    /** The answer taken on an entry's Yes/No buttons, saved like one given on the question page. */
    suspend fun answer(isTrue: Boolean) = updateFlag(isTrue)

    suspend fun setAutoAnswer(isTrue: Boolean) = answer(isTrue)

    /** Saves the user's answer of the loaded question. */
    suspend fun updateFlag(flag: Boolean) {
        val quiz = currentQuiz ?: return
        quiz.userAnswer = QuizAssertionModel.answerOptions()[flag]
        QuizLocalRepository.updateUserAnswer(quiz)
    }

    /** Loads a question when none is loaded. */
    suspend fun loadAssertion() {
        if (currentQuiz == null) loadNextQuiz()
    }

    suspend fun loadQuiz(point: QuizEntryPoint) {
        entryPoint = point
        loadNextQuiz()
    }

    /** Loads a new question for the current entry point. */
    suspend fun loadNextQuiz() {
        val point = entryPoint
        when (point) {
            QuizEntryPoint.PLAN_BOTTOM_ENTRY -> requestRandomSingleQuizWithBottomEntry()
            QuizEntryPoint.PLAN_HOME_ENTRY -> requestRandomSingleQuizWithHomeEntry()
            QuizEntryPoint.DISCOVER_CAR_ENTRY -> requestRandomSingleQuizWithCardEntry()
            QuizEntryPoint.TRAIN_RESULT_CARD_ENTRY -> requestRandomSingleQuizWithTrainResultCardEntry()
            QuizEntryPoint.PORTAL_MAIN_ENTRY -> requestRandomSingleQuizWithPortalMainEntry()
        }
        entryQuizzes[point] = currentQuiz
    }

    suspend fun requestRandomSingleQuizWithBottomEntry() {
        currentQuiz = randomQuiz()
    }

    suspend fun requestRandomSingleQuizWithHomeEntry() {
        currentQuiz = randomQuiz()
    }

    suspend fun requestRandomSingleQuizWithCardEntry() {
        currentQuiz = randomQuiz()
    }

    suspend fun requestRandomSingleQuizWithTrainResultCardEntry() {
        currentQuiz = randomQuiz()
    }

    suspend fun requestRandomSingleQuizWithPortalMainEntry() {
        currentQuiz = randomQuiz()
    }

    fun clear() {
        currentQuiz = null
    }

    /**
     * A random question of the current language that is unanswered or was answered wrong; when
     * every question was answered right, a random teaser question.
     */
    private suspend fun randomQuiz(): QuizAssertionModel? = withContext(Dispatchers.IO) {
        val dao = QuizLocalRepository.getDatabase()
        dao.getRandomWrongQuizzes(ServerConfig.getApiHost()).firstOrNull()
            ?: dao.getRandomAttractQuiz(ServerConfig.getApiHost())
    }
}
