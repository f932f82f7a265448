/*
 * Runs on the task runner when the app goes to the background. It records the end time and works
 * out how long the session has been in the foreground. It adds that to a stored running total and
 * enqueues a session end event of type 2.
 */
package analytics.tracking;

import com.google.gson.JsonObject;

import reporting.EventUploader;
import support.PreferenceStore;

public final class SessionEndTask implements Runnable {
    public final long wallTime;
    public final long elapsed;
    public final long uptime;

    public SessionEndTask(long wallTime, long elapsed, long uptime) {
        this.wallTime = wallTime;
        this.elapsed = elapsed;
        this.uptime = uptime;
    }

    @Override
    public final void run() {
        long wall = this.wallTime;
        long elapsed = this.elapsed;
        long uptime = this.uptime;
        EventUploader uploader = EventUploader.INSTANCE;
        // SessionStartTask reads this wall time and sessionStart to judge the gap before the next
        // start.
        PreferenceStore.putLong("Ucgire5u", wall);
        SessionEventBuilder.sessionStart = elapsed;
        long startWall = PreferenceStore.getLong("JauKgAOF", -1L);
        long startElapsed = PreferenceStore.getLong("op9oUsAk", -1L);
        long savedElapsed = SessionEventBuilder.savedElapsed;
        // Consumed and reset, so a second end without a new start takes the fallback branch.
        SessionEventBuilder.savedElapsed = -1L;

        long duration;
        long lastEndWall;
        long durationElapsed;
        if (-1L == startWall || -1L == startElapsed) {
            savedElapsed = -1L;
        }

        // Without stored start data the event gets a duration and total of 1 and uses this end
        // time in place of the start.
        if (savedElapsed == -1L) {
            durationElapsed = 1L;
            duration = 1L;
            startElapsed = wall + 1L;
            lastEndWall = wall;
        } else {
            // Started at elapsed 10000 and ended at 70000, with a stored total of 120000, gives a
            // duration of 60000 and a total of 180000; the duration is at least 1.
            duration = Math.max(elapsed - savedElapsed, 1L);
            long existing = PreferenceStore.getLong("C9DEXAe0", 0L);
            durationElapsed = existing + duration;
            lastEndWall = startWall;
        }

        PreferenceStore.putLong("C9DEXAe0", durationElapsed);
        JsonObject event = SessionEventBuilder.buildSessionEvent(2, lastEndWall, durationElapsed, startElapsed, duration);
        uploader.getClass();
        uploader.enqueue(null, event, uptime, false);
    }
}
