package events;

/** Bus event the training pages observe (see ObserveEventSecond). */
public final class StickyEventReceiver {
}
