package com.ixlenia.athome.butt.bornSonPage;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentManager;

import app.notification.NotificationScheduler;

import com.ixlenia.athome.features.notification.controller.MediaQuizModelContinuation;
import com.ixlenia.athome.features.notification.controller.QuizModelContinuation;
import com.ixlenia.athome.features.quiz.dialog.QuizBottomEntryDialog;
import com.ixlenia.athome.butt.home.MainActivity;



import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import quiz.QuizModuleKey;

import train.TrainModuleKey;

/**
 * 通知模块接口实现: what the notification feature takes from the quiz and train modules (the
 * question a notification shows, answers, the day's training) and the intent its notifications open.
 * The Object-returning methods are suspend calls seen from Java; each hands its continuation on.
 */
public final class NotificationModuleImpl implements NotificationScheduler {

    /** Shows the quiz entry dialog in the given fragment manager. */
    @Override
    public void bindActivity(@NotNull FragmentManager activity) {
        QuizModuleKey.instance.get().showQuizDialog(activity);
    }

    /** True while the quiz entry dialog is attached, so other pop-ups hold back. */
    @Override
    public boolean hasPermission(@NotNull FragmentManager activity) {
        return activity.findFragmentByTag(QuizBottomEntryDialog.class.getSimpleName()) != null;
    }

    /** The media-quiz question chosen for notification id type ("title", "content", answers). */
    @NotNull
    @Override
    public Map<String, Object> getConfig(int type) {
        return QuizModuleKey.instance.get().getQuizAssertionDetail(type);
    }

    /** The question picked for the daily quiz notification. */
    @NotNull
    @Override
    public Map<String, Object> getSettings() {
        return QuizModuleKey.instance.get().getCurrentQuizDetail();
    }

    /** Saves the answer given to the media-quiz question of notification id index. */
    @Override
    @SuppressWarnings("unchecked")
    public Object updateSchedule(int index, boolean enabled, @NotNull Continuation cont) {
        return QuizModuleKey.instance.get().updateAnswerState(index, enabled, (Continuation) (Object) cont);
    }

    /** Saves the answer given to the daily quiz question. */
    @Override
    @SuppressWarnings("unchecked")
    public Object updatePreference(boolean value, @NotNull Continuation cont) {
        return QuizModuleKey.instance.get().updateQuizAssertion(value, (Continuation) (Object) cont);
    }

    /** Picks the question for the daily quiz notification. */
    @Override
    @SuppressWarnings("unchecked")
    public Object saveSetting(@NotNull QuizModelContinuation cont) {
        return QuizModuleKey.instance.get().handleQuizNotification((Continuation) (Object) cont);
    }

    /** The intent a notification opens: the home screen, brought forward if it is running. */
    @NotNull
    @Override
    public Intent createIntent(@NotNull Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /** Trained plans of the day of t, one map per plan ("calories", "title" ...). */
    @Override
    @SuppressWarnings("unchecked")
    public Object loadHistory(long t, @NotNull Continuation<? super List<? extends Map<String, ?>>> cont) {
        return TrainModuleKey.instance.get().getTrainDataWithTime(t, (Continuation) (Object) cont);
    }

    /** Picks the media-quiz question that notification id type will show. */
    @Override
    @SuppressWarnings("unchecked")
    public Object handleAction(int type, @NotNull MediaQuizModelContinuation cont) {
        return QuizModuleKey.instance.get().scheduleQuizNotification(type, (Continuation) (Object) cont);
    }

    /** Opens the quiz levels. */
    @Override
    public void schedule(@NotNull Context context) {
        QuizModuleKey.instance.get().startQuizLevel(context);
    }

    /** Removes every notification the app has posted. */
    @Override
    public void cancel() {
        NotificationManagerCompat.from(com.ixlenia.athome.base.common.Ktx.Companion.getApp()).cancelAll();
    }

    /** Removes the posted notification of id type when enabled is false. */
    @Override
    public void setState(int type, boolean enabled) {
        if (!enabled) {
            NotificationManagerCompat.from(com.ixlenia.athome.base.common.Ktx.Companion.getApp()).cancel(type);
        }
    }
}
