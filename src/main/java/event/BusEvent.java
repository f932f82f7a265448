package event;

/** Bus event for the discover pages: their plan data changed. */
public final class BusEvent {
}
