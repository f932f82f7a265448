/*
 * Walks one plan day through quit, continue and restart, building every activity by hand from the
 * intent its predecessor started. startedPlayer takes the next started intent, builds the player
 * and keeps its ActivityController in a static map. quit needs a player made that way, because it
 * looks up that controller to pause the player while the quit page covers it. It then hands the
 * quit page's result back to the player and checks that the player finished. reopenIntro rebuilds
 * the intro from the intent saved from the first intro, so introIntent must be set before it is
 * called.
 */
package com.ixlenia.athome.features.train.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.features.train.databinding.TrainActivityCenterSaveUserBinding;
import com.ixlenia.athome.features.train.databinding.TrainActivityFollowNewBinding;
import com.ixlenia.athome.features.train.databinding.TrainActivityIntroBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The rule of a quit workout: quitting saves the exercise the user was on; the intro then offers
 * continue (resumes at that exercise with the time so far) or restart (from the first exercise,
 * the record dropped).
 */
@RunWith(AppTestRunner.class)
public class TrainContinueRestartTest {

    @Test
    public void continueResumesAtTheQuitExerciseAndRestartStartsOver() throws Exception {
        TrainIntroActivity first = TrainPages.openIntroFromHome();
        // Saved so that reopenIntro can build a fresh intro with the same extras after each quit.
        introIntent = first.getIntent();
        TrainPages.pause();
        ((TrainActivityIntroBinding) first.getBinding()).sixthFrame.performClick(); // start
        TrainActionActivity player = startedPlayer();
        TrainActivityFollowNewBinding b = (TrainActivityFollowNewBinding) player.getBinding();
        b.layoutReady.btnSkip.performClick();
        TrainPages.idle(15);
        b.layoutGoing.btnNext.performClick();
        TrainPages.idle(15);
        b.layoutRest.btnExtend.performClick(); // skip the rest
        TrainPages.idle(15);
        // The name confirms the player stands on exercise 2, which is the place quit will save.
        assertEquals("Squats", b.tvActionName.getText().toString());
        quit(player);

        // the intro again: the record replaces start by continue / restart
        TrainIntroActivity intro = reopenIntro();
        TrainActivityIntroBinding ib = (TrainActivityIntroBinding) intro.getBinding();
        assertEquals(android.view.View.VISIBLE, ib.firstLinearLayout.getVisibility());
        assertEquals(android.view.View.GONE, ib.sixthFrame.getVisibility());

        TrainPages.pause();
        // This click leads to a player that opens on Squats at 2/3 and reports isFromContinue, so
        // the workout resumes where it was quit.
        ib.secondLinearLayout.performClick();
        TrainActionActivity resumed = startedPlayer();
        TrainActivityFollowNewBinding rb = (TrainActivityFollowNewBinding) resumed.getBinding();
        assertEquals("Squats", rb.tvActionName.getText().toString());
        assertEquals("2/3", rb.tvProgress.getText().toString());
        assertTrue(resumed.isFromContinue());
        // Quitting the resumed workout saves a record again, so the reopened intro again offers
        // the choice.
        quit(resumed);

        intro = reopenIntro();
        ib = (TrainActivityIntroBinding) intro.getBinding();
        TrainPages.pause();
        // This click leads to a player on the first exercise at 1/3 with isFromContinue false, so
        // the workout starts over.
        ib.eighthText.performClick();
        TrainActionActivity restarted = startedPlayer();
        TrainActivityFollowNewBinding sb = (TrainActivityFollowNewBinding) restarted.getBinding();
        assertEquals("Jumping Jacks", sb.tvActionName.getText().toString());
        assertEquals("1/3", sb.tvProgress.getText().toString());
        assertFalse(restarted.isFromContinue());
    }

    /**
     * Static because the helpers are static; the test sets it before its first reopenIntro.
     */
    private static Intent introIntent;

    /** Back, then quit on the quit page: the workout ends and its place is saved. */
    private static void quit(TrainActionActivity player) throws Exception {
        TrainPages.pause();
        player.getOnBackPressedDispatcher().onBackPressed();
        Intent intent = shadowOf(player).getNextStartedActivityForResult().intent;
        // Pausing through the stored controller runs the player's onPause, as the system would
        // when the quit page comes to the front.
        controllers.get(player).pause(); // the quit page covers the workout
        TrainCenterSaveUserActivity page = Robolectric.buildActivity(TrainCenterSaveUserActivity.class, intent).setup().get();
        TrainPages.pause();
        ((TrainActivityCenterSaveUserBinding) page.getBinding()).u.performClick();
        TrainPages.idle(30);
        // The page's result code goes back to the player, matched by the same intent. After the
        // idle, the player must be finishing.
        shadowOf(player).receiveResult(intent, shadowOf(page).getResultCode(), null);
        TrainPages.idle(20);
        assertTrue(player.isFinishing());
    }

    private static TrainIntroActivity reopenIntro() throws Exception {
        TrainIntroActivity intro = Robolectric.buildActivity(TrainIntroActivity.class, introIntent).setup().get();
        TrainPages.idle(20);
        return intro;
    }

    /**
     * Maps each player built by startedPlayer to its controller. Nothing removes entries, so
     * players from earlier calls stay in the map for the run.
     */
    private static final java.util.Map<TrainActionActivity, org.robolectric.android.controller.ActivityController<TrainActionActivity>> controllers = new java.util.HashMap<>();

    private static TrainActionActivity startedPlayer() throws Exception {
        Intent intent = TrainPages.nextStarted();
        // setup() brings the player to resumed before it is stored; idle(20) then lets its
        // start-up work run.
        org.robolectric.android.controller.ActivityController<TrainActionActivity> c = Robolectric.buildActivity(TrainActionActivity.class, intent).setup();
        TrainActionActivity p = c.get();
        controllers.put(p, c);
        TrainPages.idle(20);
        return p;
    }
}
