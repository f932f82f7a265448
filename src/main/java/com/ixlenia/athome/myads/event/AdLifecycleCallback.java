/*
 * Receives the shown, closed and error notifications relayed by AdEventListener.
 */
package com.ixlenia.athome.myads.event;

public interface AdLifecycleCallback {
    void onAdShown();
    void onAdClosed();
    void onAdError();
}
