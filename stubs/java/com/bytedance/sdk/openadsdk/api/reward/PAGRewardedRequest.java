// Stand-in for the Pangle SDK, not served: a request for one rewarded ad.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardedRequest {
}
