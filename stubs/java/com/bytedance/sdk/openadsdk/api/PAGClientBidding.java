// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk), not served by any registry: tells a
// loaded ad whether it won or lost the app's own auction. Nothing is reported anywhere.
package com.bytedance.sdk.openadsdk.api;

public interface PAGClientBidding {
    void win(Double price);

    void loss(Double price, String reason, String winBidder);
}
