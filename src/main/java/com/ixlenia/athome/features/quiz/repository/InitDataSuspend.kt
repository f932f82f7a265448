package com.ixlenia.athome.features.quiz.repository

import app.util.ServerConfig
import com.ixlenia.athome.features.quiz.db.TextPair

suspend fun initDataSuspend() {
    // Read the saved answers before seeding so they can be written back afterwards.
    val backupQuizzes = QuizLocalRepository.getDatabase().getAnsweredQuizzes()
    val count = QuizLocalRepository.getDatabase().getCountByLang(ServerConfig.getApiHost())
    val flag = QuizLocalRepository.isQuizSkipEnabled
    // Reseed the table when this language has no rows yet or a reload is forced
    if (count == 0 || flag) {
        val quizModels = QuizDataStore.createQuizModels()
        QuizLocalRepository.getDatabase().insertAll(quizModels)
        // Clearing the cache makes the next seed parse the asset again.
        QuizDataStore.quizList.clear()
        // Put back the answers saved before reseeding
        if (backupQuizzes.isNotEmpty()) {
            QuizLocalRepository.getDatabase().updateUserAnswers(
                ArrayList(backupQuizzes.map { TextPair(it.key, it.value) })
            )
        }
    }
    // Set even when no reseed was needed.
    QuizLocalRepository.isInitialized = true
}
