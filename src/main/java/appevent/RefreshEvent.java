package appevent;

/** Bus event: the home list should refresh its rows (PortalHomeFragment subscribes to it). */
public final class RefreshEvent {
}
