package com.mitavio.sdk.api.toponCustom;

/**
 * Callbacks from the app's mediation layer to a TopOn custom adapter: its client-side bid won at
 * a price, or failed, or its loaded ad is no longer ready.
 */
public interface ToponNotify {
    void onC2SSuccess(double price);

    void onC2SFailed();

    void onToponCustomUnReady();
}
