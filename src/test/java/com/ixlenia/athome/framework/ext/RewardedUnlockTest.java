/*
 * Checks that a coroutine calling awaitAd with 1213 on the home activity stays suspended while the
 * rewarded ad is on screen, and completes with CLICK_CLOSE once the ad's close control is clicked.
 * The setup launches the app, waits for the ad config, switches fill on and preloads before the
 * coroutine starts.
 */
package com.ixlenia.athome.framework.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.lifecycle.LifecycleOwnerKt;
import com.ixlenia.athome.AdScreen;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.butt.helper.AdConfigHelper;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.myads.mgr.MyAdController;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J70: the course unlock's awaitAd(1213) waits for the rewarded ad; closing it gives the unlocking result. */
@RunWith(AppTestRunner.class)
public class RewardedUnlockTest {

    @After
    public void noFillAgain() {
        // Switches fill off after each test, so a later test in the same JVM does not start with
        // ads filled.
        AdScreen.fill(false);
    }

    @Test
    public void closedRewardedAdUnlocks() throws Exception {
        AdConfigHelper.INSTANCE.setFirstOpen(true);
        MainActivity main = AppLauncher.launch();
        AdScreen.awaitAdConfig();
        AdScreen.fill(true);
        MyAdController.Companion.preloadInterstitialAndNative();
        for (int i = 0; i < 20; i++) AdScreen.idle();
        // Waits past the 500 ms window in which, per TrainPages.pause, the ad controller drops a
        // request that follows the last one. The preload just made such a request.
        Thread.sleep(600);

        // Started in the activity's lifecycle scope as a Deferred, so the test can check whether
        // it has completed without blocking the main looper the ad needs.
        Deferred<Object> unlock = BuildersKt.async(LifecycleOwnerKt.getLifecycleScope(main),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> AdExtFormsKt.awaitAd(main, 1213, continuation));
        View close = AdScreen.awaitCloseControl(main);
        assertNotNull("rewarded ad shown", close);
        // Checked before the click: it shows that awaitAd is suspended on the ad rather than
        // already returned.
        assertFalse("the unlock waits for the ad", unlock.isCompleted());
        close.performClick();
        // Lets the main looper run the resumed coroutine, so it has completed by the next check.
        AdScreen.idle();
        assertTrue(unlock.isCompleted());
        ResultState result = (ResultState) unlock.getCompleted();
        assertEquals(ResultState.CLICK_CLOSE, result);
        assertTrue(AdExtFormsKt.isTerminalResult(result));
    }
}
