/*
 * Builds a new PlayerEngine on each get call, taking the Context from the module and the other
 * collaborators from the injected providers. Two clocks are created per call rather than obtained
 * from a provider.
 */
package app.dispatch;

import android.content.Context;

import backend.BackendLookup;
import clock.WallClock;
import inject.ContextModule;
import dagger.internal.Factory;
import provider.InstanceProvider;
import schedule.SchedulerFactory;
import store.EventStore;
import store.MetricsStore;
import sync.SyncGuard;
import timing.UptimeClock;

import java.util.concurrent.Executor;

/**
 * Because the factory is typed as Factory<Object>, callers receive the engine as Object and must
 * cast it.
 */
public final class ProviderFactory implements Factory<Object> {
    public final ContextModule module;
    public final InstanceProvider<BackendLookup> logProvider;
    public final InstanceProvider<EventStore> storageProvider;
    public final SchedulerFactory configProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<SyncGuard> clientProvider;
    public final InstanceProvider<MetricsStore> cacheProvider;

    public ProviderFactory(ContextModule module, InstanceProvider<BackendLookup> logProvider, InstanceProvider<EventStore> storageProvider, SchedulerFactory configProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<SyncGuard> clientProvider, InstanceProvider<MetricsStore> cacheProvider) {
        this.module = module;
        this.logProvider = logProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        ContextModule module = this.module;
        Context warn = (Context) module.context;
        BackendLookup slot = this.logProvider.get();
        EventStore expiration = this.storageProvider.get();
        // The scheduler factory's result is cast to Settings2, so any other type throws
        // ClassCastException here.
        Settings2 delivery = (Settings2) this.configProvider.get();
        Executor config = this.executorProvider.get();
        SyncGuard signer = this.clientProvider.get();
        // These clocks are created per call, so two engines built by this factory never share
        // them.
        WallClock batch = new WallClock();
        UptimeClock timeout = new UptimeClock();
        MetricsStore metricsStore = this.cacheProvider.get();
        // The arguments are positional and must follow the PlayerEngine constructor's parameter
        // order.
        return new PlayerEngine(warn, slot, expiration, delivery, config, signer, batch, timeout, metricsStore);
    }
}
