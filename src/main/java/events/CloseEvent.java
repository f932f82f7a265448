package events;

/** Bus event asking the discover plan page to close, unless keepOpen is set. */
public final class CloseEvent {
    public boolean keepOpen;
}
