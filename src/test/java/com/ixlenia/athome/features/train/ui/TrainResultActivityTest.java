package com.ixlenia.athome.features.train.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.features.train.databinding.TrainActivityFollowNewBinding;
import com.ixlenia.athome.features.train.databinding.TrainActivityFollowResultBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** J20: the result page after the day's last exercise shows the day's summary. */
@RunWith(AppTestRunner.class)
public class TrainResultActivityTest {

    @Test
    public void resultShowsExerciseCountAndCloseForUnpaidUser() throws Exception {
        TrainActionActivity player = TrainPages.openPlayerFromHome();
        TrainActivityFollowNewBinding f = (TrainActivityFollowNewBinding) player.getBinding();
        f.layoutReady.btnSkip.performClick();
        TrainPages.idle(15);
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
        TrainActivityFollowResultBinding b = (TrainActivityFollowResultBinding) result.getBinding();
        assertEquals("3", b.B.getText().toString());
        // no purchase: the close button stays
        assertEquals(View.VISIBLE, b.x.getVisibility());
    }
}
