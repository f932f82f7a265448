package app.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.features.train.databinding.TrainActivityFollowNewBinding;
import com.ixlenia.athome.features.train.ui.TrainActionActivity;
import com.ixlenia.athome.features.train.ui.TrainPages;
import java.util.List;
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

    /** J17/J23: the rest after an exercise is announced: take a rest, next up, the next exercise, its length. */
    @Test
    public void restIsAnnouncedCueByCue() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        TrainActionActivity player = TrainPages.openPlayerFromHome();
        TrainActivityFollowNewBinding b = (TrainActivityFollowNewBinding) player.getBinding();
        b.layoutReady.btnSkip.performClick();
        TrainPages.idle(15);
        player.stopSpeaking(); // the earlier cues are over
        b.layoutGoing.btnNext.performClick();
        TrainPages.idle(5);
        ShadowTextToSpeech engine = shadowOf(TtsManager.INSTANCE.getTts());
        if (!TtsManager.INSTANCE.getReady()) engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        TrainPages.idle(30);
        List<String> spoken = engine.getSpokenTextList();
        String seconds = TrainActionActivity.currentAction().getDuration() + " seconds";
        assertEquals(List.of("Take a rest", "Next up", "Squats", seconds), spoken.subList(spoken.size() - 4, spoken.size()));
    }
}
