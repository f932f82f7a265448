package events;

/** Bus event: the plan days were written to the database after a training. */
public final class DayUpdatedEvent {
}
