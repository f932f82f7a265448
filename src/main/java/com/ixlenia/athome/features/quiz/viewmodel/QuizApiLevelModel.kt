package com.ixlenia.athome.features.quiz.viewmodel

import app.util.ServerConfig
import com.ixlenia.athome.features.quiz.repository.QuizLocalRepository
import com.ixlenia.athome.features.train.model.QuizAssertionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The questions of one quiz level (up to three, taken from the unanswered or wrongly answered ones)
 * and the index of the question being answered.
 */
object QuizApiLevelModel {
    var levels: List<QuizAssertionModel> = emptyList()

    /** Index into [levels] of the current question. */
    var level = 0

    var quizzes: List<QuizAssertionModel>
        get() = levels
        set(value) { levels = value }

    val assertions: List<QuizAssertionModel>
        get() = levels

    var currentLevel: Int
        get() = level
        set(value) { level = value }

    val currentIndex: Int
        get() = level

    /** Loads the questions of a new level and starts at its first question. */
    suspend fun load() {
        requestRandomLevelQuiz()
    }

    suspend fun requestRandomLevelQuiz() {
        levels = withContext(Dispatchers.IO) {
            QuizLocalRepository.getDatabase().getRandomWrongQuizzes(ServerConfig.getApiHost())
        }
        level = 0
    }

    /** The current question; fails when no level is loaded. */
    fun currentModel(): QuizAssertionModel = levels[level]

    fun currentAssertion(): QuizAssertionInfo = QuizAssertionInfo(currentModel())
}
