package ads.mediation;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a config response: an enable flag, an app key, a code, ad settings and an extra
 * key. Only the ad settings have a getter.
 */
public final class ConfigResponse {
    @SerializedName(value = "wzkk")
    private boolean enabled;
    @SerializedName(value = "ikj7")
    private String appKey;
    @SerializedName(value = "code")
    private int code;
    @SerializedName(value = "spsd")
    private ConfigResponse2 adSettings;
    @SerializedName(value = "zlxz")
    private String extraKey;
    public final ConfigResponse2 getAdSettings() {
        return this.adSettings;
    }
}
