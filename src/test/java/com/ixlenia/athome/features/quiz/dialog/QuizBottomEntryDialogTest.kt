/*
 * Opens home with only q1 open, refreshes the home flow and clears QuizApiSingleModel's current
 * question, then presses back and waits for QuizBottomEntryDialog to show q1's statement. It
 * checks that the entry point moved from PLAN_HOME_ENTRY, which seed sets, to PLAN_BOTTOM_ENTRY.
 * It then checks that tapping False starts the question page with autoAnswer and stores "false"
 * for q1.
 */
package com.ixlenia.athome.features.quiz.dialog

import com.ixlenia.athome.AppTestRunner
import com.ixlenia.athome.butt.home.PortalHomeFragmentTest
import com.ixlenia.athome.features.quiz.QuizFixture
import com.ixlenia.athome.features.quiz.ui.QuizInProgressWithSingleActivity
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel
import com.ixlenia.athome.features.quiz.viewmodel.QuizEntryPoint
import homeflow.HomeFlows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J31: back on home shows the quiz card with an open statement; its "False" stores the answer. */
@RunWith(AppTestRunner::class)
class QuizBottomEntryDialogTest {

    @Test
    fun backCardLoadsAnOpenStatementAndFalseStoresTheAnswer() {
        QuizFixture.seed()
        QuizFixture.onlyQ1Open()
        val home = PortalHomeFragmentTest.openHome()
        HomeFlows.shared.get().refresh()
        // As after a result page closed, which lets go of the question it showed.
        QuizApiSingleModel.clear()

        // The back press on home brings up the sheet, which the following wait finds by its tag.
        home.requireActivity().onBackPressedDispatcher.onBackPressed()

        var sheet: QuizBottomEntryDialog? = null
        QuizFixture.idleUntil("back card shows q1") {
            sheet = home.childFragmentManager.findFragmentByTag(QuizBottomEntryDialog::class.java.simpleName) as? QuizBottomEntryDialog
            sheet?.binding?.primaryText?.text?.toString() == "Statement q1"
        }
        assertEquals(QuizEntryPoint.PLAN_BOTTOM_ENTRY, QuizApiSingleModel.entryPoint)

        QuizFixture.tapLabel(sheet!!.binding!!.root, "False")

        val intent = QuizFixture.awaitStarted(QuizInProgressWithSingleActivity::class.java)
        assertTrue(intent.getBooleanExtra("autoAnswer", false))
        assertEquals("false", QuizFixture.answerOf("q1"))
    }
}
