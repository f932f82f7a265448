// Stand-in for the Pangle SDK, not served: a request for one interstitial ad.
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
}
