/*
 * Coroutine that performs the AdMob rewarded load for a RewardedAdAdapter. It builds a request
 * carrying the adapter's price string, calls RewardedAd.load, and writes the outcome back into the
 * adapter. On success it stores the ad and source id, settles the bid price, maps the source to a
 * platform code and then signals loaded. On failure it logs the price as failed and forwards
 * AdMob's code and message. priceString and revenue must already be set by RewardedAdAdapter.load
 * before this runs.
 */
package ads.mediation;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import model.AdErrorCode;

public final class RewardedLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String adId;
    public final Context ctx;
    public final RewardedAdAdapter adapter;

    public final Object invoke(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return ((RewardedLoadCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RewardedLoadCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The arguments are passed in the constructor's order: id, adapter, context.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new RewardedLoadCoroutine(this.adId, this.adapter, this.ctx, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(obj);

        try {
            String rusd = this.adapter.priceString;
            Bundle bundle = new Bundle();
            // The "rusd" extra is sent only when a price string exists.
            if (rusd.length() > 0) {
                bundle.putString("rusd", rusd);
            }

            // The bundle goes to AdMob as network extras for its own adapter class.
            AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
            RewardedAd.load(this.ctx, this.adId, adRequest, new RewardedAdLoadCallback() {
                @Override
                public final void onAdLoaded(RewardedAd re) {

                    RewardedAdAdapter rAdapter = RewardedLoadCoroutine.this.adapter;
                    // Stored first, so isEmpty turns false before any of the notices below.
                    rAdapter.rewardedAd = re;
                    // Stays "" when the ad, its response info or its loaded adapter info is
                    // missing.
                    String adSource = "";
                    if (re != null) {
                        ResponseInfo responseInfo = re.getResponseInfo();
                        if (responseInfo != null) {
                            AdapterResponseInfo infoAd = responseInfo.getLoadedAdapterResponseInfo();
                            if (infoAd != null) {
                                String adSourceId = infoAd.getAdSourceId();
                                if (adSourceId != null) {
                                    adSource = adSourceId;
                                }
                            }
                        }
                    }
                    rAdapter.adSourceId = adSource;

                    final String adId = RewardedLoadCoroutine.this.adId;
                    double avg = RemoteValueCache.getValue(adId);
                    double revenue = rAdapter.revenue;
                    // Bid rule: with its own revenue above zero, the unit records a fill and bids
                    // the larger of revenue and avg. Otherwise it bids avg only if that is above
                    // zero. E.g. revenue 2.5 and avg 3.0 bid 3.0; revenue 0 and avg 1.2 bid 1.2;
                    // both 0 make no bid call.
                    if (revenue > 1e-09) {
                        PersistentStatsCache.recordFilled(adId, revenue);
                        double v = rAdapter.revenue;
                        if (v > avg) {
                            rAdapter.onBidPrice(v);
                        } else {
                            rAdapter.onBidPrice(avg);
                        }
                    } else if (avg > 1e-09) {
                        rAdapter.onBidPrice(avg);
                    }

                    // Map the AdMob ad source id to a platform code, 4 by default.
                    int auVideo = 4;
                    String str = rAdapter.adSourceId;
                    int hash = str.hashCode();
                    // The hash is checked first and equals second, so a colliding string keeps 4.
                    // The four listed ids map to 9, 11, 9 and 6.
                    if (hash != -1844297126) {
                        if (hash != -715147069) {
                            if (hash != 53153280) {
                                if (hash == 1359417476 && str.equals("1063618907739174004")) {
                                    auVideo = 9;
                                }
                            } else if (str.equals("11198165126854996598")) {
                                auVideo = 11;
                            }
                        } else if (str.equals("1328079684332308356")) {
                            auVideo = 9;
                        }

                    } else if (str.equals("3525379893916449117")) {
                        auVideo = 6;
                    }

                    rAdapter.onAdVideoProgress(auVideo);

                    // Signalled last, after the ad, source id, bid price and platform code are all
                    // in place.
                    rAdapter.notifyLoaded();
                }

                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    RewardedAdAdapter rAdapter = RewardedLoadCoroutine.this.adapter;
                    double revenue = rAdapter.revenue;
                    // A failure is logged against the price only when there was a price.
                    if (revenue > 1e-09) {
                        PersistentStatsCache.recordFailed(RewardedLoadCoroutine.this.adId, revenue);
                    }
                    rAdapter.onAdFailed(loadAdError.getCode(), loadAdError.getMessage());
                }
            });
        } catch (Throwable th) {
            // Only errors thrown while building or starting the request land here. Callback
            // outcomes go through the two methods above.
            this.adapter.onAdFailed(AdErrorCode.ERROR_LOAD_EXCEPTION.getCode(), "ERROR_LOAD_EXCEPTION");
        }
        return Unit.INSTANCE;
    }
    public RewardedLoadCoroutine(String adId, RewardedAdAdapter rewarded, Context context, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.adId = adId;
        this.adapter = rewarded;
        this.ctx = context;
    }
}
