package events;

/** Bus event: the notification landing dialogs were dismissed; visible tells whether any stays shown. */
public final class DismissEvent {
    public boolean visible = true;
}
