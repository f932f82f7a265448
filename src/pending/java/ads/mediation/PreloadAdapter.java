package ads.mediation;

import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

/**
 * Sets up the SDK through PangleInitAction on a coroutine, so init returns before setup finishes.
 * The payload builders return empty strings.
 */
public final class PreloadAdapter extends ConfigEntry {
    public int attempts;

    @Override
    @NotNull
    public final String createBidPayload(String str, double price, BidContext bidContext) {
        return "";
    }

    @Override
    @NotNull
    public final String createLossPayload(String str, double price) {
        return "";
    }

    @Override
    @NotNull
    public final String createWinPayload(String str, double price) {
        return "";
    }

    @Override  // ads.mediation.ConfigEntry
    public final void init(InitCallbackAdapter initCallbackAdapter) {
        GlobalScope globalScope = GlobalScope.INSTANCE;
        S7.c_2 dispatcher = kotlinx.coroutines.V_2.a;
        kotlinx.coroutines.f_2.d(globalScope, S7.b_2.n, null, new PangleInitAction(initCallbackAdapter, this, null), 2);
    }

    @Override  // ads.mediation.ConfigEntry
    public final String getBiddingToken() {
        return null;
    }

}
