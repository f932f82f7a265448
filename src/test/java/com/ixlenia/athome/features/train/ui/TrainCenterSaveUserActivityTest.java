package com.ixlenia.athome.features.train.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.ixlenia.athome.AppTestRunner;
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
        player.getOnBackPressedDispatcher().onBackPressed();
        Intent intent = shadowOf(player).getNextStartedActivityForResult().intent;
        assertEquals(TrainCenterSaveUserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("actionSize", -1)); // all three exercises still to do

        TrainCenterSaveUserActivity quit = Robolectric.buildActivity(TrainCenterSaveUserActivity.class, intent).setup().get();
        TrainPages.pause();
        ((TrainActivityCenterSaveUserBinding) quit.getBinding()).u.performClick();
        TrainPages.idle(30);
        assertTrue(quit.isFinishing());
        assertEquals(100, shadowOf(quit).getResultCode());

        assertFalse(player.isFinishing());
        shadowOf(player).receiveResult(intent, shadowOf(quit).getResultCode(), null);
        TrainPages.idle(10);
        assertTrue(player.isFinishing());
    }
}
