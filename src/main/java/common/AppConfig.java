package common;

import com.facebook.ads.AudienceNetworkAds;

import ads.mediation.InitCallbackAdapter;

/**
 * Facebook Audience Network's init listener (kind 23 of the merged listeners): the init result
 * goes on to the network entry's callback, a failure with its message.
 */
public final class AppConfig implements AudienceNetworkAds.InitListener {
    public final InitCallbackAdapter callback;
    public final int kind;

    public AppConfig(InitCallbackAdapter callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        if (result != null && result.isSuccess()) {
            callback.onInitSuccess();
        } else {
            callback.onError(result != null ? result.getMessage() : null);
        }
    }
}
