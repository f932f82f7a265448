package event;

/** Bus event: user data changed, pages showing it redraw. */
public final class CommonEvent {
}
