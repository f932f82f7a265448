// Stand-in for the Pangle SDK, not served: a request for one app-open ad.
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {
}
