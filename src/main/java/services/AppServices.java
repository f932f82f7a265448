package services;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import remote.RemoteConfig;
import remoteconfig.ConfigReader;
import train.TrainModuleKey;

/**
 * Services the feature modules share: the configuration values (provider), the app language
 * (instance) and opening plans in the train module (registry).
 */
public final class AppServices {
    public static final Provider provider = new Provider();
    public static final AppServices instance = new AppServices();
    public static final Registry registry = new Registry();

    private AppServices() {
    }

    /** Language code of the app's content, e.g. "en". */
    public String getLanguageCode() {
        return TrainModuleKey.instance.get().getLanguage();
    }

    public static final class Provider {
        private Provider() {
        }

        public ConfigReader get() {
            return RemoteConfig.getInstance();
        }
    }

    public static final class Registry {
        private final ServiceRegistry trainPlans = new TrainPlanOpener();

        private Registry() {
        }

        public ServiceRegistry a() {
            return trainPlans;
        }
    }

    private static final class TrainPlanOpener implements ServiceRegistry {
        @Override
        public void openItem(Context context, String id, Function0<Unit> onClosed) {
            TrainModuleKey.instance.get().startTrainIntro(context, id, onClosed);
        }
    }
}
