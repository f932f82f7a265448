/*
 * Robolectric tests of the rating dialog opened from the tools list of the third bottom-navigation
 * tab. rateDialog opens the tab, clicks the tools row and plays the intro animation to its end,
 * then returns the dialog's view. Each test sets a star count and presses the flipper_right view.
 * It then reads what followed: the last intent started on the application, or a feedback question
 * fragment. find searches the fragment tree breadth-first, since the dialog may sit under a child
 * fragment manager.
 */
package com.ixlenia.athome.features.setting.widget.diag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.R;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.features.setting.MeHomeFragment;
import com.ixlenia.athome.features.setting.widget.ratewidget.ScaleRatingBar;
import java.time.Duration;
import java.util.ArrayDeque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import unnamed.CommonBizDialog;

/** J13: the More tab's "Rate us" row; more than 3 stars opens the store, up to 3 a feedback mail. */
@RunWith(AppTestRunner.class)
public class RateCenterDialogTest {

    @Test
    public void highRatingOpensTheStoreListing() throws Exception {
        MainActivity main = AppLauncher.launch();
        View dialog = rateDialog(main);
        ((ScaleRatingBar) dialog.findViewById(R.id.rating)).setRating(5f);
        dialog.findViewById(R.id.flipper_right).performClick();
        idle(2);
        // lastStarted drains all recorded starts, so an earlier intent cannot be mistaken for the
        // store intent.
        Intent store = lastStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ixlenia.athome", store.getDataString());
    }

    @Test
    public void lowRatingAsksAndSendsFeedbackMail() throws Exception {
        MainActivity main = AppLauncher.launch();
        View dialog = rateDialog(main);
        ((ScaleRatingBar) dialog.findViewById(R.id.rating)).setRating(2f);
        dialog.findViewById(R.id.flipper_right).performClick();
        idle(3);
        // The question is a fragment added with its simple class name as tag.
        CommonBizDialog ask = (CommonBizDialog) main.getSupportFragmentManager()
                .findFragmentByTag(CommonBizDialog.class.getSimpleName());
        assertNotNull("feedback question shown", ask);
        ask.binding.cancelBtn.performClick(); // "send feedback"
        idle(2);
        Intent mail = lastStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Only the mailto prefix is checked, not the query after it.
        assertTrue(mail.getDataString(), mail.getDataString().startsWith("mailto:feedback@example.com?"));
    }

    /** Stars changed from more than 3 down to 3 or fewer ask for feedback, not the store. */
    @Test
    public void ratingLoweredAfterAHighOneAsksForFeedback() throws Exception {
        MainActivity main = AppLauncher.launch();
        View dialog = rateDialog(main);
        ((ScaleRatingBar) dialog.findViewById(R.id.rating)).setRating(5f);
        ((ScaleRatingBar) dialog.findViewById(R.id.rating)).setRating(2f);
        // Only the last rating counts: 2 set after 5 still leads to the question.
        dialog.findViewById(R.id.flipper_right).performClick();
        idle(3);
        assertNotNull("feedback question shown", main.getSupportFragmentManager()
                .findFragmentByTag(CommonBizDialog.class.getSimpleName()));
    }

    /** Opens the More tab, taps "Rate us" and waits for the intro animation to end. */
    private static View rateDialog(MainActivity main) throws Exception {
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        // Selects the third menu item, the tab holding the tools list.
        nav.setSelectedItemId(nav.getMenu().getItem(2).getItemId());
        idle(5);
        MeHomeFragment page = (MeHomeFragment) find(main, MeHomeFragment.class);
        RecyclerView tools = page.getBinding().rvTools;
        // Fixed layout at 480 px wide so the rows exist as children for getChildAt.
        tools.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        tools.layout(0, 0, 480, 4000);
        tools.getChildAt(2).performClick(); // Rate us
        // 30 rounds give about 3 s of looper time for the dialog to appear.
        idle(30);
        RateCenterDialog rate = (RateCenterDialog) find(main, RateCenterDialog.class);
        View view = rate.requireView();
        // Robolectric does not hand the dialog window's visibility down to the animation's
        // drawable, as the platform does when the window shows; the intro then plays and ends.
        ((com.airbnb.lottie.LottieAnimationView) view.findViewById(R.id.lottie)).getDrawable().setVisible(true, false);
        // Another 30 rounds let the intro play to its end.
        idle(30);
        // A visible rating bar shows the intro has finished.
        assertEquals(View.VISIBLE, view.findViewById(R.id.rating).getVisibility());
        assertNotNull(((android.widget.ImageView) view.findViewById(R.id.img_close)).getDrawable()); // the close control shows
        return view;
    }

    private static Fragment find(MainActivity main, Class<?> type) {
        // Starts from the activity's fragments and queues each one's child fragments. A match also
        // needs a created view, so a fragment of the right type whose view is not yet created is
        // passed over.
        ArrayDeque<Fragment> all = new ArrayDeque<>(main.getSupportFragmentManager().getFragments());
        while (!all.isEmpty()) {
            Fragment f = all.poll();
            if (type.isInstance(f) && f.getView() != null) return f;
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Drains every intent started on the application and returns the last; fails when none was
     * started.
     */
    private static Intent lastStarted() {
        Intent last = null;
        for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            last = i;
        }
        assertNotNull(last);
        return last;
    }

    /**
     * Each round sleeps 20 ms for background threads, then runs main-looper tasks due within 100
     * ms of looper time.
     */
    private static void idle(int n) throws InterruptedException {
        for (int i = 0; i < n; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
