/*
 * A Gson model of an init response; Gson fills the fields from their short JSON keys by reflection
 * through the no-arg constructor, and keys missing from the JSON leave Java defaults.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

public final class InitResponse {
    @SerializedName("cwv9")
    private int status;
    @SerializedName("f1wv")
    private long timeout;
    @SerializedName("nhwq")
    private int attempts;
    @SerializedName("lldk")
    private int delay;
    @SerializedName("spsd")
    private BidResponse settings;

    public InitResponse() {
    }

    /**
     * Returns null when the settings key was absent.
     */
    public final BidResponse getSettings() {
        return this.settings;
    }

    /**
     * Returns 0 when the timeout key was absent.
     */
    public final long getTimeout() {
        return this.timeout;
    }
}
