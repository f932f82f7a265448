package com.ixlenia.athome.features.quiz.dialog

import com.ixlenia.athome.AppLauncher
import com.ixlenia.athome.AppTestRunner
import com.ixlenia.athome.features.quiz.QuizFixture
import com.ixlenia.athome.features.quiz.ui.QuizInProgressWithSingleActivity
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel
import com.ixlenia.athome.features.quiz.viewmodel.QuizEntryPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import quiz.QuizModuleKey

/** J31: the quiz module's bottom sheet loads an open statement; its "false" side answers it. */
@RunWith(AppTestRunner::class)
class QuizBottomEntryDialogTest {

    @Test
    fun bottomSheetShowsOpenStatementAndFalseOpensTheQuestionAnswered() {
        QuizFixture.seed()
        QuizFixture.onlyQ1Open()
        val main = AppLauncher.launch()

        QuizModuleKey.instance.get().showQuizDialog(main.supportFragmentManager)

        var sheet: QuizBottomEntryDialog? = null
        QuizFixture.idleUntil("bottom sheet shows q1") {
            sheet = main.supportFragmentManager.findFragmentByTag(QuizBottomEntryDialog::class.java.simpleName) as? QuizBottomEntryDialog
            sheet?.binding?.primaryText?.text?.toString() == "Statement q1"
        }
        assertEquals(QuizEntryPoint.PLAN_BOTTOM_ENTRY, QuizApiSingleModel.entryPoint)

        QuizFixture.tap(sheet!!.binding!!.firstColumn)

        val intent = QuizFixture.awaitStarted(QuizInProgressWithSingleActivity::class.java)
        assertTrue(intent.getBooleanExtra("autoAnswer", false))
        assertEquals("false", QuizApiSingleModel.currentQuiz?.userAnswer)
    }
}
