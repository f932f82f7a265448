/*
 * Drives the coach page opened from the main screen, with the coach passed as JSON. The launcher
 * starts an intent, and Robolectric builds the page from that intent. The test then reads the
 * page's load state, its list, the follow button and what a tap on a plan starts. Both tests first
 * wait for the plans through launchAndAwaitPlans, so the page and the multi-day plan list have
 * data. A coach id with plans reaches SUCCESS with nine items; an id without plans ends in
 * NETWORK_ERROR.
 */
package com.ixlenia.athome.features.train.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.google.gson.Gson;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.features.train.databinding.TrainActivityBloggerBinding;
import com.ixlenia.athome.features.train.viewmodel.TrainPlanPreloader;
import model.ActionData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** J21: the coach page lists the coach's plans from the server. */
@RunWith(AppTestRunner.class)
public class TrainBloggerActivityTest {

    @Test
    public void coachPageListsCoachPlans() throws Exception {
        MainActivity main = TrainPages.launchAndAwaitPlans();
        ActionData.BloggerInfo coach = new ActionData.BloggerInfo();
        coach.setId(101);
        coach.setName("Anna Berg");
        coach.setIntro("Anna builds plans that need no equipment.");
        // The launcher only starts the page from main. nextStarted picks up that intent, so the
        // activity is built from exactly what the launcher put in it.
        TrainBloggerActivity.Launcher.Companion.start(main, new Gson().toJson(coach));
        Intent intent = TrainPages.nextStarted();
        assertEquals(TrainBloggerActivity.class.getName(), intent.getComponent().getClassName());

        // setup() runs the page up to resumed; idle(20) then lets its load finish before the state
        // is read.
        TrainBloggerActivity page = Robolectric.buildActivity(TrainBloggerActivity.class, intent).setup().get();
        TrainPages.idle(20);
        assertEquals(TrainBloggerActivity.LoadState.SUCCESS, page.getState());
        assertEquals(9, page.getAdapter().getItemCount()); // coach 101's plans in stubs/server/data
        TrainActivityBloggerBinding b = page.getBinding();
        assertTrue(b.rvWorks.isShown() && b.tvIntro.isShown()); // works and profile
        assertEquals("Coach", b.tvTitle.getText().toString()); // as More names the coaches
        assertEquals(0, b.btnPlay.length()); // shown beside Follow, handled by nothing: offers no action

        // a multi-day course opens that plan's intro
        b.rvWorks.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intro = TrainPages.nextStarted();
        assertEquals(TrainIntroActivity.class.getName(), intro.getComponent().getClassName());
        // planIndex indexes the list that awaitMultiDayPlans returns, so the first item's plan is
        // found through that index. The -1 default makes get throw if the extra were missing.
        assertTrue(intro.getBooleanExtra("isMultipleTrain", false));
        assertEquals("300001", TrainPlanPreloader.awaitMultiDayPlans().get(intro.getIntExtra("planIndex", -1)).planId);

        // a follow is kept: the page opened again shows the coach followed
        assertFalse(b.includeFollow.btnFollow.isSelected());
        // The follow must outlive the page. Finishing it and building a new page from the same
        // intent must read the follow back as selected.
        b.includeFollow.btnFollow.performClick();
        page.finish();
        TrainBloggerActivity again = Robolectric.buildActivity(TrainBloggerActivity.class, intent).setup().get();
        TrainPages.idle(5);
        assertTrue(again.getBinding().includeFollow.btnFollow.isSelected());
    }

    @Test
    public void coachWithoutPlansShowsTheEmptyNotice() throws Exception {
        MainActivity main = TrainPages.launchAndAwaitPlans();
        ActionData.BloggerInfo coach = new ActionData.BloggerInfo();
        coach.setId(999); // no plans in stubs/server/data
        coach.setName("Nobody");
        TrainBloggerActivity.Launcher.Companion.start(main, new Gson().toJson(coach));
        TrainBloggerActivity page = Robolectric.buildActivity(TrainBloggerActivity.class, TrainPages.nextStarted()).setup().get();
        TrainPages.idle(20);
        // A coach with no plans ends in NETWORK_ERROR, not in SUCCESS with zero items.
        assertEquals(TrainBloggerActivity.LoadState.NETWORK_ERROR, page.getState());
        // The content view is shown and the progress view hidden, which shows that loading has
        // ended even without plans.
        assertTrue(page.getBinding().viewContent.isShown());
        assertFalse(page.getBinding().viewProgress.isShown());
    }
}
