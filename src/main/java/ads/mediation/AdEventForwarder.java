/*
 * Relays callbacks from an ad source to the BannerAdAdapter held in target, mostly one call for
 * one call. Three counters, fillCount, failCount and showCount, decide which event counts as the
 * first. onAdLoadFailed and onAdShown pass only a first result on to target, and onAdLoaded2
 * passes only the first show. Later fills and shows are turned into JSON events built from
 * target.info and sent through AdGlobals.settings when it is set. A later show also calls
 * handleRefreshShown and launches RefreshShowAction on the main dispatcher. Each counter is raised
 * after its check, so the check sees the count from before the current call.
 */
package ads.mediation;

import app.common.AppHelpers;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

import model.AdInfo;

public final class AdEventForwarder implements AdCallback {
    public int fillCount;
    public int failCount;
    public final BannerAdAdapter target;
    public int showCount;

    public AdEventForwarder(BannerAdAdapter m) {
        this.target = m;
    }

    @Override
    public final void onAdLoadFailed(int code, String message) {
        // A failure reaches target only when nothing, neither a fill nor a failure, came before
        // it. For the sequence fail, fill, fail, only the first fail is forwarded.
        if ((this.fillCount == 0 && this.failCount == 0)) {
            this.target.onLoadFailed(code, message);
        }
        int failCount1 = this.failCount;
        // Counted even when it is not forwarded, so it also blocks the first-fill path in
        // onAdShown.
        this.failCount = ++failCount1;
    }

    @Override
    public final void onAdShown() {
        int fillCount1 = this.fillCount;
        // Only the first fill goes to the unit; later fills are reported as refreshes
        if ((fillCount1 == 0 && this.failCount == 0)) {
            this.target.onSuccess();
        } else {
            // Reached for every fill after the first, and also for the first fill if a failure
            // came earlier, because failCount is then nonzero.
            AdInfo ctx = this.target.info;
            long currentTimestamp = System.currentTimeMillis();
            String userAgent = AdGlobals.userAgent;
            long cacheKey = ctx.instanceId;
            int bidValue = ctx.loadedAdType;
            JsonObject obj = new JsonObject();
            obj.addProperty("lbnh", "banner_fill_refresh");
            obj.addProperty("timestamp", currentTimestamp);
            obj.addProperty("q8pu", userAgent);
            obj.addProperty("f1wv", cacheKey);
            obj.addProperty("mz1r", ctx.adType);
            // The networkId value is written under two keys, rgia and b4q8.
            int price = ctx.networkId;
            obj.addProperty("rgia", price);
            obj.addProperty("b4q8", price);
            obj.addProperty("uh6m", bidValue);
            obj.addProperty("lcjp", AdReporter.parsePlacementNumber(ctx.unitKey));
            AppHelpers settings = AdGlobals.settings;
            // With no settings the refresh event is dropped, but fillCount still rises below.
            if (settings != null) {
                settings.sendJsonEvent(obj);
            }
        }
        int fillCount2 = this.fillCount;
        this.fillCount = ++fillCount2;
    }

    @Override
    public final void onAdVideoProgress(int code) {
        this.target.updateStatus(code);
    }

    @Override
    public final void onAdRewarded() {
        this.target.notifyShowing();
    }

    @Override
    public final void onAdLoaded2() {
        // Only the first show goes to the unit; later shows are reported as refreshes
        if (this.showCount == 0) {
            this.target.onShow();
            AdInfo infoHolder = this.target.info;
            int adNetwork = infoHolder.networkId;
            // Only for networkId 11 or 6 does the first show also report getRevenue as a price,
            // after onShow.
            if ((adNetwork == 11 || adNetwork == 6)) {
                this.target.reportPrice(infoHolder.getRevenue());
            }
        } else {
            this.target.handleRefreshShown();
            String value = this.target.history.toString();
            long currentTimestamp = System.currentTimeMillis();
            String userAgent = AdGlobals.userAgent;
            AdInfo infoHolder2 = this.target.info;
            long cacheKey = infoHolder2.instanceId;
            String bestId = infoHolder2.tag;
            int bidValue = infoHolder2.loadedAdType;
            // Revenue is divided by 1000 to nine decimal places with half-up rounding. A revenue
            // of 2.5 goes out as 0.0025.
            double valDouble = new BigDecimal(infoHolder2.getRevenue()).divide(new BigDecimal(1000), 9, RoundingMode.HALF_UP).doubleValue();
            JsonObject obj = new JsonObject();
            obj.addProperty("lbnh", "banner_show_refresh");
            obj.addProperty("timestamp", Long.valueOf(currentTimestamp));
            obj.addProperty("q8pu", userAgent);
            obj.addProperty("f1wv", cacheKey);
            obj.addProperty("mz1r", infoHolder2.adType);
            int price = infoHolder2.networkId;
            obj.addProperty("rgia", price);
            obj.addProperty("b4q8", price);
            obj.addProperty("i2rw", bestId);
            obj.addProperty("uh6m", bidValue);
            obj.addProperty("pq5w", value);
            obj.addProperty("lc28", valDouble);
            obj.addProperty("lcjp", AdReporter.parsePlacementNumber(infoHolder2.unitKey));
            AppHelpers settings = AdGlobals.settings;
            if (settings != null) {
                settings.sendJsonEvent(obj);
            }
            kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
            // Launched in GlobalScope on the main dispatcher, not tied to any lifecycle, with
            // target handed to RefreshShowAction.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshShowAction(this.target, null));
        }
        int showCount1 = this.showCount;
        this.showCount = ++showCount1;
    }

    @Override
    public final void onAdFailed(int code, String message) {
        this.target.onShowFailed(code, message);
    }

    @Override
    public final void onRevenue(double bidFloor) {
        this.target.updateBid(bidFloor);
    }

    @Override
    public final void onBidFloor(double floor) {
        this.target.updateMaxPrice(floor);
    }

    @Override
    public final void onAdVideoEnd() {
        this.target.markAvailable();
    }

    @Override
    public final void onAdRevenue(WeightedValue g3) {
        this.target.onResponse(g3);
    }

    @Override
    public final void onBidPrice(double bidFloor) {
        this.target.updatePrice(bidFloor);
    }

    @Override
    public final void onAdClicked() {
        this.target.reportClick();
    }

    @Override
    public final void onAdClosed() {
        this.target.reportClose();
    }

    @Override
    public final void onToponCustomUnReady() {
        this.target.onUnready();
    }
}
