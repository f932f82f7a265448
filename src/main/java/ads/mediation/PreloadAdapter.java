/*
 * Config entry whose init starts PangleInitAction on the IO dispatcher with the callback and this
 * entry, and returns before that work runs. Its payload builders return empty strings, and it
 * offers no bidding token.
 */
package ads.mediation;

import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

public final class PreloadAdapter extends ConfigEntry {
    public int icon;

    @Override
    @NotNull
    public final String buildLoadPayload(String str, double price, BidContext bidContext) {
        return "";
    }

    @Override
    @NotNull
    public final String buildShowPayload(String str, double price) {
        return "";
    }

    @Override
    @NotNull
    public final String buildBidPayload(String str, double price) {
        return "";
    }

    @Override  // ads.mediation.ConfigEntry
    public final void init(InitCallbackAdapter initCallbackAdapter) {
        GlobalScope globalScope = GlobalScope.INSTANCE;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // GlobalScope ties the init work to no caller lifecycle, so it keeps running even if the
        // caller is gone.
        kotlinx.coroutines.BuildersKt.launch(globalScope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PangleInitAction(initCallbackAdapter, this, null));
    }

    @Override  // ads.mediation.ConfigEntry
    public final String getBiddingToken() {
        return null;
    }

}
