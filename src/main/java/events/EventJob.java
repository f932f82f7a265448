package events;

/** A piece of event work run on a worker thread (TaskRunnable case 4). */
public interface EventJob {
    void execute();
}
