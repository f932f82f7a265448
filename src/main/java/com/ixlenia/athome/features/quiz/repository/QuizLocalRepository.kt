/*
 * Holds the quiz DAO and process-wide quiz state, and its suspend helpers run DAO calls on the IO
 * dispatcher, keyed by getApiHost() as the language.
 */
package com.ixlenia.athome.features.quiz.repository

import app.util.ServerConfig
import com.ixlenia.athome.base.tooler.IntPreference
import com.ixlenia.athome.features.quiz.db.QuizAssertionDao
import com.ixlenia.athome.features.quiz.db.QuizDatabase
import com.ixlenia.athome.features.quiz.db.QuizDatabaseHolder
import com.ixlenia.athome.features.train.model.QuizAssertionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object QuizLocalRepository {
    /**
     * Created on first access, which also forces the lazy database.
     */
    private val dao: QuizAssertionDao by lazy { (QuizDatabaseHolder.LAZY_DATABASE.value as QuizDatabase).getQuizAssertionDao() }
    var currentQuizLevel: Int by IntPreference("currentQuizLevel", 1)

    /**
     * In-memory flags: initDataSuspend sets isInitialized and reseeds when isQuizSkipEnabled is
     * true.
     */
    var isInitialized = false
    var isQuizSkipEnabled = false

    /**
     * Returns the DAO itself, not the database.
     */
    fun getDatabase() = dao

    suspend fun getRandomQuizByLangAndAttract(): QuizAssertionModel? {
        return withContext(Dispatchers.IO) {
            getDatabase().getRandomAttractQuiz(ServerConfig.getApiHost())
        }
    }

    suspend fun updateUserAnswer(model: QuizAssertionModel) {
        withContext(Dispatchers.IO) {
            getDatabase().updateUserAnswer(model.key, model.value)
        }
    }
}
