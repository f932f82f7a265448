/*
 * Builds URLs: ensureHttps adds a scheme when none is present, getBaseUrl reads the remote-config
 * base URL, and resolveUrl turns a relative resource path into an absolute one using the
 * RESOURCE_URL remote-config value.
 */
package app.util;

import util.StringUtil2;


import config.ConfigKey;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import remote.RemoteConfig;

public final class UrlUtils {
    @NotNull
    public static final String ensureHttps(@NotNull String url) {
        if (!StringsKt.startsWith(url, "http://", true) && !StringsKt.startsWith(url, "https://", true))
            url = "https://" + url;

        return url;
    }

    @NotNull
    public static final String getBaseUrl() {
        return RemoteConfig.Companion.getInstance().getBaseUrl();
    }

    public static String resolveUrl(String url) {
        String baseUrl = RemoteConfig.Companion.getInstance().getString(ConfigKey.RESOURCE_URL);

        // An empty path yields an empty string rather than the bare base URL.
        if (url.length() == 0) {
            return "";
        }

        // This test is case-sensitive: anything starting with lowercase "http" is returned
        // unchanged.
        if (StringsKt.startsWith(url, "http", false) || StringsKt.startsWith(url, "https", false)) {
            return url;
        }

        // With a leading slash, url is appended to baseUrl. Otherwise baseUrl and url are
        // joined with '/'.
        return StringsKt.startsWith(url, "/", false) ? (baseUrl + url) :
                StringUtil2.joinWith('/',
                        baseUrl, url);
    }
}
