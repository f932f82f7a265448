package appevent;

/** Bus event: data shown on the home list changed (PortalHomeFragment subscribes to it). */
public final class UpdateEvent {
}
