/*
 * Coroutine body that issues one AdMob app-open load for AppOpenAdapter and is launched on the
 * main dispatcher by its loadAd. invoke and invokeTyped copy the captured unit id, adapter and
 * context into a fresh instance through create and run it. invokeSuspend never suspends: it hands
 * the request to AppOpenAd.load and finishes with Unit, and the result arrives later through
 * AppOpenLoadCallback.
 */
package ads.mediation;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AppOpenLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String adUnitId;
    public final AppOpenAdapter adapter;
    public final Context context;

    public AppOpenLoader(String str, AppOpenAdapter appOpenAdapter, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adUnitId = str;
        this.adapter = appOpenAdapter;
        this.context = context;
    }

    public final Object invokeTyped(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return ((AppOpenLoader) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new AppOpenLoader(this.adUnitId, this.adapter, this.context, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AppOpenLoader) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any load is attempted.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            String str = this.adapter.rusd;
            Bundle bundle = new Bundle();
            // The rusd text goes into the AdMob network extras only when it is non-empty; an empty
            // bundle is still attached.
            if (str.length() > 0) {
                bundle.putString("rusd", str);
            }
            AdRequest build = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
            Context context = this.context;
            String str2 = this.adUnitId;
            AppOpenAd.load(context, str2, build, new AppOpenLoadCallback(this.adapter, str2));
        } catch (Throwable th) {
            this.adapter.onAdFailed(model.AdErrorCode.ERROR_LOAD_EXCEPTION.getCode(), "ERROR_LOAD_EXCEPTION");
        }
        return Unit.INSTANCE;
    }
}
