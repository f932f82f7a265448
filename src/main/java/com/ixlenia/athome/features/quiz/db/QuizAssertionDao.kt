/*
 * Room data-access interface for the quiz_assertion table, keyed by language for reads. insertAll
 * overwrites conflicting rows, and the random pickers use ORDER BY RANDOM() with a LIMIT. The
 * "wrong" query also returns quizzes whose userAnswer is null, so unanswered items count as wrong.
 * updateUserAnswers wraps the per-row updates in one transaction.
 */
package com.ixlenia.athome.features.quiz.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixlenia.athome.features.train.model.QuizAssertionModel

@Dao
interface QuizAssertionDao {

    /**
     * Returns 0 when no rows exist for that language.
     */
    @Query("SELECT COUNT(*) FROM quiz_assertion WHERE langCode = :langCode")
    suspend fun getCountByLang(langCode: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<QuizAssertionModel>)

    /**
     * Returns null when no row matches; the default true selects only splash-flagged rows.
     */
    @Query("SELECT * FROM quiz_assertion WHERE langCode = :langCode AND isSplashAttract = :isSplashAttract ORDER BY RANDOM() LIMIT 1")
    suspend fun getRandomSplashQuiz(langCode: String, isSplashAttract: Boolean = true): QuizAssertionModel?

    @Query("SELECT * FROM quiz_assertion WHERE langCode = :langCode AND (userAnswer IS NULL OR userAnswer != correctAnswer) ORDER BY RANDOM() LIMIT 3")
    suspend fun getRandomWrongQuizzes(langCode: String): List<QuizAssertionModel>

    @Query("SELECT * FROM quiz_assertion WHERE langCode = :langCode AND isAttract = :isAttract ORDER BY RANDOM() LIMIT 1")
    suspend fun getRandomAttractQuiz(langCode: String, isAttract: Boolean = true): QuizAssertionModel?

    @Query("SELECT * FROM quiz_assertion WHERE userAnswer IS NOT NULL")
    suspend fun getAnsweredQuizzes(): List<QuizAssertionModel>

    /**
     * A null userAnswer clears the answer, which puts the row back into the wrong-quiz pool; an
     * unknown quizId changes nothing.
     */
    @Query("UPDATE quiz_assertion SET userAnswer = :userAnswer WHERE quizId = :quizId")
    suspend fun updateUserAnswer(quizId: String, userAnswer: String?)

    /**
     * All updates commit together or not at all; an empty list does nothing.
     */
    @Transaction
    suspend fun updateUserAnswers(answers: ArrayList<TextPair>) {
        for (pair in answers) {
            updateUserAnswer(pair.key, pair.value)
        }
    }
}
