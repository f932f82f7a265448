package events;

/** Bus event: the training progress (recent action and day record) was saved. */
public final class TrainProgressSavedEvent {
}
