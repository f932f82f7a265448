package com.ixlenia.athome.features.notification.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.notification.knowledge.KnowledgeContent;
import app.notification.knowledge.KnowledgeNotifications;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.R;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.features.notification.landing.NotificationKnowledgeLandingDialog;
import com.ixlenia.athome.features.notification.landing.NotificationQuizLandingDialog;
import com.ixlenia.athome.features.notification.landing.NotificationQuizResultLandingDialog;
import com.ixlenia.athome.features.quiz.repository.QuizLocalRepository;
import com.ixlenia.athome.features.train.model.QuizAssertionModel;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J61 quiz notification with its question (its answer lands on the result, J66), J62 knowledge tip with its stored article. */
@RunWith(AppTestRunner.class)
public class QuizAndKnowledgeTest {

    @Before
    public void setUp() throws Exception {
        Notifications.clearSendRecords();
        Notifications.appInBackground(true);
    }

    @After
    public void tearDown() throws Exception {
        Notifications.appInBackground(false);
        Notifications.restoreTimeZone();
    }

    @Test
    public void lateEveningPostsTheQuizQuestion() throws Exception {
        seedQuiz();
        Notifications.atLocalHour(22);
        NotificationController.INSTANCE.triggerBothNotification(NotificationTrigger.FCM);

        Notification n = Notifications.posted(10003);
        assertNotNull("quiz notification posted", n);
        assertEquals("Stretching after a workout helps recovery", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Its "true" button lands on the result of the answer (J66).
        Notifications.appInBackground(false);
        MainActivity main = AppLauncher.launch();
        Notifications.tap(main, 10004);
        assertNotNull("quiz result shown", Notifications.find(main, NotificationQuizResultLandingDialog.class));

        // Its body opens the question on a white card, wide enough to read, with a close image;
        // its False answer is stored, so its result reads wrong (the True button stored true).
        Notifications.tap(main, 10003);
        View question = Notifications.find(main, NotificationQuizLandingDialog.class).requireView();
        assertNotNull(question.getBackground());
        assertNotNull(((ImageView) question.findViewById(R.id.iv_image)).getDrawable());
        assertTrue(question.findViewById(R.id.tv_action).getWidth() > question.getResources().getDisplayMetrics().widthPixels / 2);
        TextView no = question.findViewById(R.id.tv_subtitle_quiz);
        assertEquals("False", no.getText().toString());
        no.performClick();
        View result = Notifications.find(main, NotificationQuizResultLandingDialog.class).requireView();
        assertEquals("Not quite, keep learning!", ((TextView) result.findViewById(R.id.label_result)).getText().toString());
        // The card reads as it is filled: the question, its explanation, then the verdict; its close
        // image is no wrong-answer mark.
        ViewGroup card = (ViewGroup) result.findViewById(R.id.tv_title).getParent();
        assertTrue(card.indexOfChild(result.findViewById(R.id.tv_title)) < card.indexOfChild(result.findViewById(R.id.tv_action)));
        assertTrue(card.indexOfChild(result.findViewById(R.id.tv_action)) < card.indexOfChild(result.findViewById(R.id.label_result)));
        assertNotEquals(color(result, R.id.iv_result_second), color(result, R.id.iv_image));
    }

    private static int color(View v, int id) {
        return ((GradientDrawable) ((ImageView) v.findViewById(id)).getDrawable()).getColor().getDefaultColor();
    }

    @Test
    public void aMediaQuizAnswerTakesItsNotificationAway() throws Exception {
        seedQuiz();
        // At 11 a regular reminder comes first; a second trigger within three minutes posts the media quiz.
        Notifications.atLocalHour(11);
        NotificationController.INSTANCE.triggerBothNotification(NotificationTrigger.UNLOCK);
        Notifications.idleUntil(() -> Notifications.manager().getAllNotifications().stream()
                .anyMatch(n -> "general_notification_channel".equals(n.getChannelId())));
        NotificationController.INSTANCE.triggerBothNotification(NotificationTrigger.UNLOCK);
        Notifications.idleUntil(() -> mediaQuiz() != null);
        Notification quiz = mediaQuiz();
        assertEquals("Stretching after a workout helps recovery", quiz.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // Its "true" button: the answer lands on its result and the notification is gone.
        Notifications.appInBackground(false);
        MainActivity main = AppLauncher.launch();
        Notifications.open(main, shadowOf(quiz.actions[0].actionIntent).getSavedIntent());
        View result = Notifications.find(main, NotificationQuizResultLandingDialog.class).requireView();
        // On its own card (the window is see-through), with a close image and a labelled button to the quizzes.
        assertNotNull(result.getBackground());
        assertNotNull(((ImageView) result.findViewById(R.id.iv_image)).getDrawable());
        assertEquals("More quizzes", ((TextView) result.findViewById(R.id.tv_primary)).getText().toString());
        assertNull("notification gone", mediaQuiz());
    }

    private static Notification mediaQuiz() {
        return Notifications.manager().getAllNotifications().stream()
                .filter(n -> n.contentIntent != null && shadowOf(n.contentIntent).getSavedIntent()
                        .getIntExtra("landing_notification_id", -1) == 10014)
                .findFirst().orElse(null);
    }

    private static void seedQuiz() throws InterruptedException {
        QuizAssertionModel quiz = new QuizAssertionModel();
        // The quiz tests' own id, so their seeding replaces this row (the database outlives a test).
        quiz.setQuizId("q1");
        quiz.setTitle("Stretching after a workout helps recovery");
        quiz.setContent("True");
        quiz.setCorrectAnswer("true");
        quiz.setLangCode(app.util.ServerConfig.getApiHost());
        quiz.setAttract(true);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                QuizLocalRepository.INSTANCE.getDatabase().insertAll(Collections.singletonList(quiz), cont));
    }

    @Test
    public void nightPostsAKnowledgeTipAndKeepsItsArticle() throws Exception {
        Notifications.atLocalHour(23);
        NotificationController.INSTANCE.triggerBothNotification(NotificationTrigger.POLLING);

        Notifications.idleUntil(() -> Notifications.manager().getAllNotifications().stream()
                .anyMatch(n -> "general_notification_channel".equals(n.getChannelId())));
        NotificationType[] types = {NotificationType.KNOWLEDGE_SPORT, NotificationType.KNOWLEDGE_RECIPE, NotificationType.KNOWLEDGE_WATER};
        Notification posted = null;
        NotificationType type = null;
        for (NotificationType t : types) {
            Notification n = Notifications.manager().getNotification(NotificationPendingIntents.INSTANCE.getNotificationIdMap().get(t));
            if (n != null) {
                posted = n;
                type = t;
            }
        }
        assertNotNull("knowledge tip posted", posted);
        KnowledgeContent article = KnowledgeNotifications.loadItem(type);
        assertEquals(article.getTitle(), posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(article.getContent().length() > 0);

        // A sport tip's landing: a white card, wide enough to read, closed by its OK button.
        Notifications.appInBackground(false);
        MainActivity main = AppLauncher.launch();
        Notifications.tap(main, 10006);
        View landing = Notifications.find(main, NotificationKnowledgeLandingDialog.class).requireView();
        assertNotNull(landing.getBackground());
        TextView ok = landing.findViewById(R.id.tv_primary);
        assertTrue(ok.getWidth() > landing.getResources().getDisplayMetrics().widthPixels / 2);
        assertEquals("OK", ok.getText().toString());
    }
}
