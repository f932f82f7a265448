/*
 * Returns the API host held by the shared HostProvider instance, fetched anew on each call.
 */
package app.util;

import hosts.HostProvider;

import org.jetbrains.annotations.NotNull;

public final class ServerConfig {
    @NotNull
    public static final String getApiHost() {
        return HostProvider.Companion.getInstance().getHost();
    }
}
