/*
 * Declares a component that binds to and checks permission against a FragmentManager, exposes
 * config and settings maps, updates schedules, preferences and settings, builds an Intent, loads
 * history, and schedules or cancels with a Context. Methods that take a Continuation and return
 * Object have the shape of Kotlin suspend functions called from Java.
 */
package app.notification;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.ixlenia.athome.features.notification.controller.MediaQuizModelContinuation;
import com.ixlenia.athome.features.notification.controller.QuizModelContinuation;

import components.Component;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface NotificationScheduler extends Component {

    void bindActivity(@NotNull FragmentManager activity);

    boolean hasPermission(@NotNull FragmentManager activity);

    @NotNull
    Map<String, Object> getConfig(int type);

    @NotNull
    Map<String, Object> getSettings();

    Object updateSchedule(int index, boolean enabled, @NotNull Continuation cont);

    Object updatePreference(boolean value, @NotNull Continuation cont);

    Object saveSetting(@NotNull QuizModelContinuation cont);

    @NotNull
    Intent createIntent(@NotNull Context context);

    Object loadHistory(long t, @NotNull Continuation<? super List<? extends Map<String, ?>>> cont);

    Object handleAction(int type, @NotNull MediaQuizModelContinuation cont);

    void schedule(@NotNull Context context);

    void cancel();

    void setState(int type, boolean enabled);

}
