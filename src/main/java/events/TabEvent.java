package events;

/** Bus event: the home tab at position was selected. */
public final class TabEvent {
    public int position;
}
