package app.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.features.train.ui.TrainActionActivity;
import com.ixlenia.athome.features.train.ui.TrainPages;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowTextToSpeech;

/** J23: the workout's voice cues go through TtsManager to the TTS engine, queued while it is busy. */
@RunWith(AppTestRunner.class)
public class TtsManagerTest {

    @Test
    public void cueWaitsForEngineThenQueuedCueFollowsWhenDone() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        TrainActionActivity player = TrainPages.openPlayerFromHome();
        player.stopSpeaking();
        TtsManager.INSTANCE.setReady(false);
        TtsManager.INSTANCE.setPendingText(null);

        player.speak("Squats", null);
        player.speak("Plank", 10L); // engine busy: kept in the queue
        TrainPages.idle(2);
        ShadowTextToSpeech engine = shadowOf(TtsManager.INSTANCE.getTts());
        // the engine comes up: the waiting cue is spoken
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(TtsManager.INSTANCE.getReady());
        assertEquals("Squats", engine.getLastSpokenText());

        engine.getUtteranceProgressListener().onDone("done");
        TrainPages.idle(2);
        assertEquals("Plank", engine.getLastSpokenText());
    }
}
