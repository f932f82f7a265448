/*
 * Coroutine body that initializes the Google Mobile Ads SDK and reports the outcome to an
 * InitCallback. It runs to completion without suspending. With an app context it initializes the
 * SDK, mutes ad audio in debug mode and calls onInitSuccess; without a context, or if anything
 * throws, it calls onError instead. invoke and create rebuild the body around the same callback
 * and a new continuation.
 */
package ads.mediation;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import core.AdContext;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InitMobileAdsSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final InitCallback owner;

    public InitMobileAdsSuspend(InitCallbackAdapter adExecutor2, Continuation continuation) {
        super(2, continuation);
        owner = adExecutor2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The cast back to InitCallbackAdapter holds because the constructor accepts only that type.
        return new InitMobileAdsSuspend((InitCallbackAdapter) owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitMobileAdsSuspend((InitCallbackAdapter) owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, outside the try block, so it reaches the caller
        // rather than onError.
        ResultKt.throwOnFailure(obj);
        InitCallback initCallback = owner;
        try {
            Context context = AdContext.getContext();
            if (context != null) {
                MobileAds.initialize(context);
                // Debug mode mutes the app and sets its volume to zero, so ad audio stays silent.
                if (AdGlobals.debugMode) {
                    MobileAds.setAppMuted(true);
                    MobileAds.setAppVolume(0.0f);
                }
                initCallback.onInitSuccess();
            } else {
                initCallback.onError("init error by context is null");
            }
        } catch (Throwable th) {
            // Any Throwable ends up here, including one thrown by initialize; the message passed
            // on may be null.
            initCallback.onError(th.getMessage());
        }
        return Unit.INSTANCE;
    }
}
