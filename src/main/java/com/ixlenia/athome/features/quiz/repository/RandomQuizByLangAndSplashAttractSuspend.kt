package com.ixlenia.athome.features.quiz.repository

import app.util.ServerConfig
import com.ixlenia.athome.features.train.model.QuizAssertionModel

/**
 * Reads a splash quiz stored under the current ServerConfig.getApiHost(), which serves as the language
 * key.
 */
suspend fun randomQuizByLangAndSplashAttractSuspend(): QuizAssertionModel? {
    return QuizLocalRepository.getDatabase().getRandomSplashQuiz(ServerConfig.getApiHost())
}
