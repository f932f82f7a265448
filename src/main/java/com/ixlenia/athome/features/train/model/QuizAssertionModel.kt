package com.ixlenia.athome.features.train.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import quiz.QuizPageAdapter

/**
 * One true/false quiz question (table quiz_assertion). Answers are stored as the texts "true" and
 * "false"; userAnswer stays null until the user answers. The one-letter JVM getter names are the
 * ones the generated insert adapter calls.
 */
@Entity(tableName = "quiz_assertion")
class QuizAssertionModel : QuizPageAdapter.Question {
    @PrimaryKey
    @get:JvmName("j")
    var quizId: String = ""

    /** The question text. */
    @get:JvmName("l")
    var title: String = ""

    /** The short teaser text shown on entries. */
    @get:JvmName("b")
    var content: String = ""

    @get:JvmName("h")
    var langCode: String = ""

    /** Shown as a teaser on the home and notification entries. */
    @get:JvmName("o")
    var isAttract: Boolean = false

    /** Shown as a teaser on the splash screen. */
    @get:JvmName("p")
    var isSplashAttract: Boolean = false

    @get:JvmName("g")
    var difficultyLevel: Int = 0

    @get:JvmName("c")
    var correctAnswer: String = ""

    @get:JvmName("m")
    var userAnswer: String? = null

    // Names the seeding code (QuizDataStore) and the answer store use for the same columns.
    var id: String
        get() = quizId
        set(value) { quizId = value }

    var question: String
        get() = title
        set(value) { title = value }

    var answer: String
        get() = correctAnswer
        set(value) { correctAnswer = value }

    var lang: String
        get() = langCode
        set(value) { langCode = value }

    var level: Int
        get() = difficultyLevel
        set(value) { difficultyLevel = value }

    @set:JvmName("setAttractAlias")
    var attract: Boolean
        get() = isAttract
        set(value) { isAttract = value }

    var splash: Boolean
        get() = isSplashAttract
        set(value) { isSplashAttract = value }

    /** The user's answer under the name the seeding code clears. */
    var extra: String?
        get() = userAnswer
        set(value) { userAnswer = value }

    /** Key and value of the saved-answer pair (quizId, userAnswer). */
    val key: String get() = quizId
    val value: String? get() = userAnswer

    val correctAnswerText: String get() = correctAnswer
    val userAnswerText: String? get() = userAnswer

    fun text(): String = title

    override fun questionText(): String = title

    override fun userChoice(): Boolean = userAnswer.equals(TRUE_ANSWER, ignoreCase = true)

    override fun correctAnswer(): Boolean = correctAnswer.equals(TRUE_ANSWER, ignoreCase = true)

    companion object {
        const val TRUE_ANSWER = "true"
        const val FALSE_ANSWER = "false"

        /** The stored answer text for a true/false choice. */
        @JvmStatic
        fun answerOptions(): Map<Boolean, String> = mapOf(true to TRUE_ANSWER, false to FALSE_ANSWER)

        @JvmStatic
        fun answerKeys(): Map<Boolean, String> = answerOptions()
    }
}
