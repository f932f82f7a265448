package events;

/** Bus event for the home list: changed tells whether its refreshable card must be redrawn. */
public final class HomeRefreshEvent {
    public boolean changed;
}
