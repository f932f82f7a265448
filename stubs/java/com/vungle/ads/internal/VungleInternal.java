// Stand-in for an internal of the Vungle SDK (not served): the R8-renamed token step the app's
// merged dispatcher (app/dispatch/SwitchRunnable.kt) calls. There is no token, so the callback
// hears an error.
package com.vungle.ads.internal;

import com.vungle.ads.BidTokenCallback;

public class VungleInternal {
    public static void a(BidTokenCallback callback, Object provider) {
        callback.onBidTokenError("Vungle is not available");
    }
}
