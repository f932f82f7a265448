/*
 * Callback receiving an ad error, or a result with two ad infos and a bid context.
 */
package ads.mediation;

import model.AdInfo;

public interface AdEventCallback {
    void onError2(AdInfo adInfo);

    void onResult(AdInfo adInfo, AdInfo adInfo2, BidContext bidContext);
}
