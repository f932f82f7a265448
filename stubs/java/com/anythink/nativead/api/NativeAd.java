// Stand-in for the AnyThink (TopOn) SDK, not served: a loaded native ad and the listeners of its
// events. ATNative never fills, so no instance is ever handed out.
package com.anythink.nativead.api;

public class NativeAd {
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }
}
