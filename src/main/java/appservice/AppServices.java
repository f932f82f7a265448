/*
 * Gives the discover lists a WorkoutLauncher through the single provider. The launcher keeps no
 * module of its own and asks TrainModuleKey for the TrainModule on each call.
 */
package appservice;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import train.TrainModule;
import train.TrainModuleKey;

/**
 * Access to the train module for the discover lists: provider.get() is a WorkoutLauncher that
 * forwards to the registered TrainModule.
 */
public final class AppServices {
    public static final Provider provider = new Provider();

    private AppServices() {
    }

    public static final class Provider {
        private final WorkoutLauncher launcher = new TrainLauncher();

        private Provider() {
        }

        public WorkoutLauncher get() {
            return launcher;
        }
    }

    private static final class TrainLauncher implements WorkoutLauncher {
        @Override
        public String getLanguage() {
            return TrainModuleKey.instance.get().getLanguage();
        }

        @Override
        public void startWorkout(Context context, String planId, Function0<Unit> onClosed) {
            // The module is looked up again on each launch rather than stored in the launcher, and
            // onClosed is handed through unchanged.
            TrainModule module = TrainModuleKey.instance.get();
            module.startTrainIntro(context, planId, onClosed);
        }
    }
}
