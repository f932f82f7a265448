// Stand-in for the Pangle SDK, not served: a loaded native ad. The stand-in never fills one; the
// auction outcome is not reported anywhere.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGClientBidding;

import java.util.Map;

public abstract class PAGNativeAd implements PAGClientBidding {
    public abstract Map<String, Object> getMediaExtraInfo();

    @Override
    public void win(Double price) {
    }

    @Override
    public void loss(Double price, String reason, String winBidder) {
    }
}
