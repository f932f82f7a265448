/*
 * A coroutine body that initializes the Pangle SDK and reports the result through an InitCallback.
 * It first stores the app's icon resource id on the PreloadAdapter, then takes the app id from
 * AdGlobals.reporter. It builds a PAGConfig with a texture view and single-process support.
 * PAGSdk.init receives a PangleInitCallback that forwards success or failure to the same callback.
 * A missing context, or any exception along the way, is reported through onError instead.
 */
package ads.mediation;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import platform.ContextProvider;

public final class PangleInitAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {
    public final PreloadAdapter holder;
    public final InitCallback adapter;

    public PangleInitAction(InitCallbackAdapter config, PreloadAdapter holder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.adapter = config;
        this.holder = holder;
    }

    /**
     * Builds a fresh copy with the same callback and holder and runs it at once; the scope is
     * unused.
     */
    @Override
    public final Object invoke(CoroutineScope scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        InitCallback config = this.adapter;
        PreloadAdapter holder = this.holder;
        return new PangleInitAction((InitCallbackAdapter) config, holder, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        InitCallback config = this.adapter;
        PreloadAdapter holder = this.holder;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new PangleInitAction((InitCallbackAdapter) config, holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            Context context = ContextProvider.getContext();
            if (context != null) {
                PreloadAdapter holder = this.holder;
                InitCallback adapter = this.adapter;
                try {
                    PackageManager pm = context.getPackageManager();
                    // A NameNotFoundException is only printed, so holder.icon keeps its earlier
                    // value and init still goes on.
                    ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), 0);
                    int icon = applicationInfo.icon;
                    holder.icon = icon;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // Get app id
                NativeAdCallback callback = AdGlobals.reporter;
                String appId = "";
                // A null reporter or null data gives an empty app id. Data of any type other than
                // String throws ClassCastException here, and the outer catch reports it through
                // onError.
                if (callback != null) {
                    appId = (String) callback.data;
                    if (appId == null) {
                        appId = "";
                    }
                }

                // Initialize pangle sdk
                PAGConfig config = new PAGConfig.Builder()
                        .appId(appId)
                        .appIcon(holder.icon)
                        .useTextureView(true)
                        .supportMultiProcess(false)
                        .build();
                // The callback casts adapter to InitCallbackAdapter. The constructor assigns it
                // from an InitCallbackAdapter, so the cast holds.
                PAGSdk.init(context, config, new PangleInitCallback((InitCallbackAdapter) adapter));
            } else {
                // Without a context PAGSdk.init is never called, and only this fixed message
                // reaches the callback.
                adapter.onError("init error by context is null");
            }
        } catch (Throwable th) {
            // The exception's message is passed on as it is and may be null.
            this.adapter.onError(th.getMessage());
        }
        return Unit.INSTANCE;
    }
}
