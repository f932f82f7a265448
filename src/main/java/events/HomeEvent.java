package events;

/** Bus event asking the home list to restyle itself. */
public final class HomeEvent {
}
