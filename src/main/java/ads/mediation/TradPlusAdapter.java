/*
 * Config entry for TradPlus. Its payload builders return "" and it has no bidding token. init
 * checks for a context and AdGlobals.strategy, installs the SDK init listener, then starts the SDK
 * with the strategy's target as app id. Each failure goes to owner.onInitResult(false, reason).
 * loadedIds is shared with TradPlusNativeListener to catch a second load of the same unit.
 */
package ads.mediation;

import android.content.Context;

import com.tradplus.ads.open.TradPlusSdk;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import core.AdContext;
import callback.InitListener;

public final class TradPlusAdapter extends ConfigEntry {

    @NotNull
    @Override
    public final String buildBidPayload(String str, double d) {
        return "";
    }

    @NotNull
    @Override
    public final String buildLoadPayload(String str, double d, BidContext bidContext) {
        return "";
    }

    @NotNull
    @Override
    public final String buildShowPayload(String str, double d) {
        return "";
    }

    @Override
    public final String getBiddingToken() {
        return null;
    }

    @Override
    public final void init(InitCallbackAdapter callback) {

        // Failures skip the callback and go straight to the owner, with the same effect as
        // InitCallbackAdapter.onError.
        ConfigEntry owner = callback.owner;
        try {
            Context context = AdContext.getContext();
            if (context != null) {
                DelegatingListener strategy = AdGlobals.strategy;
                if (strategy != null) {
                    // Set before initSdk so the SDK's result reaches the callback.
                    TradPlusSdk.setTradPlusInitListener(new InitListener(callback, 21));

                    String appId = null;

                    // Read again: if the strategy became null since the check above, initSdk gets
                    // a null app id.
                    DelegatingListener current = AdGlobals.strategy;
                    if (current != null) {
                        // A target that is not a String throws ClassCastException, which the catch
                        // reports with its message.
                        appId = (String) current.target;
                    }

                    TradPlusSdk.initSdk(context, appId);
                } else {
                    owner.onInitResult(false, "init error by empty info");
                }
            } else {
                owner.onInitResult(false, "init error by context is null");
            }
        } catch (Throwable th) {
            owner.onInitResult(false, th.getMessage());
        }
    }

    public final Set loadedIds;

    public TradPlusAdapter() {

        // A synchronized set, so add and contains calls from different threads do not interleave.
        Set newSet = Collections.synchronizedSet(new HashSet());

        this.loadedIds = newSet;
    }
}
