/*
 * Run as a sync-guard work unit, it schedules the destination's next delivery at the engine
 * clock's current time plus delayMillis, touches no events and always returns null.
 */
package app.dispatch;

import model.Destination;
import store.EventStore;
import sync.SyncGuard;

public final class DelayedTask implements SyncGuard.Work {
    public final PlayerEngine engine;
    public final Destination token;
    public final long delayMillis;

    public DelayedTask(PlayerEngine engine, Destination token, long delayMillis) {
        this.engine = engine;
        this.token = token;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object execute() {
        PlayerEngine engine = this.engine;
        EventStore storage = engine.eventStore;
        // With now at 2000 and delayMillis at 0, the destination becomes due at 2000, immediately.
        long triggerAt = engine.clock.now() + this.delayMillis;

        storage.scheduleNext(triggerAt, this.token);

        return null;
    }
}
