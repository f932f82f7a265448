package appservice;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What the discover lists need from the train module: its language and starting a plan. */
public interface WorkoutLauncher {
    String getLanguage();

    /** Opens the training intro of the plan; onClosed runs when that page is destroyed. */
    void startWorkout(Context context, String planId, Function0<Unit> onClosed);
}
