/*
 * Routes ad lifecycle events to one target object chosen by variant. Each event method switches on
 * variant, casts target, and calls the matching method on one of these: an optional AdCallback
 * (variant 0), a MultiNetworkBannerLoader (variant 1), a MediationAd (other variants), or, for
 * bidding win and loss results, a PAGNativeAd (variant 3) or a PAGRewardedAd. Event names often
 * differ between the two sides, so the method called on the target is not always the one with the
 * same name. The notify helpers treat target only as an AdCallback. onAdClosed on a MediationAd
 * also starts a DestroyContinuation coroutine.
 */
package ads.mediation;

import model.AdInfo;
import adinfo.DeviceInfo;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;

import dispatch.DispatcherHolder;

public class DelegatingAdListener implements AdCallback, AdEventCallback {
    // Selects what target is: 0 an optional AdCallback, 1 a MultiNetworkBannerLoader,
    // 3 a PAGNativeAd; otherwise a MediationAd or a PAGRewardedAd, depending on the event.
    public final int variant;
    /**
     * The object events go to. Each method casts it to the type its variant expects without
     * checking first. Only the AdCallback branches and helpers test it for null, and they then
     * drop the event.
     */
    public final Object target;

    /**
     * Nothing checks here that target's type suits variant; the casts in the event methods rely on
     * it.
     */
    public DelegatingAdListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void onToponCustomUnReady() {
        // There is no variant-0 case: every variant but 1 takes the MediationAd branch.
        switch (variant) {
            case 1 -> ((MultiNetworkBannerLoader) target).onUnready();
            default -> ((MediationAd) target).onUnready();
        }
    }

    @Override
    public void onAdShown() {
        // For a unit target this is the fill event (onSuccess); a variant-0 callback receives it
        // as onAdClosed.
        switch (variant) {
            case 0 -> {
                AdCallback callback = (AdCallback) target;
                if (callback != null) {
                    callback.onAdClosed();
                }
            }
            case 1 -> ((MultiNetworkBannerLoader) target).onSuccess();
            default -> ((MediationAd) target).onSuccess();
        }
    }

    @Override
    public void onAdLoaded2() {
        switch (variant) {
            case 0 -> {
                AdCallback callback = (AdCallback) target;
                if (callback != null) {
                    callback.onAdClicked();
                }
            }
            case 1 -> {
                // Both unit branches run the same steps through the AdUnit type: mark the show,
                // then read the unit's info.
                AdUnit unit = (MultiNetworkBannerLoader) target;
                unit.onShow();
                AdInfo mediation2 = unit.info;
                // Only networks 11 and 6 report their stored price on show. For example, networkId
                // 6 with price 1.5 calls reportPrice(1.5), while networkId 4 calls nothing more.
                if (mediation2.networkId == 11 || mediation2.networkId == 6) {
                    unit.reportPrice(mediation2.price);
                }
            }
            default -> {
                AdUnit unit = (MediationAd) target;
                unit.onShow();
                AdInfo mediation2 = unit.info;
                if (mediation2.networkId == 11 || mediation2.networkId == 6) {
                    unit.reportPrice(mediation2.price);
                }
            }
        }
    }

    @Override
    public void onAdRewarded() {
        switch (variant) {
            // A rewarded event reaches the unit as notifyShowing. Only variant 1 and the default
            // branch exist here.
            case 1 -> ((MultiNetworkBannerLoader) target).notifyShowing();
            default -> ((MediationAd) target).notifyShowing();
        }
    }

    @Override
    public void onAdFailed(int code, String msg) {
        // Variant 0 (a network adapter) calls this when its load fails (ERROR_LOAD_NULL,
        // ERROR_LOAD_EXCEPTION, the SDK's load error): the callback gets a load failure with code
        // and msg unchanged, and a null callback drops the error. On the unit's side (the other
        // variants) it is a failed show (notifyShowFailed).
        switch (variant) {
            case 0 -> {
                AdCallback callback = (AdCallback) target;
                if (callback != null) {
                    callback.onAdLoadFailed(code, msg);
                }
            }
            case 1 -> ((MultiNetworkBannerLoader) target).onShowFailed(code, msg);
            default -> ((MediationAd) target).onShowFailed(code, msg);
        }
    }

    @Override
    public void onAdLoadFailed(int code, String msg) {
        // Code and msg reach every target unchanged; units see this as onLoadFailed.
        switch (variant) {
            case 0 -> {
                AdCallback callback = (AdCallback) target;
                if (callback != null) {
                    callback.onAdLoadFailed(code, msg);
                }
            }
            case 1 -> ((MultiNetworkBannerLoader) target).onLoadFailed(code, msg);
            default -> ((MediationAd) target).onLoadFailed(code, msg);
        }
    }

