package events;

/** Bus event: the training result page is closing. */
public final class LatestEventReceiver {
}
