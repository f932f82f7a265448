package event;

/** Bus event: the network connection changed; connected is the new state. */
public final class NetworkStateEvent {
    public final boolean connected;

    public NetworkStateEvent(boolean connected) {
        this.connected = connected;
    }
}
