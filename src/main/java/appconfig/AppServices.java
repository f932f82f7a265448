package appconfig;

import remote.RemoteConfig;
import remoteconfig.ConfigReader;

/** Access to the app's configuration values (instance.get() gives the config reader). */
public final class AppServices {
    public static final AppServices instance = new AppServices();

    private AppServices() {
    }

    public ConfigReader get() {
        return RemoteConfig.getInstance();
    }
}
