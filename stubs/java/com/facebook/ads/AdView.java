// Stand-in for Facebook Audience Network, not served: a banner view. Every load answers "no fill"
// on the main looper, so the view stays empty.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    /**
     * The bid is ignored and nothing is fetched: unlike the real SDK, every load ends in a no-fill
     * error posted to the main looper.
     */
    public void loadAd(AdViewLoadConfig config) {
        NoFill.answer(this, config.listener);
    }

    @Override
    public void destroy() {
        removeAllViews();
    }

    public static final class AdViewLoadConfig {
        final String bid;
        final AdListener listener;

        AdViewLoadConfig(String bid, AdListener listener) {
            this.bid = bid;
            this.listener = listener;
        }
    }

    public static final class AdViewLoadConfigBuilder {
        private String bid;
        private AdListener listener;

        public AdViewLoadConfigBuilder withBid(String bid) {
            this.bid = bid;
            return this;
        }

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(bid, listener);
        }
    }
}
