/*
 * Checks the quit flow of a workout. Back on the player starts the quit page for a result, and the
 * actionSize extra tells how many exercises are left. The two activities are built separately, so
 * the quit page's result is handed back to the player through Robolectric's receiveResult. Code
 * 100 finishes the player, saves the exercise index for day 300001_1 in RecentActionStore and
 * writes false for the day in DayProgressStore. RESULT_CANCELED leaves the player running and
 * saves nothing. The record helper reads the saved entry by blocking on the suspend lookup.
 */
package com.ixlenia.athome.features.train.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import com.ixlenia.athome.AppTestRunner;
import progress.DayProgressStore;
import com.ixlenia.athome.features.train.controller.RecentActionStore;
import com.ixlenia.athome.features.train.databinding.TrainActivityFollowNewBinding;
import com.ixlenia.athome.features.train.model.TrainDayRecentActionModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.ixlenia.athome.features.train.databinding.TrainActivityCenterSaveUserBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** J19: back in the workout opens the quit page; quitting there ends the workout. */
@RunWith(AppTestRunner.class)
public class TrainCenterSaveUserActivityTest {

    @Test
    public void backOpensQuitPageAndQuitEndsWorkout() throws Exception {
        TrainActionActivity player = TrainPages.openPlayerFromHome();
        // Back goes through the dispatcher, as a system back would, so the player's callback opens
        // the quit page instead of finishing the player.
        player.getOnBackPressedDispatcher().onBackPressed();
        // The intent of the page started for a result is kept. Handing it back to receiveResult
        // lets the player match the result to its request.
        Intent intent = shadowOf(player).getNextStartedActivityForResult().intent;
        assertEquals(TrainCenterSaveUserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("actionSize", -1)); // all three exercises still to do

        // The quit page is built from the player's own intent, so it sees the same actionSize.
        TrainCenterSaveUserActivity quit = Robolectric.buildActivity(TrainCenterSaveUserActivity.class, intent).setup().get();
        assertEquals("Close", TrainIntroActivityTest.word(((TrainActivityCenterSaveUserBinding) quit.getBinding()).w));
        TrainPages.pause();
        ((TrainActivityCenterSaveUserBinding) quit.getBinding()).u.performClick();
        TrainPages.idle(30);
        assertTrue(quit.isFinishing());
        // 100 is the code the player treats as quit.
        assertEquals(100, shadowOf(quit).getResultCode());

        assertFalse(player.isFinishing());
        // The player keeps running until it is given the page's result; receiveResult delivers it
        // the way onActivityResult would.
        shadowOf(player).receiveResult(intent, shadowOf(quit).getResultCode(), null);
        TrainPages.idle(10);
        assertTrue(player.isFinishing());
    }

    /**
     * The quit rule: only the quit page's result 100 ends the workout, saving where it was (the
     * exercise to go on with) and marking the day as left; any other result keeps it going.
     */
    @Test
    public void onlyQuitResultEndsAndSavesTheWorkout() throws Exception {
        TrainActionActivity player = TrainPages.openPlayerFromHome();
        TrainActivityFollowNewBinding b = (TrainActivityFollowNewBinding) player.getBinding();
        b.layoutReady.btnSkip.performClick();
        TrainPages.idle(15);
        b.layoutGoing.btnNext.performClick(); // exercise 1 done: the rest before exercise 2
        TrainPages.idle(15);

        player.getOnBackPressedDispatcher().onBackPressed();
        Intent intent = shadowOf(player).getNextStartedActivityForResult().intent;
        // Three exercises minus the one finished leaves 2 for the quit page to report.
        assertEquals(2, intent.getIntExtra("actionSize", -1));
        shadowOf(player).receiveResult(intent, Activity.RESULT_CANCELED, null);
        TrainPages.idle(10);
        assertFalse(player.isFinishing());
        // After the cancelled result no record exists for the day.
        assertNull(record());

        TrainPages.pause();
        player.getOnBackPressedDispatcher().onBackPressed();
        intent = shadowOf(player).getNextStartedActivityForResult().intent;
        shadowOf(player).receiveResult(intent, 100, null);
        TrainPages.idle(20);
        assertTrue(player.isFinishing());
        TrainDayRecentActionModel saved = record();
        // Index 1 is the second exercise, the one the rest led to, so a later continue resumes
        // there.
        assertEquals(1, saved.actionIndex);
        // keyOf(0, "300001") addresses day index 0 of plan 300001. FALSE rather than null shows
        // that an entry was written.
        assertEquals(Boolean.FALSE, DayProgressStore.states.get(DayProgressStore.keyOf(0, "300001")));
    }

    /**
     * Blocks on RecentActionStore's suspend lookup for day 300001_1. The result is null while
     * nothing has been saved for that day.
     */
    private static TrainDayRecentActionModel record() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> RecentActionStore.INSTANCE.getActionWithId("300001_1", c));
    }
}
