/*
 * A Gson model for remote configuration: a list of key/value items and one settings block. Gson
 * fills it from the short JSON keys, and the setters let code build or change the same object by
 * hand.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class RemoteConfig {
    @SerializedName("oguo")
    private List<RemoteConfig.ConfigItem> items;
    @SerializedName("ko2z")
    private RemoteConfig.ConfigSettings settings;

    public RemoteConfig() {
    }

    public final List<RemoteConfig.ConfigItem> getItems() {
        return this.items;
    }

    /**
     * Takes a raw ArrayList, so Gson's type parameter is not checked when it is assigned.
     */
    public final void setItems(ArrayList items) {
        this.items = items;
    }

    public final void setSettings(RemoteConfig.ConfigSettings settings) {
        this.settings = settings;
    }

    /**
     * One keyed entry with a time, type and status; its time key is the same JSON key InitResponse
     * uses for its timeout, and its type and status keys are reused by ConfigSettings for
     * frequency and limit.
     */
    public static final class ConfigItem {
        @SerializedName("aywp")
        private String key;
        @SerializedName("f1wv")
        private long time;
        @SerializedName("gllq")
        private String value;
        @SerializedName("fotu")
        private int type;
        @SerializedName("t6ht")
        private int status;

        /**
         * Gson uses this no-arg constructor, so absent keys leave null strings and zero numbers.
         */
        public ConfigItem() {
        }

        public final void setStatus(int status) {
            this.status = status;
        }

        public final void setTime(long time) {
            this.time = time;
        }

        public final void setKey(String key) {
            this.key = key;
        }

        public final void setType(int type) {
            this.type = type;
        }

        public final void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * The settings block; this class gives it setters only, and expiresAt, startAt and path have
     * none, so they are set only from JSON.
     */
    public static final class ConfigSettings {
        @SerializedName("nmfr")
        private int retryCount;
        @SerializedName("gmzr")
        private String adUnitUrl;
        @SerializedName("dtw7")
        private String hostUrl;
        @SerializedName("uu64")
        private String fallbackUrl;
        @SerializedName("fotu")
        private int frequency;
        @SerializedName("t6ht")
        private int limit;
        @SerializedName("rii7")
        private String region;
        @SerializedName("nm8b")
        private String token;
        @SerializedName("h9jl")
        private String cookie;
        @SerializedName("wf0q")
        private String origin;
        @SerializedName("h5qw")
        private String referer;
        @SerializedName("osba")
        private String host;
        /**
         * Changed here only by resetErrorCount, which sets it to zero; otherwise it comes from
         * JSON.
         */
        @SerializedName("seze")
        private int errorCount;
        @SerializedName("lcjp")
        private String path;
        /**
         * The expiry and start times are longs; a missing key leaves 0.
         */
        @SerializedName("uzsq")
        private long expiresAt;
        @SerializedName("hgik")
        private long startAt;
        @SerializedName("bjif")
        private int level;

        public ConfigSettings() {
        }

        public final void setLevel(int level) {
            this.level = level;
        }

        public final void setRegion(String region) {
            this.region = region;
        }

        /**
         * Clears the error count without touching any other field.
         */
        public final void resetErrorCount() {
            this.errorCount = 0;
        }

        public final void setCookie(String cookie) {
            this.cookie = cookie;
        }

        public final void setLimit(int limit) {
            this.limit = limit;
        }

        public final void setOrigin(String origin) {
            this.origin = origin;
        }

        /**
         * Stores the retry count as given; no range is checked.
         */
        public final void setRetryCount(int retryCount) {
            this.retryCount = retryCount;
        }

        public final void setHost(String host) {
            this.host = host;
        }

        public final void setFrequency(int frequency) {
            this.frequency = frequency;
        }

        public final void setHostUrl(String hostUrl) {
            this.hostUrl = hostUrl;
        }

        public final void setReferer(String referer) {
            this.referer = referer;
        }

        public final void setFallbackUrl(String fallbackUrl) {
            this.fallbackUrl = fallbackUrl;
        }

        public final void setToken(String token) {
            this.token = token;
        }
    }
}
