package events;

/** Bus event: the user answered the consent form; granted tells the answer. */
public final class ConsentEvent {
    public boolean granted;
}
