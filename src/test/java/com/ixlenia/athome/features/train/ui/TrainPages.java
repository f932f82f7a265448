package com.ixlenia.athome.features.train.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.R;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.features.train.controller.RecentActionStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.ixlenia.athome.features.train.viewmodel.TrainPlanPreloader;
import com.ixlenia.athome.features.train.databinding.TrainActivityIntroBinding;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.RuntimeEnvironment;

/** Test steps shared by the workout tests: the app's start, the home day card, the pages it opens. */
public final class TrainPages {
    private TrainPages() {}

    /** The next activity the app started, waiting for it a little. */
    public static Intent nextStarted() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            AppLauncher.idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no page was started", next);
        return next;
    }

    /**
     * A user's pause before the next tap: the ad controller drops an ad request (and so the page
     * waiting for it) that comes within 500 ms, wall time, of the last one.
     */
    public static void pause() throws InterruptedException {
        Thread.sleep(600);
    }

    public static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) AppLauncher.idle();
    }

    /**
     * Starts the app and waits for the start's plan sync to end. The train database and the
     * preloader's flag are app statics that outlive a test in this JVM: the flag is cleared first
     * and a workout record an earlier test saved for day 1 is dropped, as a fresh install has none.
     */
    public static MainActivity launchAndAwaitPlans() throws InterruptedException {
        TrainPlanPreloader.preloaded = false;
        MainActivity main = AppLauncher.launch();
        for (int i = 0; i < 200 && !TrainPlanPreloader.preloaded; i++) AppLauncher.idle();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> RecentActionStore.INSTANCE.deleteRecentAction("300001_1", c));
        return main;
    }

    /** The home page whose day card {@link #clickHomeDayCard} clicked last. */
    public static MainActivity lastMain;

    /** Starts the app, clicks the home feed's workout day card and returns the intent it starts. */
    public static Intent clickHomeDayCard() throws InterruptedException {
        MainActivity main = launchAndAwaitPlans();
        View card = null;
        for (int i = 0; i < 50 && card == null; i++) {
            AppLauncher.idle();
            card = main.getWindow().getDecorView().findViewById(R.id.day_card);
        }
        assertNotNull("home day card", card);
        lastMain = main;
        idle(6); // the card ignores clicks within 500 ms of the last one (and of the clock's start)
        card.performClick();
        return nextStarted();
    }

    /** The plan intro as the home card opens it, loaded. */
    public static TrainIntroActivity openIntroFromHome() throws InterruptedException {
        // Robolectric's MediaPlayer plays only sources it is told about: the sounds play 1 s each
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent intent = clickHomeDayCard();
        TrainIntroActivity intro = Robolectric.buildActivity(TrainIntroActivity.class, intent).setup().get();
        idle(20);
        return intro;
    }

    /** The intro's start button pressed: the workout page it opens, started. */
    public static TrainActionActivity openPlayerFromHome() throws InterruptedException {
        TrainIntroActivity intro = openIntroFromHome();
        pause();
        ((TrainActivityIntroBinding) intro.getBinding()).sixthFrame.performClick();
        Intent intent = nextStarted();
        TrainActionActivity player = Robolectric.buildActivity(TrainActionActivity.class, intent).setup().get();
        idle(20);
        return player;
    }
}
