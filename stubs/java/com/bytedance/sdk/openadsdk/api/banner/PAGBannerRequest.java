// Stand-in for the Pangle SDK, not served: a request for one banner ad of a given size.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerRequest {
    private final PAGBannerSize adSize;

    public PAGBannerRequest(PAGBannerSize adSize) {
        this.adSize = adSize;
    }

    public PAGBannerSize getAdSize() {
        return adSize;
    }
}
