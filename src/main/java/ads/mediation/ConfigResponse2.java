/*
 * Gson model of a config response. Its JSON keys are short serialized names, and only the list of
 * init responses is exposed.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ConfigResponse2 {
    @SerializedName("pjqp")
    private int code;
    @SerializedName("wzkk")
    private int count;
    @SerializedName("lh5d")
    private List<InitResponse> items;

    public final List<InitResponse> getItems() {
        return this.items;
    }
}
