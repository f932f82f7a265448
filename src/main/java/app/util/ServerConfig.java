package app.util;

import remote.RemoteConfig;

import org.jetbrains.annotations.NotNull;

public final class ServerConfig {
    @NotNull
    public static final String getApiHost() {
        // The host is read from the RemoteConfig instance on every call; nothing is cached here.
        return RemoteConfig.getInstance().getBaseUrl();
    }
}
