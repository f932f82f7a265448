/*
 * Turns AnyThink banner callbacks into notifications on an AtBannerAdapter. Shows and
 * auto-refreshes report an impression and its revenue, clicks and closes are passed on, and
 * failures clear the price and pass a numeric code. On load it works out a bid price and reports
 * it. It then rejects a placement already in the AnyThink config entry's loadedIds. Otherwise it
 * records the adapter's placement, reports revenue and the mapped network, and signals loaded. The
 * duplicate check uses this listener's placementId, while the record step adds the adapter's
 * placementId to the same set.
 */
package ads.mediation;

import android.content.Context;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.h.bt;
import com.anythink.network.admob.AdmobATBannerAdapter;

import java.lang.reflect.Field;

import config.AdConfigs;
import model.AdErrorCode;

public final class BannerListener implements ATBannerExListener {

    public final AtBannerAdapter adapter;

    public final String placementId;

    public BannerListener(AtBannerAdapter atBannerAdapter, String str) {
        this.adapter = atBannerAdapter;
        this.placementId = str;
    }

    @Override
    public final void onBannerAutoRefreshFail(AdError adError) {
    }

    @Override
    public final void onBannerAutoRefreshed(ATAdInfo aTAdInfo) {
        DelegatingAdListener listener = this.adapter;
        listener.notifyShown();
        // Each auto-refresh also reports revenue built from the ad info by AdUtils.impressionOf,
        // the same as a first show.
        listener.onAdRevenue(AdUtils.impressionOf(aTAdInfo));
    }

    @Override
    public final void onBannerClicked(ATAdInfo aTAdInfo) {
        this.adapter.notifyClick();
    }

    @Override
    public final void onBannerClose(ATAdInfo aTAdInfo) {
        this.adapter.notifyClosed();
    }

    @Override
    public final void onBannerFailed(AdError adError) {
        DelegatingAdListener listener = this.adapter;
        // The price is cleared through the static helper before the failure goes out.
        DelegatingAdListener.clearPrice(listener);
        // The default code 100 stays when the error is null, has no code, or its code is not an
        // integer. For example, "abc" makes parseInt throw and leaves 100, while "3001" gives
        // 3001.
        int i = 100;
        if (adError != null) {
            try {
                String code = adError.getCode();
                if (code != null) {
                    i = Integer.parseInt(code);
                }
            } catch (Exception ignored) {
            }
        }
        // The description is null only when the error itself is null.
        listener.notifyLoadFailed(i, adError != null ? adError.getDesc() : null);
    }

    @Override
    public final void onBannerLoaded() {
        AtBannerAdapter atBannerAdapter = this.adapter;
        ATBannerView bannerView = atBannerAdapter.bannerView;
        ATAdStatusInfo checkAdStatus;
        ATAdInfo aTAdInfo;
        // The top ad info comes from the banner view's status. With no view or no status, aTAdInfo
        // stays null and the load fails below with code 2.
        if (bannerView != null && (checkAdStatus = bannerView.checkAdStatus()) != null) {
            aTAdInfo = checkAdStatus.getATTopAdInfo();
        } else {
            aTAdInfo = null;
        }
        double d = 0.0d;
        // The price is looked up only when the firm id maps to network 4. For every other network
        // d stays 0.0, and that is what notifyBidPrice receives.
        if (aTAdInfo != null && AdUtils.mapNetwork(aTAdInfo.getNetworkFirmId()) == 4) {
            try {
                // The AdMob adapter's price is only reachable through its private fields
                Field declaredField = aTAdInfo.getClass().getDeclaredField("a");
                declaredField.setAccessible(true);
                Object obj = declaredField.get(aTAdInfo);
                // Any other adapter type, a null unit group info, or a thrown reflection error
                // leaves the price at 0.0.
                if (obj instanceof AdmobATBannerAdapter) {
                    bt unitGroupInfo = ((AdmobATBannerAdapter) obj).getUnitGroupInfo();
                    if (unitGroupInfo != null) {
                        Field declaredField2 = unitGroupInfo.getClass().getDeclaredField("M");
                        declaredField2.setAccessible(true);
                        d = declaredField2.getDouble(unitGroupInfo);
                    } else {
                        d = 0.0d;
                    }
                } else {
                    d = 0.0d;
                }
            } catch (Throwable th) {
                th.printStackTrace();
                d = 0.0d;
            }
            // When the read price is not positive (NaN included, since !(d > 0) is true for it),
            // the adapter's stored bidPrice is tried next. After that comes AdUtils.priceFor for
            // the placement with the arguments 2.5 and 20.5.
            if (!(d > 0.0d)) {
                d = atBannerAdapter.bidPrice;
                if (!(d > 0.0d)) {
                    d = AdUtils.priceFor(aTAdInfo.getPlacementId(), 2.5d, 20.5d);
                }
            }
        }
        atBannerAdapter.notifyBidPrice(d);
        // This check runs only when config entry 26 is an AnyThinkAdapter. A listener placement id
        // already in loadedIds fails the load with ERROR_LOAD_TWICE_ERROR before any revenue or
        // loaded notification is sent.
        ConfigEntry network = AdConfigs.getEntry(26);
        if (network instanceof AnyThinkAdapter) {
            AnyThinkAdapter atNetwork = (AnyThinkAdapter) network;
            String str = this.placementId;
            if (atNetwork.loadedIds.contains(str)) {
                atBannerAdapter.notifyLoadFailed(AdErrorCode.ERROR_LOAD_TWICE_ERROR.getCode(), "ERROR_LOAD_TWICE_ERROR");
                return;
            }
        }
        if (aTAdInfo != null) {
            // A custom failure flag in the ext info marks the adapter unready and fails with code
            // 3, and the placement is not recorded.
            if (AdUtils.hasCustomFailure(aTAdInfo.getExtInfoMap())) {
                atBannerAdapter.notifyUnready();
                atBannerAdapter.notifyLoadFailed(3, "load failed custom");
                return;
            }
            ConfigEntry network2 = AdConfigs.getEntry(26);
            if (network2 instanceof AnyThinkAdapter) {
                AnyThinkAdapter atNetwork2 = (AnyThinkAdapter) network2;
                String str2 = atBannerAdapter.placementId;
                // Recording here is what makes the check above reject a later load whose listener
                // placement id matches.
                atNetwork2.loadedIds.add(str2);
            }
            // For firm id 2, revenue uses d from above, which stays 0.0 unless that id maps to
            // network 4. Every other firm reports the ad info's eCPM.
            if (aTAdInfo.getNetworkFirmId() == 2) {
                atBannerAdapter.onRevenue(d);
            } else {
                atBannerAdapter.onRevenue(aTAdInfo.getEcpm());
            }
            // The mapped network id is passed before notifyLoaded is called.
            atBannerAdapter.onAdVideoProgress(AdUtils.mapNetwork(aTAdInfo.getNetworkFirmId()));
            atBannerAdapter.notifyLoaded();
        } else {
            // The banner reported a load but no top ad info was available, so the load fails with
            // code 2.
            atBannerAdapter.notifyLoadFailed(2, "load failed");
        }
    }

    @Override
    public final void onBannerShow(ATAdInfo aTAdInfo) {
        DelegatingAdListener listener = this.adapter;
        listener.notifyShown();
        listener.onAdRevenue(AdUtils.impressionOf(aTAdInfo));
    }

    @Override
    public final void onDeeplinkCallback(boolean z, ATAdInfo aTAdInfo, boolean z2) {
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
    }
}
