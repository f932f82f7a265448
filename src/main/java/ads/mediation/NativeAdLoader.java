/*
 * Coroutine body that builds and starts one AdMob native ad load for a NativeAdAdapter, plus the
 * static handlers that the loader's callbacks call. invokeSuspend sets muted video and the
 * AdChoices placement, attaches the rusd extras and starts the load. A loaded ad then goes through
 * onNativeAdLoaded, which stores it, sets the bid price and network code and calls notifyLoaded;
 * each later paid event goes through onPaidEvent. State is shared only through fields on the
 * adapter: nativeAd, adSourceId, price and lastReportedPrice.
 */
package ads.mediation;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


public final class NativeAdLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String adUnitId;
    public final NativeAdAdapter adapter;
    public final Context context;

    public final Object invokeTyped(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return ((NativeAdLoader) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs for each loaded ad. The paid-event listener is attached first, so it is in place before
     * any listener learns of the load.
     */
    public static final void onNativeAdLoaded(NativeAdAdapter adapter, String adUnitId, NativeAd nativeAd) {
        adapter.nativeAd = nativeAd;
        if (nativeAd != null) {
            nativeAd.setOnPaidEventListener(adValue -> onPaidEvent(adapter, adUnitId, adValue));
        }
        NativeAd nativeAd2 = adapter.nativeAd;
        String adSourceId;
        ResponseInfo responseInfo;
        AdapterResponseInfo loadedAdapterResponseInfo;
        // Any missing link in the response chain leaves the id empty, so the string switch never
        // sees null; onPaidEvent tries again later when the id is empty.
        if (nativeAd2 == null || (responseInfo = nativeAd2.getResponseInfo()) == null || (loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo()) == null || (adSourceId = loadedAdapterResponseInfo.getAdSourceId()) == null) {
            adSourceId = "";
        }
        adapter.adSourceId = adSourceId;
        double averageFor = RemoteValueCache.getValue(adUnitId);
        double price = adapter.price;
        // Same bid rule as the app-open path: above 1e-9 the price is recorded as filled, its
        // bucket is kept in lastReportedPrice, and the larger of price and cached value is bid.
        // Example: a price of 1.2 with a cached 2.0 bids 2.0; a price of 0 with a cached 2.0 bids
        // 2.0; both zero bids nothing.
        if (price > 1.0E-9d) {
            PersistentStatsCache.recordFilled(adUnitId, price);
            adapter.lastReportedPrice = PriceUtil.roundPriceBucket(adapter.price);
            double price2 = adapter.price;
            if (price2 > averageFor) {
                adapter.onBidPrice(price2);
            } else {
                adapter.onBidPrice(averageFor);
            }
        } else if (averageFor > 1.0E-9d) {
            adapter.onBidPrice(averageFor);
        }
        // Map the AdMob ad source id to a network code
        int networkCode;
        switch (adapter.adSourceId) {
            case "3525379893916449117":
                networkCode = 6;
                break;
            case "1328079684332308356":
            case "1063618907739174004":
                networkCode = 9;
                break;
            case "11198165126854996598":
                networkCode = 11;
                break;
            default:
                networkCode = 4;
                break;
        }
        // Unlisted ids map to 4, and the code is set before notifyLoaded announces the load.
        adapter.onAdVideoProgress(networkCode);
        adapter.notifyLoaded();
    }

    /**
     * Called for each paid event of a loaded ad. If the source id was empty at load time, it is
     * read again from the response, and the AdValue is then converted using it.
     */
    public static final void onPaidEvent(NativeAdAdapter adapter, String adUnitId, AdValue adValue) {
        if (adapter.adSourceId.length() == 0) {
            NativeAd nativeAd = adapter.nativeAd;
            String str;
            ResponseInfo responseInfo;
            AdapterResponseInfo loadedAdapterResponseInfo;
            if (nativeAd == null || (responseInfo = nativeAd.getResponseInfo()) == null || (loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo()) == null || (str = loadedAdapterResponseInfo.getAdSourceId()) == null) {
                str = "";
            }
            adapter.adSourceId = str;
        }
        WeightedValue weightedValueFromAdValue = PriceUtil.fromAdValue(adValue, adapter.adSourceId);
        // An extra fill is recorded only when a price was set and the revenue's bucket differs
        // from lastReportedPrice, so revenue in the same bucket as the load price adds no record.
        // Example: a load bucket of 1.0 with revenue bucketing to 1.5 is recorded.
        if (adapter.price > 1.0E-9d && PriceUtil.roundPriceBucket(weightedValueFromAdValue.value) != adapter.lastReportedPrice) {
            HashMap stats = PersistentStatsCache.cache;
            PersistentStatsCache.recordFilledAlt(adUnitId, weightedValueFromAdValue.value);
        }
        // Revenue is forwarded in every case, whether or not it was recorded.
        adapter.onAdRevenue(weightedValueFromAdValue);
    }

    public NativeAdLoader(String str, NativeAdAdapter nativeAdAdapter, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adUnitId = str;
        this.adapter = nativeAdAdapter;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new NativeAdLoader(this.adUnitId, this.adapter, this.context, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdLoader) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // Video ads start muted.
            VideoOptions videoOptionsBuild = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder().setVideoOptions(videoOptionsBuild);
            String str = AdGlobals.appKey;
            NativeAdOptions nativeAdOptionsBuild = nativeAdOptionsBuilder.setAdChoicesPlacement(1).build();
            Context context = this.context;
            String str2 = this.adUnitId;
            // Loaded ads reach the adapter through onNativeAdLoaded. Failures, clicks, opens and
            // impressions go through NativeAdListener2.
            AdLoader.Builder builderWithAdListener = new AdLoader.Builder(context, str2).forNativeAd(ad -> onNativeAdLoaded(this.adapter, this.adUnitId, ad)).withAdListener(new NativeAdListener2(this.adapter, this.adUnitId));
            builderWithAdListener.withNativeAdOptions(nativeAdOptionsBuild);
            String str3 = this.adapter.rusd;
            Bundle bundle = new Bundle();
            // rusd goes into the AdMob extras only when it is non-empty, as in the app-open path.
            if (str3.length() > 0) {
                bundle.putString("rusd", str3);
            }
            AdRequest adRequestBuild = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
            builderWithAdListener.build().loadAd(adRequestBuild);
        } catch (Throwable th) {
            this.adapter.notifyLoadFailed(model.AdErrorCode.ERROR_LOAD_EXCEPTION.getCode(), "ERROR_LOAD_EXCEPTION");
        }
        return Unit.INSTANCE;
    }
}
