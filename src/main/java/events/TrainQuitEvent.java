package events;

/** Bus event: the user quit a training. */
public final class TrainQuitEvent {
}
