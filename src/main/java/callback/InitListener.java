package callback;

import ads.mediation.InitCallbackAdapter;

import com.tradplus.ads.open.TradPlusSdk;

/**
 * TradPlus init listener of the mediation layer: a finished SDK init is reported to the
 * adapter's init callback.
 */
public final class InitListener implements TradPlusSdk.TradPlusInitListener {
    public final InitCallbackAdapter callback;
    // Call-site tag of the shared listener; the TradPlus adapter uses 21.
    public final int kind;

    public InitListener(InitCallbackAdapter callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onInitSuccess() {
        callback.onInitSuccess();
    }
}