    @Override
    public void onAdVideoProgress(int progress) {
        // progress is forwarded as is; units receive it through updateStatus.
        switch (variant) {
            case 0 -> {
                AdCallback callback = (AdCallback) target;
                if (callback != null) {
                    callback.onAdVideoProgress(progress);
                }
            }
            case 1 -> ((MultiNetworkBannerLoader) target).updateStatus(progress);
            default -> ((MediationAd) target).updateStatus(progress);
        }
    }

    @Override
    public void onBidPrice(double price) {
        // A bid price goes to a variant-0 callback as onBidFloor and to units as updatePrice.
        switch (variant) {
            case 0 -> {
                AdCallback callback = (AdCallback) target;
                if (callback != null) {
                    callback.onBidFloor(price);
                }
            }
            case 1 -> ((MultiNetworkBannerLoader) target).updatePrice(price);
            default -> ((MediationAd) target).updatePrice(price);
        }
    }

    @Override
    public void onBidFloor(double price) {
        // A floor goes to a variant-0 callback as onRevenue and to units as updateMaxPrice;
        // clearPrice uses this path with 0.0.
        switch (variant) {
            case 0 -> {
                AdCallback callback = (AdCallback) target;
                if (callback != null) {
                    callback.onRevenue(price);
                }
            }
            case 1 -> ((MultiNetworkBannerLoader) target).updateMaxPrice(price);
            default -> ((MediationAd) target).updateMaxPrice(price);
        }
    }

    @Override
    public void onAdRevenue(WeightedValue pair) {
        // The WeightedValue is passed on unchanged; units handle it in onResponse.
        switch (variant) {
            case 0 -> {
                AdCallback callback = (AdCallback) target;
                if (callback != null) {
                    callback.onAdRevenue(pair);
                }
            }
            case 1 -> ((MultiNetworkBannerLoader) target).onResponse(pair);
            default -> ((MediationAd) target).onResponse(pair);
        }
    }

    @Override
    public void onRevenue(double price) {
        // Revenue goes to a variant-0 callback as onBidPrice and to units as updateBid.
        switch (variant) {
            case 0 -> {
                AdCallback callback = (AdCallback) target;
                if (callback != null) {
                    callback.onBidPrice(price);
                }
            }
            case 1 -> ((MultiNetworkBannerLoader) target).updateBid(price);
            default -> ((MediationAd) target).updateBid(price);
        }
    }

    @Override
    public void onAdClicked() {
        // Clicks, and video end below, have only the unit branches, with no variant-0 case.
        switch (variant) {
            case 1 -> ((MultiNetworkBannerLoader) target).reportClick();
            default -> ((MediationAd) target).reportClick();
        }
    }

    @Override
    public void onAdVideoEnd() {
        switch (variant) {
            case 1 -> ((MultiNetworkBannerLoader) target).markAvailable();
            default -> ((MediationAd) target).markAvailable();
        }
    }

    @Override
    public void onError2(AdInfo info) {
        // info is not read. The winning PAG ad, native for variant 3 and rewarded otherwise, is
        // told win with price 0.0.
        switch (variant) {
            case 3 -> ((PAGNativeAd) target).win(0.0);
            default -> ((PAGRewardedAd) target).win(0.0);
        }
    }

