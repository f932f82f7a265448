/*
 * Relays the Pangle SDK init result to an InitCallbackAdapter: fail passes only the message to
 * onError and drops the code, while success calls onInitSuccess.
 */
package ads.mediation;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PangleInitCallback implements PAGSdk.PAGInitCallback {
    public final InitCallbackAdapter config;

    public PangleInitCallback(InitCallbackAdapter config) {
        this.config = config;
    }

    @Override
    public final void fail(int code, String msg) {
        config.onError(msg);
    }

    @Override
    public final void success() {
        config.onInitSuccess();
    }
}
