/*
 * Turns splash-ad callbacks into calls on one SplashAdapter2. Most of the work is in onAdLoaded:
 * it reads the top ad info from the adapter's splashAd and works out a bid price. It then rejects
 * a placement already recorded in the type-26 AnyThinkAdapter's loadedIds, records it otherwise,
 * and reports revenue, network and success. The no-ad and timeout paths clear the price through
 * DelegatingAdListener, and a dismiss hides the adapter's container before notifying close.
 */
package ads.mediation;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.common.h.bt;
import com.anythink.network.admob.AdmobATSplashAdapter;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;

import model.AdErrorCode;
import config.AdConfigs;

public final class SplashListener implements ATSplashExListener {
    public final SplashAdapter2 adapter;
    public final String placementId;

    @Override
    public final void onAdClick(ATAdInfo aTAdInfo) {
        this.adapter.notifyClicked();
    }

    @Override
    public final void onAdDismiss(ATAdInfo aTAdInfo, ATSplashAdExtraInfo aTSplashAdExtraInfo) {
        SplashAdapter2 splashAdapter2 = this.adapter;
        View container = splashAdapter2.container;
        if (container != null) {
            // 8 is View.GONE, so the container stops taking layout space before the close
            // notification goes out.
            container.setVisibility(8);
        }
        splashAdapter2.notifyClosed();
    }

    @Override
    public final void onAdLoadTimeout() {
        // A timeout only clears the price; no load failure is reported from here.
        DelegatingAdListener.clearPrice(this.adapter);
    }

    @Override
    public final void onAdShow(ATAdInfo aTAdInfo) {
        SplashAdapter2 splashAdapter2 = this.adapter;
        splashAdapter2.notifyShown();
        splashAdapter2.onAdRevenue(AdUtils.impressionOf(aTAdInfo));
    }

    @Override
    public final void onDeeplinkCallback(ATAdInfo aTAdInfo, boolean z) {
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo aTAdInfo, ATNetworkConfirmInfo aTNetworkConfirmInfo) {
    }

    @Override
    public final void onNoAdError(AdError adError) {
        SplashAdapter2 splashAdapter2 = this.adapter;
        DelegatingAdListener.clearPrice(splashAdapter2);
        // The code defaults to 100 when there is no error, no code, or a code that isn't an
        // integer: "4001" gives 4001 and "abc" gives 100.
        int i = 100;
        if (adError != null) {
            try {
                String code = adError.getCode();
                if (code != null) {
                    i = Integer.parseInt(code);
                }
            } catch (Exception unused) {
            }
        }
        splashAdapter2.notifyLoadFailed(i, adError != null ? adError.getDesc() : null);
    }

    @Override
    public final void onAdLoaded(boolean z) {
        SplashAdapter2 splashAdapter2 = this.adapter;
        ATSplashAd aTSplashAd = splashAdapter2.splashAd;
        ATAdStatusInfo checkAdStatus;
        ATAdInfo aTAdInfo;
        // A missing splash ad or status gives null ad info, which ends in failure code 2 after the
        // bid price has been sent.
        if (aTSplashAd != null && (checkAdStatus = aTSplashAd.checkAdStatus()) != null) {
            aTAdInfo = checkAdStatus.getATTopAdInfo();
        } else {
            aTAdInfo = null;
        }
        double d = 0.0d;
        // Only a top ad whose firm id maps to 4 gets a price here; every other network leaves d at
        // 0.0.
        if (aTAdInfo != null && AdUtils.mapNetwork(aTAdInfo.getNetworkFirmId()) == 4) {
            // AdMob price is read from the adapter's unit group info through reflection
            try {
                Field declaredField = aTAdInfo.getClass().getDeclaredField("a");
                declaredField.setAccessible(true);
                Object obj = declaredField.get(aTAdInfo);
                if (obj instanceof AdmobATSplashAdapter) {
                    bt unitGroupInfo = ((AdmobATSplashAdapter) obj).getUnitGroupInfo();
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
            // When the reflected value is not positive, the fallbacks are the adapter's stored
            // price, then AdUtils.priceFor with bounds 10.5 and 100.5; a NaN also fails the > 0
            // test and falls through.
            if (!(d > 0.0d)) {
                d = splashAdapter2.price;
                if (!(d > 0.0d)) {
                    d = AdUtils.priceFor(aTAdInfo.getPlacementId(), 10.5d, 100.5d);
                }
            }
        }
        // notifyBidPrice runs before the duplicate and null checks, so a price is sent even for
        // loads that then fail.
        splashAdapter2.notifyBidPrice(d);
        ConfigEntry config = AdConfigs.forType(26);
        if (config instanceof AnyThinkAdapter) {
            AnyThinkAdapter splashCache = (AnyThinkAdapter) config;
            String str = this.placementId;
            // The duplicate check uses this listener's placementId, while the record step below
            // adds the adapter's placementId.
            if (splashCache.loadedIds.contains(str)) {
                splashAdapter2.notifyLoadFailed(AdErrorCode.ERROR_LOAD_TWICE_ERROR.getCode(), "ERROR_LOAD_TWICE_ERROR");
                return;
            }
        }
        if (aTAdInfo != null) {
            // A custom failure marks the adapter unready before failing with code 3.
            if (AdUtils.hasCustomFailure(aTAdInfo.getExtInfoMap())) {
                splashAdapter2.notifyUnready();
                splashAdapter2.notifyLoadFailed(3, "load failed custom");
                return;
            }
            ConfigEntry config2 = AdConfigs.forType(26);
            if (config2 instanceof AnyThinkAdapter) {
                AnyThinkAdapter splashCache2 = (AnyThinkAdapter) config2;
                String str2 = splashAdapter2.placementId;
                // Once recorded, a later onAdLoaded for the same placement fails with
                // ERROR_LOAD_TWICE_ERROR until the id is removed from loadedIds.
                splashCache2.loadedIds.add(str2);
            }
            // Firm id 2 reports the price computed above as revenue in place of the ad's eCPM.
            if (aTAdInfo.getNetworkFirmId() == 2) {
                splashAdapter2.onRevenue(d);
            } else {
                splashAdapter2.onRevenue(aTAdInfo.getEcpm());
            }
            // The mapped network id goes through onAdVideoProgress, and notifyLoaded comes last,
            // after price, revenue and network have been passed on.
            splashAdapter2.onAdVideoProgress(AdUtils.mapNetwork(aTAdInfo.getNetworkFirmId()));
            splashAdapter2.notifyLoaded();
        } else {
            splashAdapter2.notifyLoadFailed(2, "load failed");
        }
    }

    public SplashListener(SplashAdapter2 splashAdapter2, String str) {
        this.adapter = splashAdapter2;
        this.placementId = str;
    }
}