    @Override
    public void onResult(AdInfo info, AdInfo localInfo2, BidContext message) {
        switch (variant) {
            case 3 -> {
                // Loss reason code passed to the bidding SDK.
                String mStrategyNetWorkName2;
                // Reason codes: BID_WIN_NOT_SHOW gives "2", INTERNAL or TIMEOUT give "1", and any
                // other value, null included, gives "102".
                if (message == BidContext.BID_WIN_NOT_SHOW) {
                    mStrategyNetWorkName2 = "2";
                } else if (message == BidContext.INTERNAL || message == BidContext.TIMEOUT) {
                    mStrategyNetWorkName2 = "1";
                } else {
                    mStrategyNetWorkName2 = "102";
                }

                // With a winner's info, its price and network name go with the loss. The name
                // comes from DeviceInfo.networkName, except that network 4 is sent as "admob" and
                // network 11 as "fan". For example, message TIMEOUT and a winner with networkId 11
                // and price 2.0 give loss(2.0, "1", "fan"); a null winner gives loss(0.0, reason,
                // "").
                if (localInfo2 != null) {
                    Double bestPrice = localInfo2.price;
                    int strategyNetWorkId = localInfo2.networkId;
                    String mStrategyNetWorkName = DeviceInfo.networkName(strategyNetWorkId);
                    if (strategyNetWorkId == 4) {
                        mStrategyNetWorkName = "admob";
                    } else if (strategyNetWorkId == 11) {
                        mStrategyNetWorkName = "fan";
                    }

                    ((PAGNativeAd) target).loss(bestPrice, mStrategyNetWorkName2, mStrategyNetWorkName);
                } else {
                    ((PAGNativeAd) target).loss(0.0, mStrategyNetWorkName2, "");
                }
            }
            // This is the same mapping as the variant-3 branch, applied to a PAGRewardedAd; a
            // change to one branch needs the same change in the other.
            default -> {
                String mStrategyNetWorkName2;
                if (message == BidContext.BID_WIN_NOT_SHOW) {
                    mStrategyNetWorkName2 = "2";
                } else if (message == BidContext.INTERNAL || message == BidContext.TIMEOUT) {
                    mStrategyNetWorkName2 = "1";
                } else {
                    mStrategyNetWorkName2 = "102";
                }

                if (localInfo2 != null) {
                    Double bestPrice = localInfo2.price;
                    int strategyNetWorkId = localInfo2.networkId;
                    String mStrategyNetWorkName = DeviceInfo.networkName(strategyNetWorkId);
                    if (strategyNetWorkId == 4) {
                        mStrategyNetWorkName = "admob";
                    } else if (strategyNetWorkId == 11) {
                        mStrategyNetWorkName = "fan";
                    }

                    ((PAGRewardedAd) target).loss(bestPrice, mStrategyNetWorkName2, mStrategyNetWorkName);
                } else {
                    ((PAGRewardedAd) target).loss(0.0, mStrategyNetWorkName2, "");
                }
            }
        }
    }

    @Override
    public void onAdClosed() {
        // Variant 1 only forwards the close. Otherwise reportClose runs first, and then, for
        // every network except 22, a DestroyContinuation for the ad is handed over with
        // DispatcherHolder.dispatcher. Network 22 ads get only reportClose.
        switch (variant) {
            case 1 -> ((MultiNetworkBannerLoader) target).reportClose();
            default -> {
                MediationAd ad = (MediationAd) target;
                ad.reportClose();
                if (ad.info.networkId != 22) {
                    // The Job that launch returns is not kept, so nothing here can wait for or
                    // cancel the DestroyContinuation; its second constructor argument is passed as
                    // null.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, DispatcherHolder.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new DestroyContinuation(ad, null));
                }
            }
        }
    }

    public void notifyShown() {
        // The unit's show event (AdUnit.onShow) is onAdLoaded2 on the callback, its fill
        // (AdUnit.onSuccess) onAdShown: see DelegatingListener.
        AdCallback callback = (AdCallback) target;
        if (callback != null) {
            callback.onAdLoaded2();
        }
    }

    public void notifyLoaded() {
        AdCallback callback = (AdCallback) target;
        if (callback != null) {
            callback.onAdShown();
        }
    }

    /** The same target-forwarding helpers for the other events the network adapters report. */
    public void notifyClicked() {
        AdCallback callback = (AdCallback) target;
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    /**
     * Alias of notifyClicked, so both names reach the callback's onAdClicked.
     */
    public void notifyClick() {
        notifyClicked();
    }

    public void notifyClosed() {
        AdCallback callback = (AdCallback) target;
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    /** An impression is the ad being shown. */
    public void notifyImpression() {
        notifyShown();
    }

    public void notifyLoadFailed(int code, String msg) {
        AdCallback callback = (AdCallback) target;
        if (callback != null) {
            callback.onAdLoadFailed(code, msg);
        }
    }

    /**
     * Show failures reach the callback as onAdFailed, kept apart from load failures, which
     * notifyLoadFailed sends as onAdLoadFailed.
     */
    public void notifyShowFailed(int code, String msg) {
        AdCallback callback = (AdCallback) target;
        if (callback != null) {
            callback.onAdFailed(code, msg);
        }
    }

    /** The network's bid price for the loaded ad. */
    public void notifyBidPrice(double price) {
        AdCallback callback = (AdCallback) target;
        if (callback != null) {
            callback.onBidPrice(price);
        }
    }

    /**
     * Alias of notifyBidPrice.
     */
    public void notifyPrice(double price) {
        notifyBidPrice(price);
    }

    /**
     * The unready state reaches the callback as onToponCustomUnReady, the same name this listener
     * receives it under.
     */
    public void notifyUnready() {
        AdCallback callback = (AdCallback) target;
        if (callback != null) {
            callback.onToponCustomUnReady();
        }
    }

    /**
     * Resets through onBidFloor with 0.0, so a variant-0 callback gets onRevenue(0.0) and a unit
     * gets updateMaxPrice(0.0). A null listener throws NullPointerException.
     */
    public static void clearPrice(DelegatingAdListener listener) {
        listener.onBidFloor(0.0);
    }
}
