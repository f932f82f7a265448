/*
 * Records a failed delivery when run as a sync-guard work unit. It marks the given events as
 * failed in the engine's event store, then schedules the destination's next attempt at the engine
 * clock's current time plus delayMillis.
 */
package app.dispatch;

import model.Destination;
import store.EventStore;
import sync.SyncGuard;

public final class DeferredWriteTask implements SyncGuard.Work {
    public final PlayerEngine engine;
    public final Iterable events;
    public final Destination entry;
    public final long delayMillis;

    public DeferredWriteTask(PlayerEngine engine, Iterable events, Destination entry, long delayMillis) {
        this.engine = engine;
        this.events = events;
        this.entry = entry;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object execute() {
        PlayerEngine engine = this.engine;
        Iterable events = this.events;
        Destination entry = this.entry;
        long delayMillis = this.delayMillis;
        EventStore storage = engine.eventStore;

        storage.markFailed(events);
        // With now at 10000 and delayMillis at 5000, the next attempt is scheduled for 15000.
        long deliveryTime = engine.clock.now() + delayMillis;
        storage.scheduleNext(deliveryTime, entry);

        return null;
    }
}
