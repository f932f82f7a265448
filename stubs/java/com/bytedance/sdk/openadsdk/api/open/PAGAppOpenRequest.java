// Stand-in for the Pangle SDK, not served: a request for one app-open ad (with its load timeout in
// milliseconds).
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {
    private int timeout;

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
