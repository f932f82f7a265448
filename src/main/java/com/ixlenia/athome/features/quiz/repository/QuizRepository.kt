package com.ixlenia.athome.features.quiz.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Start-up loading of the quiz questions. */
object QuizRepository {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Starts seeding the question bank of the current language when it has none yet (saved
     * answers are kept); QuizLocalRepository.isInitialized turns true when done.
     */
    fun reloadQuiz() {
        scope.launch {
            runCatching { initDataSuspend() }.onFailure { it.printStackTrace() }
        }
    }
}
