package events;

/** Bus event: the training state changed; state 1 means the user quit. */
public final class TrainStateChangedEvent {
    public int state;
}
