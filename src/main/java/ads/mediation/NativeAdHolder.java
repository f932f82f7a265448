/*
 * Holds a Pangle native adapter and a loaded flag; the ad and the unit id passed to the
 * constructor are not kept.
 */
package ads.mediation;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;

import org.jetbrains.annotations.NotNull;

public final class NativeAdHolder {
    public boolean loaded;

    public final PangleNativeAdapter adUnit;

    public NativeAdHolder(PAGNativeAd ad, PangleNativeAdapter nativeAdapter, @NotNull String adUnitId) {

        this.adUnit = nativeAdapter;
    }
}
