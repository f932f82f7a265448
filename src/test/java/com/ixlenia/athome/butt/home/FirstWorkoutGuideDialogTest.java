package com.ixlenia.athome.butt.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.base.common.OneTimeTasks;
import com.ixlenia.athome.butt.databinding.HomeFirstGuideDialogBinding;
import com.ixlenia.athome.features.train.ui.TrainIntroActivity;
import com.ixlenia.athome.features.train.ui.TrainPages;
import java.time.LocalDate;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * J09: on the install day, once the start's dialogs are closed, scrolling the home list past the
 * focus-area row offers the first workout once; its confirm opens day 1 of the first plan.
 */
@RunWith(AppTestRunner.class)
public class FirstWorkoutGuideDialogTest {

    @Test
    public void newUserIsOfferedFirstWorkoutOnceAndConfirmOpensIntro() throws Exception {
        PortalHomeFragment home = PortalHomeFragmentTest.openHome();
        assertEquals(LocalDate.now().toString(), OneTimeTasks.AppUsageStats.getInstallDate());
        FirstWorkoutGuideDialog guide = scrollForGuide(home);
        assertNotNull("the first-workout guide shows", guide);
        HomeFirstGuideDialogBinding b = (HomeFirstGuideDialogBinding) guide.binding;
        assertEquals(List.of("Ready for your first workout?", "Start Day 1", "Not now"), List.of(
                b.subtitleView.getText().toString(), b.titleView.getText().toString(), b.button.getText().toString()));
        // its picture shows, and the confirm is the filled button (Not now a plain one)
        assertNotNull(((android.widget.ImageView) b.getRoot().findViewById(com.ixlenia.athome.R.id.iv_first_listen)).getDrawable());
        assertTrue(b.titleView.getBackground() instanceof android.graphics.drawable.GradientDrawable);
        // the card's texts stand off its edge, Not now reads as written
        assertTrue(b.subtitleView.getLeft() > 0 && !b.button.isAllCaps());

        b.titleView.performClick(); // confirm
        Intent intro = TrainPages.nextStarted();
        assertEquals(TrainIntroActivity.class.getName(), intro.getComponent().getClassName());
        assertTrue(intro.getBooleanExtra("isMultipleTrain", false));
        assertEquals(0, intro.getIntExtra("planIndex", -1));
        assertEquals(0, intro.getIntExtra("dayIndex", -1));
        TrainPages.idle(3);
        assertNull(guide.getDialog());

        // offered once: scrolling again shows no guide
        home.getBinding().recyclerView.scrollToPosition(0);
        TrainPages.idle(3);
        assertNull(scrollForGuide(home));
    }

    private static FirstWorkoutGuideDialog scrollForGuide(PortalHomeFragment home) throws Exception {
        RecyclerView list = home.getBinding().recyclerView;
        String tag = FirstWorkoutGuideDialog.class.getSimpleName();
        for (int i = 0; i < 20; i++) {
            list.scrollBy(0, 300);
            AppLauncher.idle();
            Object guide = home.requireActivity().getSupportFragmentManager().findFragmentByTag(tag);
            if (guide != null) return (FirstWorkoutGuideDialog) guide;
        }
        return null;
    }
}
