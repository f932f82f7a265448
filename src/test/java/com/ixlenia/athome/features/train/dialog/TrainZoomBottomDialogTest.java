package com.ixlenia.athome.features.train.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.features.train.databinding.TrainActivityFollowNewBinding;
import com.ixlenia.athome.features.train.databinding.TrainFragmentBottomDialogZoomBinding;
import com.ixlenia.athome.features.train.ui.TrainActionActivity;
import com.ixlenia.athome.features.train.ui.TrainPages;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J18: tapping the exercise name in the workout opens the exercise sheet and pauses the workout. */
@RunWith(AppTestRunner.class)
public class TrainZoomBottomDialogTest {

    @Test
    public void exerciseNameOpensSheetWithItsSteps() throws Exception {
        TrainActionActivity player = TrainPages.openPlayerFromHome();
        TrainActivityFollowNewBinding f = (TrainActivityFollowNewBinding) player.getBinding();
        f.tvActionName.performClick();
        TrainPages.idle(5);
        TrainZoomBottomDialog sheet = (TrainZoomBottomDialog) player.getSupportFragmentManager()
                .findFragmentByTag(TrainZoomBottomDialog.class.getSimpleName());
        assertNotNull("exercise sheet shown", sheet);
        TrainFragmentBottomDialogZoomBinding b = sheet.getBinding();
        assertTrue(b.firstText.getText().toString().contains("Jump while spreading arms and legs"));
        // the title shows the exercise, the close button keeps its own label; no coach, no coach row
        assertEquals("Jumping Jacks", b.thirdText.getText().toString());
        assertEquals("Continue", b.introButton.titleView.getText().toString()); // closes the sheet, the workout goes on
        assertTrue(b.thirdText.isShown() && !b.upEnter.getRoot().isShown());
        // the clip, title, steps and Continue all take room; the loading ring lies on the clip, in the frame the player hides once ready
        assertTrue(b.playerView.getHeight() > 0 && b.thirdText.getHeight() > 0 && b.firstText.getHeight() > 0
                && b.introButton.getRoot().getHeight() > 0 && b.progressBar.getHeight() < b.playerView.getHeight());
        new PlaybackStateListener(b).onPlaybackStateChanged(androidx.media3.common.Player.STATE_READY);
        TrainPages.idle(2);
        assertFalse(b.progressBar.isShown());
        android.view.View controller = b.playerView.findViewById(com.ixlenia.athome.R.id.exo_controller);
        assertFalse("the clip shows the player library's controls", controller != null && controller.isShown());
        assertTrue(player.getFirstController().isHeld);
        b.introButton.getRoot().performClick();
        TrainPages.idle(5);
        assertTrue(sheet.isRemoving() || !sheet.isAdded());
        assertFalse(player.getFirstController().isHeld);
    }
}
