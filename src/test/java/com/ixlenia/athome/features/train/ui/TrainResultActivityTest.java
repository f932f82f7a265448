package com.ixlenia.athome.features.train.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.cardview.widget.CardView;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.features.quiz.QuizFixture;
import com.ixlenia.athome.features.quiz.ui.QuizInProgressWithSingleActivity;
import com.ixlenia.athome.features.quiz.ui.QuizResultCardEntryFragment;
import com.ixlenia.athome.features.train.controller.RecentActionStore;
import com.ixlenia.athome.features.train.controller.TrainState;
import com.ixlenia.athome.features.train.databinding.TrainActivityFollowNewBinding;
import com.ixlenia.athome.features.train.databinding.TrainActivityFollowResultBinding;
import com.ixlenia.athome.features.train.model.TrainDayRecentActionModel;
import com.ixlenia.athome.features.train.model.TrainPlanModel;
import com.ixlenia.athome.features.train.repository.TrainLocalDBApi;
import event.SwitchTabEvent;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** J20: the result page after the day's last exercise shows the day's summary, records the day and closes. */
@RunWith(AppTestRunner.class)
public class TrainResultActivityTest {

    @Test
    public void resultShowsSummaryRecordsTheDayAndCloses() throws Exception {
        TrainActionActivity player = TrainPages.openPlayerFromHome();
        TrainPlanModel fresh = storedPlan();
        try {
            TrainResultActivity result = playDayToResult(player);
            TrainActivityFollowResultBinding b = (TrainActivityFollowResultBinding) result.getBinding();
            assertEquals("3", b.B.getText().toString());
            assertTrue(b.resultText.length() > 0 && b.tipText.length() > 0); // the result line and tip
            // the result line under the title does not say the title again
            assertEquals(List.of("Workout completed!", "Well done!"), List.of(b.z.getText().toString(), b.resultText.getText().toString()));
            assertNotNull(b.w.getDrawable()); // the badge shows
            // no purchase: the close button stays, and closes the page
            assertEquals(View.VISIBLE, b.x.getVisibility());
            assertEquals("Close", TrainIntroActivityTest.word(b.x));
            // the kcal caption is bold as the other two
            android.widget.TextView kcal = (android.widget.TextView) ((android.view.ViewGroup) b.C.getParent()).getChildAt(1);
            assertTrue(kcal.getPaint().isFakeBoldText() || (kcal.getTypeface().getStyle() & android.graphics.Typeface.BOLD) != 0);
            b.x.performClick();
            assertTrue(result.isFinishing());

            // the day's finish is stored, and the saved place is done: the intro offers no continue
            List<Long> finished = TrainState.dayModel.trainTime;
            assertTrue(storedPlan().days.get(0).trainTime.contains(finished.get(finished.size() - 1)));
            assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, c) -> RecentActionStore.INSTANCE.getActionWithId("300001_1", c)));
        } finally {
            // the database outlives the test in this JVM: the next tests start on an untrained day 1
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> TrainLocalDBApi.INSTANCE.updateDays(fresh.days, c));
        }
    }

    /** The result page's diet card closes it and asks the home page for its Diet tab. */
    @Test
    public void dietCardClosesTheResultOnTheDietTab() throws Exception {
        TrainActionActivity player = TrainPages.openPlayerFromHome();
        TrainPlanModel fresh = storedPlan();
        try {
            TrainResultActivity result = playDayToResult(player);
            new TrainResultFinishClickListener(new CardView(result), result).onClick(null);
            assertTrue(result.isFinishing());
            // read before the home page takes it (earlier tests' home pages, still alive in this JVM, would too)
            assertEquals(1, SwitchTabEvent.pendingTab);
            TrainPages.idle(5); // the home page takes it: the next test's home opens on Home
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> TrainLocalDBApi.INSTANCE.updateDays(fresh.days, c));
        }
    }

    /** J34: the result page's quiz card answers the statement it shows, and the question page shows that statement. */
    @Test
    public void quizCardsAnswerIsForItsStatementOnTheQuestionPage() throws Exception {
        QuizFixture.INSTANCE.seed();
        TrainActionActivity player = TrainPages.openPlayerFromHome();
        TrainPlanModel fresh = storedPlan();
        try {
            TrainResultActivity result = playDayToResult(player);
            QuizResultCardEntryFragment card = (QuizResultCardEntryFragment)
                    result.getSupportFragmentManager().findFragmentByTag("getQuizTrainResultEntryFragment");
            QuizFixture.INSTANCE.idleUntil("the card shows a statement", () -> card.getBinding().textClaimTitle.length() > 0);
            String statement = card.getBinding().textClaimTitle.getText().toString();
            QuizFixture.INSTANCE.tap(card.getBinding().layoutBtnYes);
            Intent question = QuizFixture.INSTANCE.awaitStarted(QuizInProgressWithSingleActivity.class);
            assertTrue(result.isFinishing()); // the card's answer closes the result page
            TrainPages.idle(5);
            QuizInProgressWithSingleActivity page = Robolectric.buildActivity(QuizInProgressWithSingleActivity.class, question).setup().get();
            assertEquals(statement, page.getBinding().quesTv.getText().toString());
            assertEquals("true", QuizFixture.INSTANCE.answerOf(statement.replace("Statement ", "")));
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> TrainLocalDBApi.INSTANCE.updateDays(fresh.days, c));
        }
    }

    /** Plays the home card's day 1 to its end (with a place saved by an earlier quit) and opens its result page. */
    private static TrainResultActivity playDayToResult(TrainActionActivity player) throws Exception {
        TrainActivityFollowNewBinding f = (TrainActivityFollowNewBinding) player.getBinding();
        f.layoutReady.btnSkip.performClick();
        TrainPages.idle(15);
        TrainDayRecentActionModel place = new TrainDayRecentActionModel();
        place.setDayId("300001_1");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> RecentActionStore.INSTANCE.insertOrUpdateRecentAction(place, c));
        for (int i = 0; i < 3; i++) {
            f.layoutGoing.btnNext.performClick();
            TrainPages.idle(15);
            if (f.layoutRest.getRoot().getVisibility() == View.VISIBLE) {
                f.layoutRest.btnSkip.performClick();
                TrainPages.idle(15);
            }
        }
        Intent intent = shadowOf(player).getNextStartedActivity();
        TrainResultActivity result = Robolectric.buildActivity(TrainResultActivity.class, intent).setup().get();
        TrainPages.idle(10);
        return result;
    }

    private static TrainPlanModel storedPlan() throws InterruptedException {
        List<? extends TrainPlanModel> plans = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> TrainLocalDBApi.INSTANCE.runOnIo(c));
        return plans.stream().filter(p -> p.planId.equals("300001")).findFirst().get();
    }
}
