/*
 * A coroutine body that starts one AdMob interstitial load for an InterstitialAdapter3 and a
 * placement id. It copies the adapter's priceString into a network-extras bundle when that string
 * is non-empty and builds an AdRequest carrying the bundle for AdMobAdapter. It then passes an
 * AdMobLoadCallback that reports the outcome back to the same adapter. Any exception thrown while
 * building or starting the request is reported to the adapter as ERROR_LOAD_EXCEPTION and does not
 * escape the coroutine.
 */
package ads.mediation;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import model.AdErrorCode;

public final class AdMobLoadAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final InterstitialAdapter3 adapter;
    public final Context context;
    public final String placementId;

    public AdMobLoadAction(String str, InterstitialAdapter3 interstitialAdapter3, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.placementId = str;
        this.adapter = interstitialAdapter3;
        this.context = context;
    }

    /**
     * Typed entry point: it builds a fresh copy bound to the given continuation and runs it at
     * once.
     */
    public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return ((AdMobLoadAction) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new AdMobLoadAction(this.placementId, this.adapter, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdMobLoadAction) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any request is made.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            String prc = this.adapter.priceString;
            Bundle extras = new Bundle();
            // An empty priceString adds no extra, so the request goes out with an empty bundle.
            if (prc.length() > 0) {
                extras.putString("rusd", prc);
            }
            AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            Context context = this.context;
            String str = this.placementId;
            InterstitialAd.load(context, str, request, new AdMobLoadCallback(this.adapter, str));
        } catch (Throwable th) {
            this.adapter.notifyLoadFailed(AdErrorCode.ERROR_LOAD_EXCEPTION.getCode(), "ERROR_LOAD_EXCEPTION");
        }
        return Unit.INSTANCE;
    }
}
