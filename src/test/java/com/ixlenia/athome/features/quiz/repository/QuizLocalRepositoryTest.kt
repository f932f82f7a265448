/*
 * Runs the quiz repository's selection queries against the four rows the @Before seed resets: q1
 * is the teaser, q3 the splash teaser, and q2 and q4 have the answer false. Random picks are
 * repeated five times, so a pick that breaks its rule is likely to show up. The tests cover the
 * bank count after launch, the pick of open questions, the teaser and splash picks with their flag
 * argument, QuizApiSingleModel's fallback once every question is answered right, and
 * QuizApiLevelModel's list of up to three levels.
 */
package com.ixlenia.athome.features.quiz.repository

import com.ixlenia.athome.AppLauncher
import com.ixlenia.athome.AppTestRunner
import com.ixlenia.athome.features.quiz.QuizFixture
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiLevelModel
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel
import com.ixlenia.athome.features.quiz.viewmodel.QuizEntryPoint
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import quiz.QuizRepositoryHolder

/** J32: the question bank at start and its picking rules (open, teaser, splash, level). */
@RunWith(AppTestRunner::class)
class QuizLocalRepositoryTest {

    @Before
    fun seed() = QuizFixture.seed()

    @Test
    fun startLoadsTheBankInTheAppLanguageAndTheSplashTeaserComesFromIt() {
        AppLauncher.launch()
        // The count is read only after isInitialized is true, so loading during launch has
        // finished.
        QuizFixture.idleUntil("quiz bank ready") { QuizLocalRepository.isInitialized }
        // No seed asset ships, so start leaves the rows put in through the DAO as they are.
        assertEquals(4, QuizFixture.db { getCountByLang(QuizFixture.lang) })
        // "Explanation q1" is the content of q1, the only row with isAttract set.
        assertEquals("Explanation q1", runBlocking { QuizRepositoryHolder.getQuizText() })
    }

    @Test
    fun openPickSkipsRightAnswersOtherLanguagesAndTakesAtMostThree() {
        QuizFixture.db {
            insertAll(listOf(com.ixlenia.athome.features.train.model.QuizAssertionModel().apply {
                quizId = "other-lang"; title = "x"; correctAnswer = "true"; langCode = "zz"
            }))
            updateUserAnswer("q2", "true") // wrong: stays open
            updateUserAnswer("q3", "true") // right: leaves the pick
        }
        repeat(5) {
            // With the other-language row and the right-answered q3 left out, exactly q1, q2 and
            // q4 remain, so a cap of three returns all of them each time.
            val picked = runBlocking { nullOrIncorrectQuizzesSuspend() }.map { it.quizId }
            assertEquals(3, picked.size)
            assertEquals(setOf("q1", "q2", "q4"), picked.toSet())
        }
    }

    @Test
    fun teaserAndSplashPicksTakeOnlyTheirFlaggedRows() {
        repeat(5) {
            assertEquals("q1", runBlocking { QuizLocalRepository.getRandomQuizByLangAndAttract() }?.quizId)
            assertEquals("q3", runBlocking { randomQuizByLangAndSplashAttractSuspend() }?.quizId)
            // The flag is the caller's: false takes the rows without it.
            assertTrue(QuizFixture.db { getRandomAttractQuiz(QuizFixture.lang, false) }?.quizId in setOf("q2", "q3", "q4"))
            // With false, the rows without the splash flag are q1, q2 and q4.
            assertTrue(QuizFixture.db { getRandomSplashQuiz(QuizFixture.lang, false) }?.quizId in setOf("q1", "q2", "q4"))
        }
        // No seeded row is in language "zz", so this call with the default flag argument must find
        // nothing.
        assertNull(QuizFixture.db { getRandomSplashQuiz("zz") })
    }

    @Test
    fun singleQuestionFallsBackToTheTeaserOnceAllAreAnsweredRight() {
        QuizFixture.onlyQ1Open()
        // With q2 to q4 answered right, the loaded question is q1; updateFlag(true) stores "true"
        // for it, so every question is now answered right.
        runBlocking { QuizApiSingleModel.loadQuiz(QuizEntryPoint.PLAN_HOME_ENTRY) }
        runBlocking { QuizApiSingleModel.updateFlag(true) }
        assertEquals("true", QuizFixture.answerOf("q1"))

        QuizApiSingleModel.clear()
        // After clear(), loadNextQuiz finds no open or wrong question and must fall back to q1,
        // the teaser row, while getRandomWrongQuizzes is empty.
        runBlocking { QuizApiSingleModel.loadNextQuiz() }
        assertEquals("q1", QuizApiSingleModel.currentQuiz?.quizId)
        assertTrue(QuizFixture.db { getRandomWrongQuizzes(QuizFixture.lang) }.isEmpty())
    }

    @Test
    fun levelTakesTheOpenQuestionsUpToThree() {
        runBlocking { QuizApiLevelModel.load() }
        // After seed all four rows are open; the level takes three of them and starts at index 0.
        assertEquals(3, QuizApiLevelModel.levels.size)
        assertEquals(0, QuizApiLevelModel.level)

        QuizFixture.onlyQ1Open()
        runBlocking { QuizApiLevelModel.load() }
        // With only q1 open, the level list shrinks to that one row.
        assertEquals(listOf("q1"), QuizApiLevelModel.levels.map { it.quizId })
    }

}
