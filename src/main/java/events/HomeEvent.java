package events;

/** Bus event asking the home list to go back to its top. */
public final class HomeEvent {
}
