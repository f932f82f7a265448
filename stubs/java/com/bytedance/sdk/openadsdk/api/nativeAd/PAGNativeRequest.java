// Stand-in for the Pangle SDK, not served: a request for one native ad.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGNativeRequest {
}
