/*
 * Adapts ad-network callbacks to a single target object, picking the target's type from kind on
 * every call. For the load and show events, kind 1 means an AdFormatRouter and any other kind a
 * SecondaryBannerLoader, and each callback forwards to one method with its arguments unchanged.
 * For the two bidding callbacks, onError2 and onResult, kind 2 means a PAGAppOpenAd and any other
 * kind a PAGBannerAd, and the listener reports a win or a loss to that object. kind and target are
 * fixed at construction and must agree with the callbacks that arrive: a mismatch surfaces as a
 * ClassCastException at the first cast.
 */
package ads.mediation;

import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;

import model.AdInfo;
import adinfo.DeviceInfo;
import dispatch.DispatcherHolder;

public final class DelegatingListener implements AdCallback, AdEventCallback {
    /**
     * Selects the cast in every callback; being final, it never changes after construction.
     */
    public final int kind;

    /**
     * The object every callback acts on, held as Object so one class can serve both loader types
     * and both bidding ad types.
     */
    public final Object target;

    @Override
    public final void onAdClicked() {
        switch (this.kind) {
            case 1:
                ((AdFormatRouter) this.target).reportClick();
                return;
            default:
                ((SecondaryBannerLoader) this.target).reportClick();
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 1:
                AdFormatRouter adFormatRouter = (AdFormatRouter) this.target;
                adFormatRouter.reportClose();
                // After the close is reported, any network id other than 22 gets a destroy
                // coroutine launched in GlobalScope on DispatcherHolder.dispatcher; onAdClosed
                // returns without waiting for it, and for id 22 no coroutine is launched.
                if (adFormatRouter.info.networkId != 22) {
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, DispatcherHolder.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new DestroyCoroutine(adFormatRouter, null));
                    return;
                }
                return;
            default:
                SecondaryBannerLoader secondaryBannerLoader = (SecondaryBannerLoader) this.target;
                secondaryBannerLoader.reportClose();
                if (secondaryBannerLoader.info.networkId != 22) {
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, DispatcherHolder.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdDestroyCoroutine(secondaryBannerLoader, null));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdFailed(int i, String str) {
        switch (this.kind) {
            case 1:
                ((AdFormatRouter) this.target).onShowFailed(i, str);
                return;
            default:
                ((SecondaryBannerLoader) this.target).onShowFailed(i, str);
                return;
        }
    }

    @Override
    public final void onAdLoadFailed(int i, String str) {
        switch (this.kind) {
            case 1:
                ((AdFormatRouter) this.target).onLoadFailed(i, str);
                return;
            default:
                ((SecondaryBannerLoader) this.target).onLoadFailed(i, str);
                return;
        }
    }

    @Override
    public final void onAdLoaded2() {
        switch (this.kind) {
            case 1:
                // onShow runs first, and only then, for network ids 11 and 6, the stored
                // adInfo.price goes through reportPrice; other networks get no price call here.
                AdUnit adUnit = (AdFormatRouter) this.target;
                adUnit.onShow();
                AdInfo adInfo = adUnit.info;
                int i = adInfo.networkId;
                if (i == 11 || i == 6) {
                    adUnit.reportPrice(adInfo.price);
                    return;
                }
                return;
            default:
                AdUnit adUnit2 = (SecondaryBannerLoader) this.target;
                adUnit2.onShow();
                AdInfo adInfo2 = adUnit2.info;
                int i2 = adInfo2.networkId;
                if (i2 == 11 || i2 == 6) {
                    adUnit2.reportPrice(adInfo2.price);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdRevenue(WeightedValue loadResponse) {
        switch (this.kind) {
            case 1:
                ((AdFormatRouter) this.target).onResponse(loadResponse);
                return;
            default:
                ((SecondaryBannerLoader) this.target).onResponse(loadResponse);
                return;
        }
    }

    @Override
    public final void onAdRewarded() {
        // The target methods don't share the event names: rewarded goes to notifyShowing, shown to
        // onSuccess, video end to markAvailable and video progress to updateStatus.
        switch (this.kind) {
            case 1:
                ((AdFormatRouter) this.target).notifyShowing();
                return;
            default:
                ((SecondaryBannerLoader) this.target).notifyShowing();
                return;
        }
    }

    @Override
    public final void onAdShown() {
        switch (this.kind) {
            case 1:
                ((AdFormatRouter) this.target).onSuccess();
                return;
            default:
                ((SecondaryBannerLoader) this.target).onSuccess();
                return;
        }
    }

    @Override
    public final void onAdVideoEnd() {
        switch (this.kind) {
            case 1:
                ((AdFormatRouter) this.target).markAvailable();
                return;
            default:
                ((SecondaryBannerLoader) this.target).markAvailable();
                return;
        }
    }

    @Override
    public final void onAdVideoProgress(int i) {
        switch (this.kind) {
            case 1:
                ((AdFormatRouter) this.target).updateStatus(i);
                return;
            default:
                ((SecondaryBannerLoader) this.target).updateStatus(i);
                return;
        }
    }

    @Override
    public final void onBidFloor(double d) {
        // The three double callbacks go to different updaters: the floor to updateMaxPrice, the
        // price to updatePrice and the revenue in onRevenue to updateBid.
        switch (this.kind) {
            case 1:
                ((AdFormatRouter) this.target).updateMaxPrice(d);
                return;
            default:
                ((SecondaryBannerLoader) this.target).updateMaxPrice(d);
                return;
        }
    }

    @Override
    public final void onBidPrice(double d) {
        switch (this.kind) {
            case 1:
                ((AdFormatRouter) this.target).updatePrice(d);
                return;
            default:
                ((SecondaryBannerLoader) this.target).updatePrice(d);
                return;
        }
    }

    @Override
    public final void onError2(AdInfo adInfo) {
        // Win notice: kind 2 casts to PAGAppOpenAd, kind 1 and every other kind to PAGBannerAd,
        // and both report a win price of 0.0 without reading adInfo.
        switch (this.kind) {
            case 1:
            default:
                Object obj = this.target;
                Double valueOf = Double.valueOf(0.0d);
                ((PAGBannerAd) obj).win(valueOf);
                return;
            case 2:
                Object obj2 = this.target;
                Double valueOf2 = Double.valueOf(0.0d);
                ((PAGAppOpenAd) obj2).win(valueOf2);
                return;
        }
    }

    @Override
    public final void onResult(AdInfo adInfo, AdInfo adInfo2, BidContext lossReason) {
        String str;
        switch (this.kind) {
            case 2:
                // The loss reason becomes the code string passed to loss: BID_WIN_NOT_SHOW gives
                // "2", INTERNAL or TIMEOUT give "1", and any other reason, null included, gives
                // "102".
                if (lossReason == BidContext.BID_WIN_NOT_SHOW) {
                    str = "2";
                } else {
                    str = lossReason != BidContext.INTERNAL && lossReason != BidContext.TIMEOUT ? "102" : "1";
                }
                PAGClientBidding pAGClientBidding = (PAGAppOpenAd) this.target;
                if (adInfo2 != null) {
                    Double d = adInfo2.price;
                    int network = adInfo2.networkId;
                    // The bidder name starts from DeviceInfo.networkName and is overridden for two
                    // ids, 4 to "admob" and 11 to "fan"; a winner with networkId 11 and price 1.2
                    // produces loss(1.2, code, "fan").
                    String bidder = DeviceInfo.networkName(network);
                    if (network != 4) {
                        if (network == 11) {
                            bidder = "fan";
                        }
                    } else {
                        bidder = "admob";
                    }
                    pAGClientBidding.loss(d, str, bidder);
                    return;
                }
                // With no winning AdInfo the loss is still reported, with price 0.0 and an empty
                // bidder name.
                pAGClientBidding.loss(Double.valueOf(0.0d), str, "");
                return;
            default:
                // Same reason codes and bidder naming as the kind 2 branch, applied to a
                // PAGBannerAd target.
                if (lossReason == BidContext.BID_WIN_NOT_SHOW) {
                    str = "2";
                } else {
                    str = lossReason != BidContext.INTERNAL && lossReason != BidContext.TIMEOUT ? "102" : "1";
                }
                PAGClientBidding pAGClientBidding2 = (PAGBannerAd) this.target;
                if (adInfo2 != null) {
                    Double d2 = adInfo2.price;
                    int network2 = adInfo2.networkId;
                    String bidder2 = DeviceInfo.networkName(network2);
                    if (network2 != 4) {
                        if (network2 == 11) {
                            bidder2 = "fan";
                        }
                    } else {
                        bidder2 = "admob";
                    }
                    pAGClientBidding2.loss(d2, str, bidder2);
                    return;
                }
                pAGClientBidding2.loss(Double.valueOf(0.0d), str, "");
                return;
        }
    }

    @Override
    public final void onRevenue(double d) {
        switch (this.kind) {
            case 1:
                ((AdFormatRouter) this.target).updateBid(d);
                return;
            default:
                ((SecondaryBannerLoader) this.target).updateBid(d);
                return;
        }
    }

    @Override
    public final void onToponCustomUnReady() {
        switch (this.kind) {
            case 1:
                ((AdFormatRouter) this.target).onUnready();
                return;
            default:
                ((SecondaryBannerLoader) this.target).onUnready();
                return;
        }
    }

    /**
     * The target comes first and the kind second; the pairing is taken as given.
     */
    public DelegatingListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
