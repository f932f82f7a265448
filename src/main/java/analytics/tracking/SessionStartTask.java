/*
 * Runs on the task runner when the app comes to the foreground. It decides whether this start
 * continues the previous session or begins a new one. It then updates the stored markers that
 * SessionEndTask reads and enqueues a session start event of type 1.
 */
package analytics.tracking;

import com.google.gson.JsonObject;

import reporting.EventUploader;
import support.PreferenceStore;

public final class SessionStartTask implements Runnable {
    public final long wallTime;
    public final long elapsed;
    public final long uptime;

    public SessionStartTask(long wallTime, long elapsed, long uptime) {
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
        long lastEndWall = PreferenceStore.getLong("Ucgire5u", -1L);
        long startWall;

        // No stored end time means no previous session to continue, so the running total is
        // cleared and this wall time becomes the start.
        if (-1L == lastEndWall) {
            PreferenceStore.remove("C9DEXAe0");
            PreferenceStore.putLong("JauKgAOF", wall);
            startWall = wall;
        } else {
            // Uses the monotonic elapsed-time gap while the end recorded in this process is still
            // in memory, and wall clock times otherwise.
            long diff = SessionEventBuilder.sessionStart != -1L ? elapsed - SessionEventBuilder.sessionStart : wall - lastEndWall;
            // A gap of more than 30 minutes starts a new session
            if (Math.abs(diff) > 1_800_000L) {
                PreferenceStore.remove("C9DEXAe0");
                PreferenceStore.putLong("JauKgAOF", wall);
                startWall = wall;
            } else {
                // Within 30 minutes the stored start is kept: ended at elapsed 1000000 and
                // restarted at 2500000 gives a gap of 1500000, while 1860000 would have begun a
                // new session.
                startWall = PreferenceStore.getLong("JauKgAOF", -1L);
                if (-1L == startWall) {
                    PreferenceStore.remove("C9DEXAe0");
                    PreferenceStore.putLong("JauKgAOF", wall);
                    startWall = wall;
                }
            }
        }

        PreferenceStore.remove("Ucgire5u");
        SessionEventBuilder.sessionStart = -1L;
        // Kept for SessionEndTask, which measures the foreground duration from it; the end marker
        // and sessionStart are cleared, so the next start must follow a new end.
        SessionEventBuilder.savedElapsed = elapsed;
        long nextWall = wall + 1L;
        // Stored marker one above the start wall time, reused by SessionEndTask for the same event
        // field.
        PreferenceStore.putLong("op9oUsAk", nextWall);
        JsonObject event = SessionEventBuilder.buildSessionEvent(1, startWall, 0L, nextWall, 0L);
        uploader.getClass();
        uploader.enqueue(null, event, uptime, false);
    }
}
