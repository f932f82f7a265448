package sync;

/** Runs a unit of work under the store's lock (in one database transaction). */
public interface SyncGuard {
    Object runCriticalSection(Work work);

    /** One unit of work; its result is handed back by runCriticalSection. */
    interface Work {
        Object execute();
    }
}
