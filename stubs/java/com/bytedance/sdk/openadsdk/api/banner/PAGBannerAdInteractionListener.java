// Stand-in for the Pangle SDK, not served: show, click and dismiss events of a banner ad.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
