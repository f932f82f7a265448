package events;

/** Bus event: the training intro page is closing before its data loaded. */
public final class FlowEvent {
}
