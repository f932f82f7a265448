package com.ixlenia.athome.features.quiz.repository

import app.util.ServerConfig
import com.ixlenia.athome.features.train.model.QuizAssertionModel

/**
 * Reads the wrong-answer quizzes stored under the current ServerConfig.getApiHost(), which serves as
 * the language key.
 */
suspend fun nullOrIncorrectQuizzesSuspend(): List<QuizAssertionModel> {
    return QuizLocalRepository.getDatabase().getRandomWrongQuizzes(ServerConfig.getApiHost())
}
