/*
 * Launches the app, gets the card fragment from the quiz module's createQuizFragment and adds it
 * over the main activity's content. Once the card shows q1, the only open statement, tapping its
 * yes button must start the question page with autoAnswer, store "true" for q1 and run the
 * callback passed to createQuizFragment.
 */
package com.ixlenia.athome.features.quiz.ui

import com.ixlenia.athome.AppLauncher
import com.ixlenia.athome.AppTestRunner
import com.ixlenia.athome.features.quiz.QuizFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import quiz.QuizModuleKey

/** J34: the quiz card the module gives the workout result page; its "true" button answers it (stored). */
@RunWith(AppTestRunner::class)
class QuizResultCardEntryFragmentTest {

    @Test
    fun resultCardShowsOpenStatementAndTrueOpensTheQuestionAnswered() {
        QuizFixture.seed()
        QuizFixture.onlyQ1Open()
        val main = AppLauncher.launch()
        var finished = false
        val card = QuizModuleKey.instance.get().createQuizFragment { finished = true } as QuizResultCardEntryFragment
        // commitNow attaches the card at once, so its binding can be polled in the wait that
        // follows.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()

        QuizFixture.idleUntil("card shows q1") { card.binding?.textClaimTitle?.text?.toString() == "Statement q1" }
        QuizFixture.tap(card.binding!!.layoutBtnYes)

        val intent = QuizFixture.awaitStarted(QuizInProgressWithSingleActivity::class.java)
        assertTrue(intent.getBooleanExtra("autoAnswer", false))
        assertEquals("true", QuizFixture.answerOf("q1"))
        assertTrue(finished)
    }
}
