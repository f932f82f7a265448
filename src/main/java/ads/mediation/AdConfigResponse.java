/*
 * Gson model of the ad config response: a top-level switch and code, then the ad settings. The
 * settings hold a list of placements, and each placement holds a list of ad units, plus a list of
 * name/type retry entries. Each field is bound to a short JSON key by @SerializedName. Gson builds
 * the object through its no-arg constructor, so a field initializer is the value kept when its key
 * is absent. Several getters are second names for the same field, so the config loader and other
 * callers read the same data.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AdConfigResponse {

    /**
     * True when the key is missing, because of the initializer.
     */
    @SerializedName(value = "wzkk")
    private boolean enabled = true;

    @SerializedName(value = "tp2w")
    private int code;

    /**
     * Null when the key is missing; getAdSettings and getData both return this one field.
     */
    @SerializedName(value = "spsd")
    private AdListConfig adSettings;
    public final AdListConfig getAdSettings() {
        return this.adSettings;
    }

    /** The ad settings under the name the config loader reads them by. */
    public final AdListConfig getData() {
        return this.adSettings;
    }


    /**
     * One ad unit inside a placement: its id, priority, cache size, type, minimum interval and
     * timeout, plus the loader's extra fields below.
     */
    public static final class AdUnitConfig {

        @SerializedName(value = "woiw")
        private int priority;

        /**
         * An empty string when the key is absent, so getAdUnitId and getKey return "" rather than
         * null in that case.
         */
        @SerializedName(value = "rby9")
        @NotNull
        private String adUnitId = "";

        @SerializedName(value = "e850")
        private int cacheSize;

        /**
         * Defaults to 4 when the JSON has no type; the same key names the type in AdRetryConfig.
         */
        @SerializedName(value = "mz1r")
        private int type = 4;

        @SerializedName(value = "u6xp")
        private int minInterval;

        @SerializedName(value = "f1wv")
        private long timeoutMillis;

        public final int getPriority() {
            return this.priority;
        }

        @NotNull
        public final String getAdUnitId() {
            return this.adUnitId;
        }

        public final int getCacheSize() {
            return this.cacheSize;
        }

        public final int getType() {
            return this.type;
        }

        public final int getMinInterval() {
            return this.minInterval;
        }

        public final long getTimeoutMillis() {
            return this.timeoutMillis;
        }

        // What the config loader reads of a unit besides the keys above (AdConfigLoader.parseConfig):
        // its unit key, name, enable and bid flags (1 = on) and the network's own id.
        @SerializedName(value = "ee40")
        private String name = "";

        /**
         * Defaults to 1 (on) when absent, while bidFlag and networkId fall back to 0.
         */
        @SerializedName(value = "enable")
        private int enableFlag = 1;

        @SerializedName(value = "bid")
        private int bidFlag;

        @SerializedName(value = "network_id")
        private int networkId;

        /**
         * Returns adUnitId, so the unit key and the ad unit id are always the same string.
         */
        public final String getKey() {
            return this.adUnitId;
        }

        public final String getName() {
            return this.name;
        }

        public final int getEnableFlag() {
            return this.enableFlag;
        }

        public final int getBidFlag() {
            return this.bidFlag;
        }

        public final int getNetworkId() {
            return this.networkId;
        }

    }

    /**
     * One name/type pair from the settings' retry list; getName and getValue return the same name.
     */
    public static final class AdRetryConfig {

        @SerializedName(value = "mz1r")
        private int type = 4;

        @SerializedName(value = "ee40")
        @NotNull
        private String name = "";

        public final int getType() {
            return this.type;
        }

        @NotNull
        public final String getName() {
            return this.name;
        }

        /** The name under the name the config loader reads it by: the entry's value. */
        @NotNull
        public final String getValue() {
            return this.name;
        }

    }

    /**
     * Both lists stay null when their keys are absent, so callers must check for null before
     * iterating.
     */
    public static final class AdListConfig {

        @SerializedName(value = "u2tw")
        private List<AdPlacementConfig> placements;
        public final List<AdPlacementConfig> getPlacements() {
            return this.placements;
        }

        @SerializedName(value = "s1xu")
        private List<AdRetryConfig> retries;

        public final List<AdRetryConfig> getRetries() {
            return this.retries;
        }

        /** The retries list under the name the config loader reads it by (typed values). */
        public final List<AdRetryConfig> getExtras() {
            return this.retries;
        }
    }

    /**
     * A named placement with its units; loadCount and showCount each default to 2 when missing.
     */
    public static final class AdPlacementConfig {

        @SerializedName(value = "p3xb")
        private List<AdUnitConfig> units;

        @SerializedName(value = "rgia")
        private int loadCount = 2;

        public final List<AdUnitConfig> getUnits() {
            return this.units;
        }

        @SerializedName(value = "zo1u")
        private int showCount = 2;

        @SerializedName(value = "lcjp")
        @NotNull
        private String placementName = "";

        public final int getLoadCount() {
            return this.loadCount;
        }

        public final int getShowCount() {
            return this.showCount;
        }

        @NotNull
        public final String getPlacementName() {
            return this.placementName;
        }

        // What the config loader reads of a placement (AdConfigLoader.parseConfig): its id (the
        // name), how many ads to keep (the load count), its units and its priority.
        @SerializedName(value = "woiw")
        private int priority;

        /**
         * The placement name serves as the id; getCount and getItems are likewise second names for
         * loadCount and units.
         */
        @NotNull
        public final String getId() {
            return this.placementName;
        }

        public final int getCount() {
            return this.loadCount;
        }

        public final List<AdUnitConfig> getItems() {
            return this.units;
        }

        public final int getPriority() {
            return this.priority;
        }

    }
}
