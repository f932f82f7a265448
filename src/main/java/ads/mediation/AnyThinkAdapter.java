/*
 * Initializes the AnyThink SDK from the shared app context and AdGlobals.cacheManager, and reports
 * the outcome once through the callback's owner entry. The three payload builders return empty
 * strings, and no bidding token is offered.
 */
package ads.mediation;

import android.content.Context;

import com.anythink.core.api.ATSDK;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class AnyThinkAdapter extends ConfigEntry {
    /**
     * The synchronized wrapper makes single add, remove and contains calls callable from different
     * threads; compound steps still need their own lock.
     */
    public final Set loadedIds = Collections.synchronizedSet(new HashSet());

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
        // Results go to the entry held by the callback, not to this instance.
        ConfigEntry configEntry = initCallbackAdapter.owner;
        try {
            Context context = core.AdContext.getContext();
            if (context != null) {
                SessionTimerProvider sessionTimerProvider = AdGlobals.cacheManager;
                if (sessionTimerProvider != null) {
                    String str = sessionTimerProvider.assetPath;
                    // A blank asset path skips the local strategy setting, and init still
                    // proceeds.
                    if (!kotlin.text.StringsKt.isBlank(str)) {
                        ATSDK.setLocalStrategyAssetPath(context, str);
                    }
                    ATSDK.setNetworkLogDebug(false);
                    SessionTimerProvider sessionTimerProvider2 = AdGlobals.cacheManager;
                    // cacheManager is read again here, so its null checks guard against a change
                    // since the first check; either id may then be passed as null.
                    ATSDK.init(context, sessionTimerProvider2 != null ? sessionTimerProvider2.appId : null, sessionTimerProvider2 != null ? sessionTimerProvider2.appKey : null);
                    configEntry.onInitResult(true, "");
                } else {
                    configEntry.onInitResult(false, "init error by empty info");
                }
            } else {
                configEntry.onInitResult(false, "init error by context is null");
            }
        } catch (Throwable th) {
            // Any throwable from the SDK calls becomes a failed result carrying its message, which
            // may be null.
            configEntry.onInitResult(false, th.getMessage());
        }
    }

    @Override  // ads.mediation.ConfigEntry
    public final String getBiddingToken() {
        return null;
    }

}
